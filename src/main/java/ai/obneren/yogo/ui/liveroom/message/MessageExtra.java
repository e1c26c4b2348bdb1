/*
 * Pairs a chat text with an integer role. @Keep stops shrinking tools from renaming or removing
 * it, so the field names stay usable for reflection-based mapping. role is 0 after the no-argument
 * constructor.
 */
package ai.obneren.yogo.ui.liveroom.message;

import androidx.annotation.Keep;

@Keep
public class MessageExtra {

    public String text;
    public int role;

    public MessageExtra() {
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public MessageExtra(String text, int role) {
        this.text = text;
        this.role = role;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
