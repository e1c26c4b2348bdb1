/*
 * Binds MemberRemindActivity's recycler view and cancel view with ButterKnife and forwards cancel
 * clicks to its OnClick. unbind reverses this, and it may run only once per binding.
 */
package ai.obneren.yogo.ui.wechat.conversation.groupmember;

import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.callkit.R;

public class MemberRemindActivity_ViewBinding implements Unbinder {
  public MemberRemindActivity target;

  public View view7f0907bb;

  @UiThread
  public MemberRemindActivity_ViewBinding(MemberRemindActivity target) {
    // Searches the window's whole decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberRemindActivity_ViewBinding(final MemberRemindActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
    // The cancel view is stored as ll_back, cast to LinearLayout and given the click listener. A
    // view of another class makes the cast throw.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'll_back' and method 'OnClick'");
    target.ll_back = Utils.castView(view, R.id.tv_cancel, "field 'll_back'", LinearLayout.class);
    view7f0907bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberRemindActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ll_back = null;

    // Detaching the listener stops clicks from reaching the activity after its fields are cleared.
    view7f0907bb.setOnClickListener(null);
    view7f0907bb = null;
  }
}
