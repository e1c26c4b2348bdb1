/*
 * Binds the route navigation fragment's map, turn, intersection, route-setting and voice views
 * from an inflated layout, and later releases them. The constructor finds each required view by id
 * and assigns it to a field on the target fragment. For each clickable view it also keeps its own
 * reference and installs a debouncing click listener that forwards to the fragment. unbind nulls
 * the fragment's view fields, removes every stored listener and drops the target, so later clicks
 * on those views no longer reach the fragment. A second unbind call throws.
 */
package ai.obneren.yogo.ui.map.routenavi;

import io.rong.callkit.R;
import ai.obneren.yogo.view.NextTurnTipView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.view.DriveWayView;
import com.amap.api.navi.view.ZoomInIntersectionView;

public class RouteNavigateFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  public RouteNavigateFragment target;

  /**
   * The eight view fields here hold exactly the views that get a click listener, so unbind can
   * remove each listener again. Views without a listener are stored only on the fragment.
   */
  public View viewSettingIcon;

  public View viewVoiceBtn;

  public View viewBroadcastOpen;

  public View viewBroadcastClose;

  public View viewRouteOrder;

  public View viewRouteHw;

  public View viewRouteCharge;

  public View viewRouteAnquan;

  @UiThread
  public RouteNavigateFragment_ViewBinding(final RouteNavigateFragment target, View source) {
    this.target = target;

    View view;
    target.mAMapNaviView = Utils.findRequiredViewAsType(source, R.id.navi_view, "field 'mAMapNaviView'", AMapNaviView.class);
    target.mDriveWayView = Utils.findRequiredViewAsType(source, R.id.drive_way_view, "field 'mDriveWayView'", DriveWayView.class);
    target.mNextTurnTipView = Utils.findRequiredViewAsType(source, R.id.next_turn_tip_view, "field 'mNextTurnTipView'", NextTurnTipView.class);
    target.mNextRoadDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mNextRoadDistance'", AppCompatTextView.class);
    target.mRoadDistanceUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mRoadDistanceUnit'", AppCompatTextView.class);
    target.mNextRoadName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNextRoadName'", AppCompatTextView.class);
    target.mRouteDistance = Utils.findRequiredViewAsType(source, R.id.tv_remain_distance, "field 'mRouteDistance'", TextView.class);
    // The settings icon is looked up once as a plain View, so the same instance can be cast into
    // the fragment field and also take the listener.
    view = Utils.findRequiredView(source, R.id.iv_navigation, "field 'mSettingIcon' and method 'OnClick'");
    target.mSettingIcon = Utils.castView(view, R.id.iv_navigation, "field 'mSettingIcon'", ImageView.class);
    viewSettingIcon = view;
    // DebouncingOnClickListener ignores a click until the main thread has re-enabled clicks after
    // the previous one, and that state is shared by all such listeners. A fast double tap
    // therefore reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mSettingLayout = Utils.findRequiredViewAsType(source, R.id.route_setting_layout, "field 'mSettingLayout'", ConstraintLayout.class);
    target.mRouteDetailLayout = Utils.findRequiredViewAsType(source, R.id.route_detail_layout, "field 'mRouteDetailLayout'", ConstraintLayout.class);
    target.mSettingFirstIcon = Utils.findRequiredViewAsType(source, R.id.route_order_iv, "field 'mSettingFirstIcon'", ImageView.class);
    target.mSettingFirstText = Utils.findRequiredViewAsType(source, R.id.route_order, "field 'mSettingFirstText'", TextView.class);
    target.mSettingSecondIcon = Utils.findRequiredViewAsType(source, R.id.route_hw_iv, "field 'mSettingSecondIcon'", ImageView.class);
    target.mSettingSecondText = Utils.findRequiredViewAsType(source, R.id.route_hw, "field 'mSettingSecondText'", TextView.class);
    target.mSettingThirdIcon = Utils.findRequiredViewAsType(source, R.id.route_charge_iv, "field 'mSettingThirdIcon'", ImageView.class);
    target.mSettingThirdText = Utils.findRequiredViewAsType(source, R.id.route_charge, "field 'mSettingThirdText'", TextView.class);
    target.mSettingFourthIcon = Utils.findRequiredViewAsType(source, R.id.route_anquan_iv, "field 'mSettingFourthIcon'", ImageView.class);
    target.mSettingFourthText = Utils.findRequiredViewAsType(source, R.id.route_anquan, "field 'mSettingFourthText'", TextView.class);
    // The intersection group repeats the distance, turn-tip, road-name and lane views in separate
    // fields, so the fragment can fill either group on its own.
    target.mInterLayout = Utils.findRequiredViewAsType(source, R.id.intersection_layout, "field 'mInterLayout'", ConstraintLayout.class);
    target.mInterNextRoadDistance = Utils.findRequiredViewAsType(source, R.id.inter_tv_distance, "field 'mInterNextRoadDistance'", TextView.class);
    target.mInterNextTurnTipView = Utils.findRequiredViewAsType(source, R.id.inter_next_turn_tip_view, "field 'mInterNextTurnTipView'", NextTurnTipView.class);
    target.mInterNextRoadName = Utils.findRequiredViewAsType(source, R.id.inter_tv_name, "field 'mInterNextRoadName'", TextView.class);
    target.mZoomInIntersectionView = Utils.findRequiredViewAsType(source, R.id.inter_zoom_in_view, "field 'mZoomInIntersectionView'", ZoomInIntersectionView.class);
    target.mInterDriveWayView = Utils.findRequiredViewAsType(source, R.id.inter_drive_way_view, "field 'mInterDriveWayView'", DriveWayView.class);
    // The voice button's handler is written inline here rather than calling a fragment method, so
    // changing the mute behaviour means editing this listener.
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'mVoiceBtn' and method 'onMuteNavigationVoice'");
    target.mVoiceBtn = Utils.castView(view, R.id.iv_voice, "field 'mVoiceBtn'", ImageView.class);
    viewVoiceBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // muted is read before it is flipped. With muted false, this reports reportMuteEvent(4, 0,
        // 1) and then calls setMuted(true). Swapping the two lines would report the new state
        // instead of the old one.
        target.reportMuteEvent(4, target.muted ? 1 : 0, 1);
        target.setMuted(!target.muted);
      }
    });
    // The open and close broadcast buttons share onNavigationVoice. The clicked view p0 is the
    // only thing passed that tells the two buttons apart.
    view = Utils.findRequiredView(source, R.id.btn_setting_navigation_voice_open, "field 'mBroadcastOpen' and method 'onNavigationVoice'");
    target.mBroadcastOpen = Utils.castView(view, R.id.btn_setting_navigation_voice_open, "field 'mBroadcastOpen'", AppCompatTextView.class);
    viewBroadcastOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting_navigation_voice_close, "field 'mBroadcastClose' and method 'onNavigationVoice'");
    target.mBroadcastClose = Utils.castView(view, R.id.btn_setting_navigation_voice_close, "field 'mBroadcastClose'", AppCompatTextView.class);
    viewBroadcastClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationVoice(p0);
      }
    });
    // The four route option rows have no field on the fragment and are kept only here. Like the
    // settings icon, they all send their clicks to OnClick, which receives the clicked view.
    view = Utils.findRequiredView(source, R.id.route_order_rl, "method 'OnClick'");
    viewRouteOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.route_hw_rl, "method 'OnClick'");
    viewRouteHw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.route_charge_rl, "method 'OnClick'");
    viewRouteCharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.route_anquan_rl, "method 'OnClick'");
    viewRouteAnquan = view;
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
    RouteNavigateFragment target = this.target;
    // Once target is null, a repeated unbind throws instead of touching views that may already be
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the other steps, so the guard still holds if a later line throws.
    this.target = null;

    // Nulling the fragment's view fields lets the view tree be collected while the fragment object
    // lives on. Code that reads these fields after unbind will find null.
    target.mAMapNaviView = null;
    target.mDriveWayView = null;
    target.mNextTurnTipView = null;
    target.mNextRoadDistance = null;
    target.mRoadDistanceUnit = null;
    target.mNextRoadName = null;
    target.mRouteDistance = null;
    target.mSettingIcon = null;
    target.mSettingLayout = null;
    target.mRouteDetailLayout = null;
    target.mSettingFirstIcon = null;
    target.mSettingFirstText = null;
    target.mSettingSecondIcon = null;
    target.mSettingSecondText = null;
    target.mSettingThirdIcon = null;
    target.mSettingThirdText = null;
    target.mSettingFourthIcon = null;
    target.mSettingFourthText = null;
    target.mInterLayout = null;
    target.mInterNextRoadDistance = null;
    target.mInterNextTurnTipView = null;
    target.mInterNextRoadName = null;
    target.mZoomInIntersectionView = null;
    target.mInterDriveWayView = null;
    target.mVoiceBtn = null;
    target.mBroadcastOpen = null;
    target.mBroadcastClose = null;

    // Each anonymous listener captures the fragment. Removing them keeps views that outlive the
    // binding from holding on to it or calling into it.
    viewSettingIcon.setOnClickListener(null);
    viewSettingIcon = null;
    viewVoiceBtn.setOnClickListener(null);
    viewVoiceBtn = null;
    viewBroadcastOpen.setOnClickListener(null);
    viewBroadcastOpen = null;
    viewBroadcastClose.setOnClickListener(null);
    viewBroadcastClose = null;
    viewRouteOrder.setOnClickListener(null);
    viewRouteOrder = null;
    viewRouteHw.setOnClickListener(null);
    viewRouteHw = null;
    viewRouteCharge.setOnClickListener(null);
    viewRouteCharge = null;
    viewRouteAnquan.setOnClickListener(null);
    viewRouteAnquan = null;
  }
}
