/*
 * A one-shot layout observer. On its first callback it unregisters itself, then stores the panel
 * container's left, top, right and bottom edges, which are relative to the container's parent, in
 * panel.layoutRect.
 */
package app.chat;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

public class ExtensionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ExtensionPanel panel;
    public ExtensionLayoutListener(ExtensionPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onGlobalLayout() {
        panel.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        panel.layoutRect = new Rect(panel.container.getLeft(), panel.container.getTop(), panel.container.getRight(), panel.container.getBottom());
    }
}
