/*
 * Button whose look is switched between three states by setState, each pairing a background
 * drawable with a text color.
 */
package az.taxi189.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import az.taxi189.R;

public class OrderButton extends AppCompatButton {
    public OrderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public enum OrderButtonState {
        NORMAL,
        CORPORATIVE,
        LOADING
    }

    /**
     * Only the background and text color change here; enabled and clickable state are left as they
     * are. LOADING and NORMAL both use black text, and CORPORATIVE uses white. A null state makes
     * the enum switch throw NullPointerException.
     */
    public void setState(OrderButtonState buttonState) {
        switch (buttonState) {
            case LOADING: {
                setBackground(getResources().getDrawable(R.drawable.button_disable));
                setTextColor(getResources().getColor(R.color.black));
                break;
            }

            case NORMAL: {
                setBackground(getResources().getDrawable(R.drawable.button_enable));
                setTextColor(getResources().getColor(R.color.black));
                break;
            }

            case CORPORATIVE: {
                setBackground(getResources().getDrawable(R.drawable.button_corporative));
                setTextColor(getResources().getColor(R.color.white));
                break;
            }
        }
    }
}
