package ai.obneren.yogo.ui.bean;

import java.io.Serializable;

/**
 * One spoken command on the voice-ability help page.
 * title  标题
 * tip  说明, null when the row has none
 * content  口令, one phrase per line
 */
public class VoiceAbilityBean implements Serializable {

    public String title;
    public String tip;
    public String content;

    public String getTitle() {
        return title;
    }

    public String getTip() {
        return tip;
    }

    public String getContent() {
        return content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
