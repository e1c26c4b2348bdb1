// Stand-in for Baidu's ASR "core" module (not served): only what the app calls. One result and its JSON.
package com.baidu.aip.asrwakeup3.core.recog;

import org.json.JSONObject;

public class RecogResult {
    private final String[] resultsRecognition;
    private final String origalJson;

    public RecogResult(String[] resultsRecognition, String resultType) {
        this.resultsRecognition = resultsRecognition;
        StringBuilder json = new StringBuilder("{\"results_recognition\":[");
        for (int i = 0; i < resultsRecognition.length; i++) {
            json.append(i == 0 ? "" : ",").append(JSONObject.quote(resultsRecognition[i]));
        }
        this.origalJson = json.append("],\"result_type\":\"").append(resultType).append("\"}").toString();
    }

    /** The first candidate, or "" when there is none. */
    public String getBestResult() {
        return resultsRecognition.length == 0 ? "" : resultsRecognition[0];
    }

    public String getOrigalJson() {
        return origalJson;
    }

    @Override
    public String toString() {
        return origalJson;
    }
}
