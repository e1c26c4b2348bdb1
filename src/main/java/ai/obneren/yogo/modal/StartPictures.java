/*
 * Holds a list of picture strings, checks that the list is usable, and renders it as JSON through
 * Gson.
 */
package ai.obneren.yogo.modal;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.util.List;

@Keep
public class StartPictures {

    public List<String> picList;

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    /**
     * The list counts as valid only when it has at least one entry and the first entry is neither
     * null nor empty. Later entries are not checked, so a list holding "" and then "x" is invalid.
     */
    public boolean isValid() {
        return picList != null && !picList.isEmpty() && !TextUtils.isEmpty(picList.get(0));
    }

    @NonNull
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

}
