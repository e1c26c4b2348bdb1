// Stand-in for the RongCloud IMKit SDK (not served): only what the app calls.
package io.rong.imkit.emoticon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/** One tab of the input bar's emoticon board. */
public interface IEmoticonTab {
    /** Icon of the tab; may be null. */
    Drawable obtainTabDrawable(Context context);

    /** The board's content while this tab is selected. */
    View obtainTabPager(Context context);

    void onTableSelected(int position);
}
