/*
 * Groups the scored candidates for one word position. It reports a hit when any candidate's
 * contains or match check succeeds, and a null or empty candidate list never hits.
 */
package ai.obneren.speech.iflytek.command;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Word {
    @SerializedName("bg")
    public int begin;
    @SerializedName("cw")
    public List<CNWord> cnWordList;

    public boolean contains(String contain) {
        if (cnWordList != null && cnWordList.size() > 0) {
            for (CNWord cnWord : cnWordList) {
                if (cnWord.contains(contain)) return true;
            }
        }
        return false;
    }

    public boolean match(String value) {
        if (cnWordList != null && cnWordList.size() > 0) {
            for (CNWord cnWord : cnWordList) {
                if (cnWord.match(value)) {
                    return true;
                }
            }
        }
        return false;
    }
}
