/*
 * Extends a room member with two int values, microphone and seq, each with a getter and setter;
 * @Keep stops code shrinkers from removing it.
 */
package ai.obneren.yogo.ui.bean;

import androidx.annotation.Keep;

/**
 * 麦位成员
 */
@Keep
public class UserMicrophone extends RoomMember {

    public int microphone;

    public int seq;

    public int getMicrophone() {
        return microphone;
    }

    public int getSeq() {
        return seq;
    }

    public void setMicrophone(int microphone) {
        this.microphone = microphone;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }
}
