/*
 * DigitEditText subclass that only wires constructors, routing the two-argument form to a fixed
 * numeric default style attribute.
 */
package ai.obneren.yogo.view;

import android.content.Context;
import android.util.AttributeSet;

import app.digit.input.DigitEditText;

public class YogoAuthCodeEditText extends DigitEditText {
    public YogoAuthCodeEditText(Context context) {
        this(context, null);
    }

    public YogoAuthCodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 2130968588);
    }

    public YogoAuthCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
