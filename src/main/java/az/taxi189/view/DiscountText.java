/*
 * Custom text view that paints a red 4px anti-aliased diagonal across itself after the normal text
 * rendering, so the stroke sits on top of the text.
 */
package az.taxi189.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

public class DiscountText extends androidx.appcompat.widget.AppCompatTextView {
    public DiscountText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscountText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStrokeWidth(4f);
        paint.setAntiAlias(true);

        // The line runs from (width - 4, 8) to (4, height - 8), top right to bottom left; for
        // example, a 100x40 view gets (96,8) to (4,32).
        canvas.drawLine(getWidth() - (paint.getStrokeWidth() ), 8, 4f, getHeight() - 8, paint);

    }
}
