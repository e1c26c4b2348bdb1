/*
 * Binds the single recycler view of FuzzySearchDetailActivity with ButterKnife, finding it by id
 * in the source view, and sets that field back to null in unbind.
 */
package ai.obneren.yogo.ui.fuzzyserach;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FuzzySearchDetailActivity_ViewBinding implements Unbinder {
  public FuzzySearchDetailActivity target;

  @UiThread
  public FuzzySearchDetailActivity_ViewBinding(FuzzySearchDetailActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public FuzzySearchDetailActivity_ViewBinding(FuzzySearchDetailActivity target, View source) {
    this.target = target;
    target.mSwipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchDetailContent, "field 'mSwipeRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuzzySearchDetailActivity target = this.target;
    // A null target means unbind has already run, so a repeated call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mSwipeRecyclerView = null;
  }
}
