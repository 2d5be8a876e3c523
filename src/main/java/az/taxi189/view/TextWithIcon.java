/*
 * Text view that reads an icon and a side from the TextWithIcon XML attributes when built, then
 * places the icon as a compound drawable on that side. Each setter passes null for the other three
 * sides, so at most one side shows an icon.
 */
package az.taxi189.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;

import az.taxi189.R;

public class TextWithIcon extends androidx.appcompat.widget.AppCompatTextView {
    public TextWithIcon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextWithIcon(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextWithIcon);

        // The positional indices follow the order of attributes in the TextWithIcon styleable. A
        // missing icon attribute returns -1, which yields a null icon and so clears every side.
        int resourceId = typedArray.getResourceId(0, -1);
        Drawable icon = resourceId == -1 ? null : AppCompatResources.getDrawable(context, resourceId);

        // When the position attribute is missing, it defaults to 0, the top. Any value outside 0
        // to 3 matches no case, so the view keeps whatever compound drawables it already had.
        int position = typedArray.getInt(1, 0);

        switch (position) {
            case 0: {
                setTopDrawable(icon);
                break;
            }

            case 1: {
                setBottomDrawable(icon);
                break;
            }

            case 2: {
                setLeftDrawable(icon);
                break;
            }

            case 3: {
                setRightDrawable(icon);
                break;
            }
        }

        // The TypedArray is recycled only after both attributes have been read.
        typedArray.recycle();
    }

    private void setLeftDrawable(Drawable icon) {
        setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }

    private void setRightDrawable(Drawable icon) {
        setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
    }

    private void setTopDrawable(Drawable icon) {
        setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
    }

    private void setBottomDrawable(Drawable icon) {
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, icon);
    }

}
