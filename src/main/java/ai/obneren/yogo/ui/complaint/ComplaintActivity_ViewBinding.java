/*
 * Wires ComplaintActivity's five view fields to views found in a root view, which defaults to the
 * window's decor view. Clicks on the add-photo layout and the submit button go to the activity's
 * OnClick. The two clickable views are kept in fields so unbind can detach their listeners; unbind
 * also nulls the activity's fields and may run only once.
 */
package ai.obneren.yogo.ui.complaint;

import ai.obneren.base.view.RoundCornerTextView;
import io.rong.callkit.R;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ComplaintActivity_ViewBinding implements Unbinder {
    public ComplaintActivity target;

    public View view7f090150;
    public View view7f090831;

    @UiThread
    public ComplaintActivity_ViewBinding(ComplaintActivity activity) {
        // With no root given, the views are looked up in the activity's whole window.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ComplaintActivity_ViewBinding(ComplaintActivity activity, View source) {
        this.target = activity;

        activity.imgSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'imgSize'", TextView.class);
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view,
                "field 'recyclerView'", SwipeRecyclerView.class);
        // Fetched as a plain View first, because the same view is both cast into the
        // constraintLayout field and given a click listener.
        View view = Utils.findRequiredView(source, R.id.constraint_layout,
                "field 'constraintLayout' and method 'OnClick'");
        activity.constraintLayout = Utils.castView(view, R.id.constraint_layout, "field 'constraintLayout'",
                ConstraintLayout.class);
        view7f090150 = view;
        // Butter Knife's DebouncingOnClickListener drops a quick repeat click before OnClick's own
        // double-click check runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.OnClick(clicked);
            }
        });
        activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_options,
                "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mSubmit' and method 'OnClick'");
        activity.mSubmit = Utils.castView(view, R.id.btn_submit, "field 'mSubmit'", RoundCornerTextView.class);
        view7f090831 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.OnClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ComplaintActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgSize = null;
        target.recyclerView = null;
        target.constraintLayout = null;
        target.mRecyclerView = null;
        target.mSubmit = null;

        // Listeners are removed so the views no longer call into the released activity.
        view7f090150.setOnClickListener(null);
        view7f090150 = null;
        view7f090831.setOnClickListener(null);
        view7f090831 = null;
    }
}
