/*
 * Summarizes a group chat, and toString renders all four fields as JSON through Gson.
 */
package ai.obneren.yogo.modal;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * 群聊摘要.
 */
@Keep
public class GroupInfo {

    /**
     * Gson fills this field from either an "id" key or a "groupId" key in the input.
     */
    @SerializedName(value = "id", alternate = {"groupId"})
    public String id;
    public String name;
    public String avatar;
    public int memberNum;

    @NonNull
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
