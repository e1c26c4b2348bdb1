/*
 * Makes a stretch of chat text act as a user link. A tap hands the stored user id to the toast
 * listener held by MessageCallbacks, and the text is drawn in the main color without an underline.
 */
package ai.obneren.yogo.ui.liveroom.message.view;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import live.message.MessageCallbacks;

import io.rong.callkit.R;

import kotlin.jvm.functions.Function1;

public class MessageClickableSpan extends ClickableSpan {
    public Context context;
    public String userId;

    public MessageClickableSpan(Context context, String userId) {
        this.context = context;
        this.userId = userId;
    }

    @Override
    public void onClick(@NonNull View widget) {
        Function1 listener = MessageCallbacks.INSTANCE.getToastListener();
        // With no listener registered, the tap is ignored.
        if (listener != null) {
            listener.invoke(userId);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super applies the default link color and underline first, and the two lines after it
        // override both.
        super.updateDrawState(ds);

        ds.setColor(context.getResources().getColor(R.color.main));
        ds.setUnderlineText(false);
    }
}
