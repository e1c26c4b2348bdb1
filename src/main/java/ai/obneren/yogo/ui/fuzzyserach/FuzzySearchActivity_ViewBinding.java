/*
 * Binds FuzzySearchActivity's views with ButterKnife. The constructor finds each required view in
 * the source view, stores it in the activity's fields, and routes clicks on the clear and back
 * buttons to the activity's OnClick. The binding keeps the activity and both clickable views so
 * that unbind can null the activity's fields and detach the listeners. Unbind works once per
 * binding; a second call throws.
 */
package ai.obneren.yogo.ui.fuzzyserach;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FuzzySearchActivity_ViewBinding implements Unbinder {
  public FuzzySearchActivity target;
  public View clearClickView;
  public View otherClickView;

  @UiThread
  public FuzzySearchActivity_ViewBinding(FuzzySearchActivity activity) {
    // Binding against the window's decor view lets the ids be found anywhere in the activity's
    // content.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public FuzzySearchActivity_ViewBinding(final FuzzySearchActivity activity, View source) {
    this.target = activity;
    View view;
    activity.mKeyWords = Utils.findRequiredViewAsType(source, R.id.et_key_words, "field 'mKeyWords'", EditText.class);
    activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_content, "field 'mRecyclerView'", SwipeRecyclerView.class);
    // mClear is looked up once as a plain View, so the same object is cast into the activity field
    // and also kept in clearClickView for listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.mClear, "field 'mClear' and method 'OnClick'");
    activity.mClear = Utils.castView(view, R.id.mClear, "field 'mClear'", ImageView.class);
    this.clearClickView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // the current one, so a rapid double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.OnClick(clicked);
      }
    });
    activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    activity.mRecommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.friend_recommend_recycler_view, "field 'mRecommendRecyclerView'", SwipeRecyclerView.class);
    activity.mSearchNoDataView = Utils.findRequiredViewAsType(source, R.id.ff_ff_search_no_data_view, "field 'mSearchNoDataView'", Group.class);
    // mBack has no field in the activity: only its listener is bound, and the view is kept in
    // otherClickView so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.mBack, "method 'OnClick'");
    this.otherClickView = view;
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
    FuzzySearchActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mKeyWords = null;
    target.mRecyclerView = null;
    target.mClear = null;
    target.refreshLayout = null;
    target.mRecommendRecyclerView = null;
    target.mSearchNoDataView = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    clearClickView.setOnClickListener(null);
    clearClickView = null;
    otherClickView.setOnClickListener(null);
    otherClickView = null;
  }
}
