// Stand-in for the Baidu TTS SDK (not served): only what the app calls.
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE
}
