// Stand-in for Baidu's ASR "core" module (not served): only what the app calls. The result of one wake-up.
package com.baidu.aip.asrwakeup3.core.wakeup;

public class WakeUpResult {
}
