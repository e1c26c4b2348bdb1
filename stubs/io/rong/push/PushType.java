// Stand-in for the RongCloud push SDK (not served): only what the app calls.
package io.rong.push;

/** Channel a push came through. */
public enum PushType {
    RONG, XIAOMI, HUAWEI
}
