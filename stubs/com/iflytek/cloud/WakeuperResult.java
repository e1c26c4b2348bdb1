// Stand-in for the iFlytek MSC SDK (not served): only what the app calls. The JSON of one wake-up.
package com.iflytek.cloud;

public class WakeuperResult {
    private final String resultString;

    public WakeuperResult(String resultString) {
        this.resultString = resultString;
    }

    @Override
    public String toString() {
        return resultString;
    }
}
