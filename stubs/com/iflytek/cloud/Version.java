// Stand-in for the iFlytek MSC SDK (not served): only what the app calls.
package com.iflytek.cloud;

public class Version {
    public static String getVersion() {
        return "stand-in";
    }
}
