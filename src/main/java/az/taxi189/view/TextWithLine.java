/*
 * Text view that paints the line drawable as a strip down its left edge, over the text.
 */
package az.taxi189.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import az.taxi189.R;

public class TextWithLine extends AppCompatTextView {
    private final Drawable line;
    private final int lineWidth;

    public TextWithLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextWithLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The drawable and its pixel width are looked up once, in the constructor, and reused on
        // every draw.
        line = ContextCompat.getDrawable(context, R.drawable.line);
        lineWidth = context.getResources().getDimensionPixelOffset(R.dimen.line_width);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Bounds are reset on each draw so the strip follows the current height; for example, a
        // lineWidth of 2 in a 48px-tall view gives (0,0,2,48).
        line.setBounds(0, 0, lineWidth, getHeight());
        line.draw(canvas);
    }
}
