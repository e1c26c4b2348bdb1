/*
 * Abstract ConstraintLayout view for one message; each subclass fills itself in setContent from
 * the message content, target id, name and portrait.
 */
package ai.obneren.yogo.ui.bean;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.rong.imlib.model.MessageContent;

public abstract class BaseMessage extends ConstraintLayout {

    public BaseMessage(Context context) {
        super(context);
    }

    abstract public void setContent(MessageContent content, String targetId, String name, String portrait);
}
