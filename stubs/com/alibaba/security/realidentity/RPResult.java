// Stand-in for the Aliyun real-person verification SDK (not served): only what the app calls.
package com.alibaba.security.realidentity;

/** How a verification ended. The app asks its server for the verdict after PASSED or FAILED. */
public enum RPResult {
    NOT_STARTED, CANCELLED, ERROR, PASSED, FAILED
}
