// Stand-in for the iFlytek MSC SDK (not served): only what the app calls.
package com.iflytek.cloud;

public interface GrammarListener {
    void onBuildFinish(String grammarId, SpeechError error);
}
