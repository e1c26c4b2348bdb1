// Stand-in for the Baidu TTS SDK (not served): only what the app calls. An error code with its description.
package com.baidu.tts.client;

public class SpeechError {
    public final int code;
    public final String description;

    public SpeechError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    @Override
    public String toString() {
        return "SpeechError(" + code + "): " + description;
    }
}
