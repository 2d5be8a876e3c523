/*
 * Text view that draws a thick red diagonal stroke over its text and then, if the drawable field
 * is set, draws that drawable on top.
 */
package az.taxi189.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class StrikethroughText extends androidx.appcompat.widget.AppCompatTextView {
    Drawable drawable;

    public StrikethroughText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrikethroughText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStrokeWidth(10f);
        paint.setAntiAlias(true);

        // The endpoints sit at 10% and 90% of each dimension, from bottom left to top right; for
        // example, a 200x50 view gets (20,45) to (180,5).
        canvas.drawLine((float) (getWidth() - (getWidth() * 0.9)), (float) (getHeight() * 0.9), (float) (getWidth() * 0.9), (float) (getHeight() - (getHeight() * 0.9)), paint);

        // The drawable is drawn with whatever bounds it already holds, since none are set here.
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }
}
