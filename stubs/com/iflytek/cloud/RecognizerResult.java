// Stand-in for the iFlytek MSC SDK (not served): only what the app calls. One result as the JSON the app parses.
package com.iflytek.cloud;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class RecognizerResult implements Parcelable {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }

    /**
     * One sentence in the app's result shape (ai.obneren.speech.iflytek.command.RecogResult):
     * sn, ls, pgs ("apd" appends, "rpl" replaces the sentences in rg) and ws/cw/w with the text.
     */
    static String json(int sn, boolean last, int[] replaceRange, String text) {
        return "{\"sn\":" + sn + ",\"ls\":" + last + ",\"bg\":0,\"ed\":0,\"pgs\":\""
                + (replaceRange == null ? "apd\"" : "rpl\",\"rg\":[" + replaceRange[0] + "," + replaceRange[1] + "]")
                + ",\"ws\":[{\"bg\":0,\"cw\":[{\"sc\":0,\"w\":" + JSONObject.quote(text) + "}]}]}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(resultString);
    }

    public static final Creator<RecognizerResult> CREATOR = new Creator<RecognizerResult>() {
        @Override
        public RecognizerResult createFromParcel(Parcel source) {
            return new RecognizerResult(source.readString());
        }

        @Override
        public RecognizerResult[] newArray(int size) {
            return new RecognizerResult[size];
        }
    };

    @Override
    public String toString() {
        return resultString;
    }
}
