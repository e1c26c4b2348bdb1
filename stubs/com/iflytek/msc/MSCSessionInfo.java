// Stand-in for the iFlytek MSC SDK (not served): only what the app calls. Holds the value a query returns.
package com.iflytek.msc;

public class MSCSessionInfo {
    public byte[] buffer;
}
