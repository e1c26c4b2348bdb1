/*
 * Holds one scored recognition candidate and tests it against text. contains asks whether the
 * given text includes the word, and match asks for exact equality.
 */
package ai.obneren.speech.iflytek.command;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class CNWord {
    @SerializedName("sc")
    public int score;
    @SerializedName("w")
    public String word;

    public boolean contains(String contain) {
        if (TextUtils.isEmpty(contain)) return false;
        // An empty or null word counts as contained in any non-empty text.
        if (TextUtils.isEmpty(word)) return true;
        return contain.contains(word);
    }

    public boolean match(String value) {
        if (TextUtils.isEmpty(value) && TextUtils.isEmpty(word)) return true;
        if (TextUtils.isEmpty(value)) return false;
        return value.equals(word);
    }
}
