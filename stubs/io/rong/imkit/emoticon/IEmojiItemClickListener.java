// Stand-in for the RongCloud IMKit SDK (not served): only what the app calls.
package io.rong.imkit.emoticon;

public interface IEmojiItemClickListener {
    void onEmojiClick(String emoji);

    void onDeleteClick();
}
