// Stand-in for the Baidu TTS SDK (not served): only what the app calls. The SDK's log switch; the stand-in has
// no SDK log, so it is only kept.
package com.baidu.tts.chainofresponsibility.logger;

public class LoggerProxy {
    private static volatile boolean enabled = true;

    public static void printable(boolean printable) {
        enabled = printable;
    }
}
