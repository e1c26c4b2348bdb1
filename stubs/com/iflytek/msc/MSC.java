// Stand-in for the iFlytek MSC native interface (not served): only what the app calls. Reads a parameter of the
// current recognizer instead of a native session.
package com.iflytek.msc;

import com.iflytek.cloud.SpeechRecognizer;

public class MSC {
    /** Returns 0 and fills info.buffer with the value, or 10107 when no recognizer has that parameter. */
    public static int QISRGetParam(char[] clientId, byte[] name, MSCSessionInfo info) {
        SpeechRecognizer recognizer = SpeechRecognizer.getRecognizer();
        String value = recognizer == null ? null : recognizer.getParameter(new String(name));
        if (value == null) return 10107;
        info.buffer = value.getBytes();
        return 0;
    }
}
