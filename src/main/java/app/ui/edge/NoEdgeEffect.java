/*
 * An edge effect whose draw paints nothing, leaving the canvas untouched.
 */
package app.ui.edge;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.EdgeEffect;

public class NoEdgeEffect extends EdgeEffect {
    public NoEdgeEffect(Context context) {
        super(context);
    }

    @Override
    public boolean draw(Canvas canvas) {
        return true;
    }
}
