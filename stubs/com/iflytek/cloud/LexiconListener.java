// Stand-in for the iFlytek MSC SDK (not served): only what the app calls.
package com.iflytek.cloud;

public interface LexiconListener {
    void onLexiconUpdated(String lexiconId, SpeechError error);
}
