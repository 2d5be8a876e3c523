/*
 * Text view that draws a thin gray horizontal rule near its bottom edge after the normal text
 * rendering.
 */
package az.taxi189.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewUnderLine extends AppCompatTextView {
    public TextViewUnderLine(Context context) {
        super(context);
    }

    public TextViewUnderLine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewUnderLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = new Paint();
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(2f);

        // The rule is inset 5px on the left, right and bottom; for example, a 100x30 view gets a
        // line from (5,25) to (95,25). The paint has a 2px stroke and no anti-aliasing.
        canvas.drawLine(5f, getHeight() - 5, getWidth() - 5, getHeight() - 5, paint);

    }
}
