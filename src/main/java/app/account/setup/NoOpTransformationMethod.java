/*
 * TransformationMethod that returns the text unchanged, so the field displays exactly what it
 * holds, and ignores focus changes.
 */
package app.account.setup;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public class NoOpTransformationMethod implements TransformationMethod {
    @Override
    public CharSequence getTransformation(CharSequence charSequence, View view) {
        return charSequence;
    }

    @Override
    public void onFocusChanged(View view, CharSequence charSequence, boolean focused, int direction, Rect rect) {

    }
}
