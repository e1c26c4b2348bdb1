/*
 * Wires MailListActivity's annotated fields to views in its layout and routes search_bg clicks to
 * the activity's OnClick, then undoes this in unbind.
 */
package ai.obneren.yogo.ui.maillist;

import io.rong.callkit.R;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MailListActivity_ViewBinding implements Unbinder {

    public MailListActivity target;
    public View searchBgView;

    @UiThread
    public MailListActivity_ViewBinding(MailListActivity target) {
        // Without an explicit root, views are looked up from the window's decor view, so the
        // content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MailListActivity_ViewBinding(MailListActivity target, View view) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recycler, "field 'mRecyclerView'", SwipeRecyclerView.class);
        View viewView = Utils.findRequiredView(view, R.id.search_bg, "field 'mSearchBg' and method 'OnClick'");
        target.mSearchBg = viewView;
        searchBgView = viewView;
        // The debouncing listener drops clicks that come too quickly after one is handled. This is
        // on top of the activity's own double-click check.
        viewView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.mSearchIcon = Utils.findRequiredViewAsType(view, R.id.share_search_icon, "field 'mSearchIcon'", ImageView.class);
        target.mSearchLayout = Utils.findRequiredViewAsType(view, R.id.search_group, "field 'mSearchLayout'", Group.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MailListActivity target = this.target;
        // A second unbind throws, since target is set to null on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mRecyclerView = null;
        target.mSearchBg = null;
        target.mSearchIcon = null;
        // The kept searchBgView reference lets the click listener be removed after the activity's
        // field has been cleared.
        searchBgView.setOnClickListener(null);
        searchBgView = null;
    }
}
