// Stand-in for the Sina Weibo SDK (its runtime needs native code): only what the app calls.
package com.sina.weibo.sdk.api;

/** Text part of a Weibo post. */
public class TextObject {
    public String text;
    public String title;
    public String actionUrl;
}
