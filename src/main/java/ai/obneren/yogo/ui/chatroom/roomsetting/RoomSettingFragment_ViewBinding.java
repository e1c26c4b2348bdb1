/*
 * Connects RoomSettingFragment's fields and click handler to its inflated layout, and releases
 * them afterwards. The constructor finds each required view by id and assigns it to the fragment,
 * then gives four clickable views a debouncing listener that forwards to the fragment's OnClick.
 * It keeps those four views in fields so unbind can detach their listeners; unbind clears
 * everything and may run only once.
 */
package ai.obneren.yogo.ui.chatroom.roomsetting;

import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import io.rong.callkit.R;

public
 class RoomSettingFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null marks the bindings as released.
   */
  public RoomSettingFragment target;

  /**
   * Each of these four fields holds one clickable view so unbind can remove its listener later.
   */
  public View view7f0907bb;

  public View view7f090157;

  public View view7f09015a;

  public View view7f0907af;

  /**
   * Must run on the UI thread after the layout is inflated; a missing or mistyped view makes
   * ButterKnife throw instead of leaving a null field.
   */
  @UiThread
  public RoomSettingFragment_ViewBinding(final RoomSettingFragment target, View source) {
    this.target = target;

    View view;
    target.room_id = Utils.findRequiredViewAsType(source, R.id.room_id, "field 'room_id'", AppCompatTextView.class);
    target.roomName = Utils.findRequiredViewAsType(source, R.id.room_name, "field 'roomName'", AppCompatTextView.class);
    target.room_notice = Utils.findRequiredViewAsType(source, R.id.room_notice, "field 'room_notice'", AppCompatTextView.class);
    target.chat_count = Utils.findRequiredViewAsType(source, R.id.chat_count, "field 'chat_count'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
    target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.simpleDraweeView, "field 'simpleDraweeView'", SimpleDraweeView.class);
    // Looked up as a plain View, since the fragment only resizes it and sets its color.
    target.mStatusBar = Utils.findRequiredView(source, R.id.tool_bar, "field 'mStatusBar'");
    target.mHeaderBg = Utils.findRequiredViewAsType(source, R.id.header_bg, "field 'mHeaderBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'OnClick'");
    view7f0907bb = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before they reach the
    // fragment, which applies its own double-click check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_member_more, "method 'OnClick'");
    view7f090157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_report, "method 'OnClick'");
    view7f09015a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_share, "method 'OnClick'");
    view7f0907af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  /**
   * Subclasses overriding this must call it so the fragment's fields and listeners are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    RoomSettingFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.room_id = null;
    target.roomName = null;
    target.room_notice = null;
    target.chat_count = null;
    target.recyclerView = null;
    target.simpleDraweeView = null;
    target.mStatusBar = null;
    target.mHeaderBg = null;

    // Removing each listener drops its reference to the fragment before the view reference is
    // cleared.
    view7f0907bb.setOnClickListener(null);
    view7f0907bb = null;
    view7f090157.setOnClickListener(null);
    view7f090157 = null;
    view7f09015a.setOnClickListener(null);
    view7f09015a = null;
    view7f0907af.setOnClickListener(null);
    view7f0907af = null;
  }
}
