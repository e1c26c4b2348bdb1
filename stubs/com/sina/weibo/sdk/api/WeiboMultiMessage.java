// Stand-in for the Sina Weibo SDK (its runtime needs native code): only what the app calls.
package com.sina.weibo.sdk.api;

/** A Weibo post: text and an image. */
public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
}
