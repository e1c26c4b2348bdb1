/*
 * Span that draws its text in a fixed colour and runs an RxJava Action on click, passing the
 * action through AppUtils.runSafely.
 */
package app.chat.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.common.AppUtils;

import io.reactivex.functions.Action;

/**
 * A class that attaches a link and a click handler to a text.
 */
public class LinkSpan extends ClickableSpan {
    public Action clickAction;
    public int linkColor;

    public LinkSpan(int color, Action onClick) {
        super();
        this.clickAction = onClick;
        this.linkColor = color;
    }

    @Override
    public void onClick(@NonNull View widget) {
        AppUtils.runSafely(clickAction);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super.updateDrawState is not called, so ClickableSpan's default underline is not applied
        // and only the colour changes.
        ds.setColor(linkColor);
    }

}
