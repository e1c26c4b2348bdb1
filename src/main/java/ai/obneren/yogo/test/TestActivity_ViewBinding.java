/*
 * Binds TestActivity's three views by id, following ButterKnife's Unbinder pattern. The
 * one-argument constructor looks the views up under the window's decor view, and the two-argument
 * constructor assigns them to the activity's fields. unbind drops the target and nulls tvRoomId
 * and tvRoomAction.
 */
package ai.obneren.yogo.test;

import ai.obneren.yogo.R;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TestActivity_ViewBinding implements Unbinder {
  public TestActivity target;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    // The activity's content view must already be set; otherwise the required views are not found
    // under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type. The
    // string names the field in that error.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
    target.tvRoomId = Utils.findRequiredViewAsType(source, R.id.tvRoomId, "field 'tvRoomId'", AppCompatEditText.class);
    target.tvRoomAction = Utils.findRequiredViewAsType(source, R.id.tvRoomAction, "field 'tvRoomAction'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoomId = null;
    target.tvRoomAction = null;
  }
}
