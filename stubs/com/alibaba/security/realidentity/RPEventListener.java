// Stand-in for the Aliyun real-person verification SDK (not served): only what the app calls.
package com.alibaba.security.realidentity;

/** Told when a verification ends. */
public abstract class RPEventListener {
    public abstract void onFinish(RPResult result, String code, String msg);
}
