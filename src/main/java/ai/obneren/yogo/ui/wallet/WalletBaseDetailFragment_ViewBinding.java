/*
 * Binds the four view fields of WalletBaseDetailFragment and gives the reload view a debounced
 * click handler. That handler re-installs the load action and the adapter, then refreshes the
 * list. unbind clears the fields and removes the click handler.
 */
package ai.obneren.yogo.ui.wallet;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.recycler.SwipeRefreshRecyclerView;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class WalletBaseDetailFragment_ViewBinding implements Unbinder {
    public WalletBaseDetailFragment target;

    /**
     * Kept so unbind can detach the click listener from the same view.
     */
    public View reloadButtonView;

    @UiThread
    public WalletBaseDetailFragment_ViewBinding(WalletBaseDetailFragment target, View source) {
        this.target = target;

        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", AppCompatImageView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", AppCompatTextView.class);
        // The description names both the field and the click method, so a missing view is reported
        // against both.
        View view = Utils.findRequiredView(source, R.id.tv_reload, "field 'mReloadButton' and method 'onClick'");
        target.mReloadButton = Utils.castView(view, R.id.tv_reload, "field 'mReloadButton'", AppCompatTextView.class);
        reloadButtonView = view;
        // The debouncing listener drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Uses the constructor's target rather than the field, and reads rvDetail and
                // adapter at click time. Binding rvDetail after this listener is therefore
                // harmless.
                WalletBaseDetailFragment fragment = target;
                if (v.getId() == R.id.tv_reload) {
                    // The cast matches loadPage's three-argument, Unit-returning signature to the
                    // list's load action.
                    fragment.rvDetail.setLoadAction((Function3<Integer, Integer, Consumer, Unit>) (pageNum, pageSize, callback) -> fragment.loadPage(pageNum,
                            pageSize, callback));
                    fragment.rvDetail.setAdapter(fragment.adapter);
                    fragment.rvDetail.refresh();
                }
            }
        });
        target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", SwipeRefreshRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletBaseDetailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivEmpty = null;
        target.tvEmpty = null;
        target.mReloadButton = null;
        target.rvDetail = null;

        // Detaching the listener stops the view from keeping the fragment reachable after unbind.
        reloadButtonView.setOnClickListener(null);
        reloadButtonView = null;
    }
}
