// Stand-in for the AMap search SDK (needs the AMap cloud): only what the app calls.
package com.amap.api.services.core;

public class AMapException extends Exception {
    /** The result code of a search that succeeded. */
    public static final int CODE_AMAP_SUCCESS = 1000;
}
