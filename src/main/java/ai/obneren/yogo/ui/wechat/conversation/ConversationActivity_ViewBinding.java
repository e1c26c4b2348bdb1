/*
 * Binds the conversation screen's header views to fields of a ConversationActivity with
 * ButterKnife, and sends clicks on the share icon, the add-friend icon and the cancel view to its
 * OnClick method. One binding is built per activity. unbind then clears the activity's fields and
 * detaches the listeners, and it may run only once. The three view fields keep the views that
 * carry listeners, so unbind can still reach them after the activity's own fields are nulled.
 */
package ai.obneren.yogo.ui.wechat.conversation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class ConversationActivity_ViewBinding implements Unbinder {
  public ConversationActivity target;

  /**
   * Holds the share view separately from target.tv_share so its listener can still be removed
   * during unbind.
   */
  public View view7f0907af;

  public View view7f0907ae;

  public View view7f0907bb;

  @UiThread
  public ConversationActivity_ViewBinding(ConversationActivity target) {
    // Uses the window's decor view as the search root, so every id bound below must exist
    // somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConversationActivity_ViewBinding(final ConversationActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent. The typed variants also throw if the view
    // is of another class, so binding fails at once instead of leaving a null field.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mGroupChatTopView = Utils.findRequiredView(source, R.id.conversation_group_top_view, "field 'mGroupChatTopView'");
    target.ll_toolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'll_toolbar'", ConstraintLayout.class);
    target.ll_ban = Utils.findRequiredViewAsType(source, R.id.ll_ban, "field 'll_ban'", LinearLayout.class);
    target.tv_ban_tip = Utils.findRequiredViewAsType(source, R.id.tv_ban_tip, "field 'tv_ban_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'OnClick'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", ImageView.class);
    view7f0907af = view;
    // The debouncing listener suppresses rapid repeat clicks before handing the view to OnClick,
    // which tells the buttons apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_friend, "field 'tv_add_friend' and method 'OnClick'");
    target.tv_add_friend = Utils.castView(view, R.id.tv_add_friend, "field 'tv_add_friend'", ImageView.class);
    view7f0907ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mGroupNumber = Utils.findRequiredViewAsType(source, R.id.group_number, "field 'mGroupNumber'", TextView.class);
    target.mDisturbIcon = Utils.findRequiredViewAsType(source, R.id.disturb_icon, "field 'mDisturbIcon'", ImageView.class);
    // The cancel view has no field on the activity and only its listener is bound, so view7f0907bb
    // is the only reference kept to it.
    view = Utils.findRequiredView(source, io.rong.callkit.R.id.tv_cancel, "method 'OnClick'");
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
    ConversationActivity target = this.target;
    // target is nulled before any field is cleared, so a second call fails here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mGroupChatTopView = null;
    target.ll_toolbar = null;
    target.ll_ban = null;
    target.tv_ban_tip = null;
    target.tv_share = null;
    target.tv_add_friend = null;
    target.mGroupNumber = null;
    target.mDisturbIcon = null;

    // Detaching the listeners stops the views from calling back into an activity that has already
    // released its fields.
    view7f0907af.setOnClickListener(null);
    view7f0907af = null;
    view7f0907ae.setOnClickListener(null);
    view7f0907ae = null;
    view7f0907bb.setOnClickListener(null);
    view7f0907bb = null;
  }
}
