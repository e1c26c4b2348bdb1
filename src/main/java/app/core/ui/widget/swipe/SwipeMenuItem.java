/*
 * Holds a swipe menu item's settings in public fields. The text getters and setters are aliases
 * for title, titleSize and titleColor, so either route changes the same state.
 */
package app.core.ui.widget.swipe;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

/**
 * One swipe menu item: its size in px, background and title (size in sp).
 */
public class SwipeMenuItem {
    public final Context context;
    public Drawable background;
    /**
     * Defaults are WRAP_CONTENT for width and MATCH_PARENT for height; a px size replaces either.
     */
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int height = ViewGroup.LayoutParams.MATCH_PARENT;
    public int weight;
    public String title;
    public int titleSize;
    public ColorStateList titleColor;

    /**
     * Only the context is required; every other field keeps its default until it is set.
     */
    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public String getText() {
        return title;
    }

    public void setText(String text) {
        this.title = text;
    }

    public int getTextSize() {
        return titleSize;
    }

    public void setTextSize(int textSize) {
        this.titleSize = textSize;
    }

    public ColorStateList getTextColor() {
        return titleColor;
    }

    public void setTextColor(ColorStateList textColor) {
        this.titleColor = textColor;
    }
}
