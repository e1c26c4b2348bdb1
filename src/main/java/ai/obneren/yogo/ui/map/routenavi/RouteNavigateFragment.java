/*
 * Runs a turn-by-turn driving navigation screen on the AMap navigation SDK. initView configures
 * the map view, takes the shared AMapNavi instance and registers this fragment as its listener.
 * onInitNaviSuccess computes the first route from startPoints to endPoints, and
 * onCalculateRouteSuccess starts guidance. onNaviInfoUpdate then fills the distance, turn and
 * road-name views, and spoken prompts pass through VoiceBroadcaster, which plays one utterance at
 * a time. NaviHandler delivers delayed messages that restore the locked car view after touches and
 * report arrival; the four route-preference flags in settingStates feed recalculateRoute, which
 * replans from the current location.
 */
package ai.obneren.yogo.ui.map.routenavi;

import ai.obneren.speech.core.speaker.SpeakerConfig;
import ai.obneren.yogo.MainActivity;
import ai.obneren.yogo.view.NextTurnTipView;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.UiSettings;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.ParallelRoadListener;
import com.amap.api.navi.enums.AMapNaviParallelRoadStatus;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.DriveWayView;
import com.amap.api.navi.view.ZoomInIntersectionView;
import com.autonavi.tbt.TrafficFacilityInfo;

import app.chat.util.AnalyticsUtil;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.core.SessionStore;
import app.common.page.PlaceholderPresenter;
import app.util.RxUtilsKt;
import app.util.ActionRunnable;
import app.util.MediaUtils;
import app.common.AppUtils;
import app.location.LocationHelper;
import app.speech.playback.NavigationSpeaker;

import io.rong.callkit.R;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import timber.log.Timber;

import app.common.StringUtils;
import io.reactivex.schedulers.Schedulers;

public class RouteNavigateFragment extends BaseMvpFragment implements AMapNaviListener, ParallelRoadListener {

    /**
     * Message codes handled by NaviHandler: RECOVER_LOCK_MODE puts the map back into the
     * car-following view and shows the detail and lane views, ARRIVE_DESTINATION calls
     * arriveListener.
     */
    private static final int MSG_AMAP_RECOVER_LOCK_MODE = 0;
    private static final int MSG_AMAP_ARRIVE_DESTINATION = 2;

    /**
     * States of VoiceBroadcaster.playState, changed only by compareAndSet: RUNNING is idle and
     * ready to speak, PLAYING means one utterance is in flight, STOP means paused, and speech is
     * skipped in it.
     */
    private static final int PLAY_STATE_RUNNING = 1;
    private static final int PLAY_STATE_STOP = 2;
    private static final int PLAY_STATE_PLAYING = 3;

    @BindView(R.id.navi_view)
    public AMapNaviView mAMapNaviView;
    @BindView(R.id.drive_way_view)
    public DriveWayView mDriveWayView;
    @BindView(R.id.next_road_name)
    public AppCompatTextView mNextRoadName;
    @BindView(R.id.road_distance_unit)
    public AppCompatTextView mRoadDistanceUnit;
    @BindView(R.id.tv_voice_broadcast_open)
    public AppCompatTextView mBroadcastOpen;
    @BindView(R.id.tv_voice_broadcast_close)
    public AppCompatTextView mBroadcastClose;
    @BindView(R.id.next_road_distance)
    public AppCompatTextView mNextRoadDistance;
    /**
     * The next-turn views come in pairs, one in the normal guidance bar and one in the
     * intersection overlay (inter_ fields), and onNaviInfoUpdate writes the same data to both so
     * either can be shown.
     */
    @BindView(R.id.next_turn_tip)
    public NextTurnTipView mNextTurnTipView;
    @BindView(R.id.inter_turn_tip)
    public NextTurnTipView mInterNextTurnTipView;
    @BindView(R.id.inter_next_road_name)
    public TextView mInterNextRoadName;
    @BindView(R.id.inter_next_road_distance)
    public TextView mInterNextRoadDistance;
    @BindView(R.id.inter_drive_way_info)
    public DriveWayView mInterDriveWayView;
    @BindView(R.id.zoom_in_intersection_view)
    public ZoomInIntersectionView mZoomInIntersectionView;
    @BindView(R.id.inter_layout)
    public ConstraintLayout mInterLayout;
    @BindView(R.id.route_distance)
    public TextView mRouteDistance;
    @BindView(R.id.route_detail_layout)
    public ConstraintLayout mRouteDetailLayout;

    @BindView(R.id.setting_icon)
    public ImageView mSettingIcon;
    @BindView(R.id.ll_setting)
    public ConstraintLayout mSettingLayout;

    @BindView(R.id.setting_first_icon)
    public ImageView mSettingFirstIcon;
    @BindView(R.id.setting_first_text)
    public TextView mSettingFirstText;

    @BindView(R.id.setting_second_icon)
    public ImageView mSettingSecondIcon;
    @BindView(R.id.setting_second_text)
    public TextView mSettingSecondText;

    @BindView(R.id.setting_third_icon)
    public ImageView mSettingThirdIcon;
    @BindView(R.id.setting_third_text)
    public TextView mSettingThirdText;

    @BindView(R.id.setting_fourth_icon)
    public ImageView mSettingFourthIcon;
    @BindView(R.id.setting_fourth_text)
    public TextView mSettingFourthText;

    @BindView(R.id.voice_btn)
    public ImageView mVoiceBtn;



    // 起点终点坐标集合
    public final List<NaviLatLng> startPoints = new ArrayList<>();
    /**
     * calculateDriveRoute reads startPoints and endPoints as they stand, so endPoints must hold
     * the destination before onInitNaviSuccess or recalculateRoute runs; recalculateRoute replaces
     * startPoints with the current location each time.
     */
    public final List<NaviLatLng> endPoints = new ArrayList<>();


    public AMapNavi aMapNavi;
    public AMap map;
    public UiSettings uiSettings;

    /**
     * Four route-preference flags; index 0 to 3 are passed in that order as the four boolean
     * arguments of strategyConvert and drive the first to fourth setting rows. Arrays.asList
     * returns a fixed-size list backed by the array, so set writes through to settingStateArray
     * while add or remove would throw.
     */
    public Boolean[] settingStateArray = new Boolean[] {false, false, false, false};
    public List<Boolean> settingStates = Arrays.asList(settingStateArray);;
    /**
     * Rebuilt on every recalculateRoute call and used only to build the analytics mode text.
     */
    public List<String> activeModes = new ArrayList<>();

    public boolean muted = false;
    /** 初始化后的首次算路标记，重新规划路线时为false */
    public boolean naviInitialized = false;

    /** 用户是否已经打开了设置面板 */
    public boolean settingsVisible = false;

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates the
     * fragment, so delayed messages run on that thread.
     */
    public Handler handler = new NaviHandler(this);
    public VoiceBroadcaster voiceBroadcaster = new VoiceBroadcaster();
    //到达目的的时候调用监听
    public RouteNavigateFragment.ArriveDestinationListener arriveListener;
    public SettingClickListener settingClickListener;

    /**
     * One branch toggles the settings panel, swaps its icon and tells settingClickListener whether
     * it is now visible; the others flip one preference flag and replan. Flags 1 and 2 clear flag
     * 3, and flag 3 clears flags 1 and 2, so 3 is exclusive with 1 and 2 while flag 0 combines
     * with any of them.
     */
    @OnClick(value = {R.id.setting_icon, R.id.setting_first_layout, R.id.setting_second_layout,
            R.id.setting_third_layout, R.id.setting_fourth_layout})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_navigation:
                settingsVisible = !settingsVisible;
                mSettingIcon.setImageResource(settingsVisible ? R.drawable.ic_check_map_p : R.drawable.ic_check_map_n);
                mSettingLayout.setVisibility(settingsVisible ? View.VISIBLE : View.GONE);
                if (this.settingClickListener != null) {
                    this.settingClickListener.onSettingClickListener(this.settingsVisible);
                }
                break;
            case R.id.route_order_rl:
                // Flag 0 toggles on its own without touching the others.
                settingStates.set(0, !settingStates.get(0));
                recalculateRoute();
                break;
            case R.id.route_hw_rl:
                settingStates.set(1, !settingStates.get(1));
                // Example: states {false, false, false, true}; this branch gives {false, true,
                // false, false} before replanning.
                if (settingStates.get(3)) {
                    settingStates.set(3, false);
                }
                recalculateRoute();
                break;
            case R.id.route_charge_rl:
                settingStates.set(2, !settingStates.get(2));
                if (settingStates.get(3)) {
                    settingStates.set(3, false);
                }
                recalculateRoute();
                break;
            case R.id.route_anquan_rl:
                // Example: states {true, true, true, false}; this branch gives {true, false,
                // false, true}, leaving flag 0 as it was.
                settingStates.set(3, !settingStates.get(3));
                if (settingStates.get(1)) {
                    settingStates.set(1, false);
                }
                if (settingStates.get(2)) {
                    settingStates.set(2, false);
                }
                recalculateRoute();
                break;

        }
    }

    /**
     * Does nothing when the state is unchanged, so pause and resume are not repeated. Muting
     * pauses the broadcaster, which also stops a playback in progress, and unmuting moves it from
     * STOP back to RUNNING; the two label colours swap so the active choice is highlighted.
     */
    public void setMuted(boolean mute) {
        Timber.d("mute: %b => %b", muted, mute);

        if (this.muted != mute) {
            this.muted = mute;
            if (this.muted) {
                voiceBroadcaster.pause();
                mVoiceBtn.setImageResource(R.drawable.ic_voice_close);
                mBroadcastClose.setTextColor(getResources().getColor( R.color.c09db9a));
                mBroadcastOpen.setTextColor(getResources().getColor(R.color.white));
            } else {
                voiceBroadcaster.resume();
                mVoiceBtn.setImageResource(R.drawable.ic_voice_open);
                mBroadcastClose.setTextColor(getResources().getColor(R.color.white));
                mBroadcastOpen.setTextColor(getResources().getColor(R.color.c09db9a));
            }
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new PlaceholderPresenter();
    }

    @Override
    public int setLayoutId() {
        return R.layout.cp_static_navi_fragment;
    }


    @Override
    public void initView(View view) {
        // Lane guidance from the navi view is drawn into mDriveWayView, which the handler and the
        // cross and arrival callbacks later show or hide.
        mAMapNaviView.setLazyDriveWayView(mDriveWayView);
        map = mAMapNaviView.getMap();
        uiSettings = map.getUiSettings();
        uiSettings.setZoomControlsEnabled(true);
        uiSettings.setLogoBottomMargin(-500); // 隐藏logo

        AMapNaviViewOptions options = mAMapNaviView.getViewOptions();
        options.setAfterRouteAutoGray(true); // 设置走过的路线是否置灰
        options.setNaviNight(true); // 设置是否是黑夜模式
        options.setAutoChangeZoom(true); // 设置自动改变地图缩放比例
        options.setTrafficBarEnabled(false); // 设置是否显示内置路况条
        options.setLayoutVisible(false); // 设置是否显示界面上的所有控件 true显示 false不显示
        options.setTrafficLine(true); // 设置是否画路况光柱
        options.setTrafficLayerEnabled(true); // 设置是否显示路况
        options.setLeaderLineEnabled(Color.RED); // 设置牵引线颜色
        options.setAutoDisplayOverview(true); // 是否让路线自适应屏幕，以正好显示整个路线的全貌
        mAMapNaviView.setViewOptions(options);

        // Taking the application context keeps the process-wide AMapNavi singleton from holding
        // this activity.
        aMapNavi = AMapNavi.getInstance(this._mActivity.getApplicationContext());
        // Multiple-route mode matches the true last argument passed to strategyConvert in
        // onInitNaviSuccess and recalculateRoute.
        aMapNavi.setMultipleRouteNaviMode(true);

        aMapNavi.addAMapNaviListener(this); // 监听导航回调
        aMapNavi.setUseInnerVoice(false); // 不使用内置语音，由 onGetNavigationText 自行播报
        aMapNavi.addParallelRoadListener(this);

        // Sets the speed used by emulated navigation, whose end is reported through
        // onEndEmulatorNavi.
        aMapNavi.setEmulatorNaviSpeed(120);
        aMapNavi.setBroadcastMode(1);
    }

    /**
     * Clears naviInitialized so onCalculateRouteSuccess announces the new route, then asks
     * LocationHelper for a location; in that callback the current position replaces startPoints,
     * the four flags become a strategy, and navigation is stopped and recalculated. The row
     * highlighting and the analytics report below run at once, without waiting for the location.
     */
    public final void recalculateRoute() {
        naviInitialized = false;

        LocationHelper.requestLocation(true, location -> {
            NaviLatLng start = new NaviLatLng(location.getLatitude(), location.getLongitude());
            startPoints.clear();
            startPoints.add(start);

            // Used as the strategy only if strategyConvert throws.
            int strategy = 10;
            try {
                // 最后一个参数为true时代表多路径，否则代表单路径
                strategy = aMapNavi.strategyConvert(settingStates.get(0), settingStates.get(1), settingStates.get(2), settingStates.get(3), true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Stopping the running guidance first means the new route is started fresh by
            // startNavi in onCalculateRouteSuccess.
            aMapNavi.stopNavi();
            aMapNavi.calculateDriveRoute(startPoints, endPoints, null, strategy);

            return Unit.INSTANCE;
        }, 2000L);

        activeModes.clear();
        // Each flag that is true shows its row in the highlight colour with the _p icon; a false
        // flag shows it in white with the _n icon.
        for (int i = 0; i < settingStates.size(); i++) {
            Timber.e(settingStates.get(i).toString());

            if (settingStates.get(0)) {
                activeModes.add("");
                mSettingFirstText.setTextColor(getResources().getColor( R.color.c09db9a));
                mSettingFirstIcon.setImageResource(R.drawable.ic_path_cost_p);
            } else {
                mSettingFirstText.setTextColor(getResources().getColor(R.color.white));
                mSettingFirstIcon.setImageResource(R.drawable.ic_path_cost_n);
            }
            if (settingStates.get(1)) {
                activeModes.add("");
                mSettingSecondText.setTextColor(getResources().getColor( R.color.c09db9a));
                mSettingSecondIcon.setImageResource(R.drawable.ic_highway_p);
            } else {
                mSettingSecondText.setTextColor(getResources().getColor(R.color.white));
                mSettingSecondIcon.setImageResource(R.drawable.ic_highway_n);
            }
            if (settingStates.get(2)) {
                activeModes.add("");
                mSettingThirdText.setTextColor(getResources().getColor( R.color.c09db9a));
                mSettingThirdIcon.setImageResource(R.drawable.ic_toll_road_p);
            } else  {
                mSettingThirdText.setTextColor(getResources().getColor(R.color.white));
                mSettingThirdIcon.setImageResource(R.drawable.ic_toll_road_n);
            }
            if (settingStates.get(3)) {
                activeModes.add("");
                mSettingFourthText.setTextColor(getResources().getColor( R.color.c09db9a));
                mSettingFourthIcon.setImageResource(R.drawable.ic_high_speed_p);
            } else {
                mSettingFourthText.setTextColor(getResources().getColor(R.color.white));
                mSettingFourthIcon.setImageResource(R.drawable.ic_high_speed_n);
            }
        }

        String activeModesText = "";
        for (String mode : activeModes) {
            activeModesText = StringUtils.concat(mode, ",");
        }

        // The casts assume buildUserParams returns a HashMap; any other Map type would throw
        // ClassCastException here. The mode text is sent as Um_Mode with the
        // Um_key_Navigationinclination event.
        Map userParams = AnalyticsUtil.INSTANCE.buildUserParams(SessionStore.instance.authToken, 5);
        ((HashMap) userParams).put("Um_Mode", activeModesText);

        AnalyticsUtil.INSTANCE.reportTaggedEvent(getContext(), userParams, "Um_key_Navigationinclination");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // mAMapNaviView is used as soon as super returns, so the base class must have inflated and
        // bound the views by then; the map view needs onCreate with the saved state before it can
        // draw.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        mAMapNaviView.onCreate(savedInstanceState);

        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view keeps its own state, so it is forwarded in the same bundle.
        mAMapNaviView.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 触摸地图后延迟恢复锁车模式
        map.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent event) {
                handler.removeMessages(MSG_AMAP_RECOVER_LOCK_MODE);
                handler.sendEmptyMessageDelayed(MSG_AMAP_RECOVER_LOCK_MODE, 3000L);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mAMapNaviView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mAMapNaviView.onPause();
    }

    /**
     * Releases the map view and the intersection bitmaps, then stops navigation, unregisters this
     * listener and destroys the shared AMapNavi; a new fragment registers again in its own
     * initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAMapNaviView != null) {
            mAMapNaviView.onDestroy();
        }
        if (mZoomInIntersectionView != null) {
            mZoomInIntersectionView.recycleResource();
        }

        aMapNavi.stopNavi();
        aMapNavi.removeAMapNaviListener(this);
        aMapNavi.destroy();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back opens MainActivity and finishes the current activity; returning true tells the base
        // class the press was handled.
        startActivity(new Intent(requireActivity(), MainActivity.class));

        requireActivity().finish();
        return true;
    }

    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onInitNaviSuccess() {
        // Marks the first calculation so onCalculateRouteSuccess skips the replanned-route prompt.
        // This first route uses all-false preferences, whatever settingStates holds.
        naviInitialized = true;

        int strategy = 0;
        try {
            strategy = aMapNavi.strategyConvert(false, false, false, false, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        aMapNavi.calculateDriveRoute(startPoints, endPoints, null, strategy);

    }

    @Override
    public void onStartNavi(int type) {
        Timber.d("onStartNavi: %d", type);

        // Five seconds after guidance starts, the handler restores the locked view and shows the
        // detail and lane views.
        handler.sendEmptyMessageDelayed(MSG_AMAP_RECOVER_LOCK_MODE, 5000);
    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onGetNavigationText(String text) {
        Timber.d("onGetNavigationText: %s", text);

        // While muted the text is dropped, not kept for later.
        if (!muted) {
            voiceBroadcaster.speak(text);
        }
    }

    @Override
    public void onEndEmulatorNavi() {
        Timber.e("onEndEmulatorNavi");

        // pause moves RUNNING or PLAYING to STOP and stops any current playback, then resume moves
        // STOP to RUNNING, so the arrival sentence interrupts whatever was playing and is not
        // skipped.
        if (!muted) {
            voiceBroadcaster.pause();
            voiceBroadcaster.resume();
            voiceBroadcaster.speak("到达目的地附近,本次导航结束");
        }
        // Shows the whole route, hides guidance views, and 3 s later the handler calls
        // arriveListener.
        mAMapNaviView.displayOverview();
        mRouteDetailLayout.setVisibility(View.GONE);
        mDriveWayView.setVisibility(View.GONE);

        handler.sendEmptyMessageDelayed(MSG_AMAP_ARRIVE_DESTINATION, 3000L);
    }

    @Override
    public void onArriveDestination() {
        if (!muted) {
            voiceBroadcaster.pause();
            voiceBroadcaster.resume();
            voiceBroadcaster.speak("到达目的地附近,本次导航结束");
        }
        Timber.e("onArriveDestination");

        mAMapNaviView.displayOverview();
        mRouteDetailLayout.setVisibility(View.GONE);
        mDriveWayView.setVisibility(View.GONE);

        handler.sendEmptyMessageDelayed(MSG_AMAP_ARRIVE_DESTINATION, 3000L);
    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        Timber.e(String.valueOf(ints.length));

        // naviInitialized is false only after recalculateRoute, so only a replanned route is
        // announced; the pause and resume pair clears a playing prompt first.
        if (!naviInitialized && !muted) {
            // 用户切换路线偏好后重新算路时提示
            voiceBroadcaster.pause();
            voiceBroadcaster.resume();
            voiceBroadcaster.speak("已为您重新规划路线");
        }
        aMapNavi.startNavi(1);
    }

    @Override
    public void onCalculateRouteFailure(int i) {
        AppUtils.showToast("");
        Timber.e("onCalculateRouteFailure: %d", i);
    }


    /**
     * The remaining distance of the current step is shown as "0" for 0, as whole metres below 100,
     * and otherwise in kilometres with one decimal: 1234 becomes 1234 / 1000 = 1.234, formatted
     * "1.2".
     */
    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
        String roadDistance;
        String distanceUnit;
        if (naviInfo.getCurStepRetainDistance() == 0) {
            roadDistance = "0";
            distanceUnit = "";
        } else if (naviInfo.getCurStepRetainDistance() < 100) {
            roadDistance = naviInfo.getCurStepRetainDistance() + "";
            distanceUnit = "";
        } else {
            int distance = naviInfo.getCurStepRetainDistance();
            DecimalFormat fnum = new DecimalFormat("0.0");
            roadDistance = fnum.format((float) distance / 1000f);
            distanceUnit = "";
        }
        mNextRoadDistance.setText(roadDistance);
        mRoadDistanceUnit.setText(distanceUnit);
        mInterNextRoadDistance.setText(TextUtils.concat(roadDistance, distanceUnit));

        // The SDK's own turn bitmap is preferred; without one the views draw from the numeric icon
        // type.
        if (naviInfo.getIconBitmap() != null) {
            mNextTurnTipView.setImageBitmap(naviInfo.getIconBitmap());
            mInterNextTurnTipView.setImageBitmap(naviInfo.getIconBitmap());
        } else {
            mNextTurnTipView.setIconType(naviInfo.getIconType());
            mInterNextTurnTipView.setIconType(naviInfo.getIconType());
        }
        mNextRoadName.setText(naviInfo.getNextRoadName());
        mInterNextRoadName.setText(naviInfo.getNextRoadName());

        String distance;
        String distanceString;
        String disFormat;
        // Total remaining distance in metres: under 1000 it goes through concatNumber; 1000 to
        // 9999 is cut to tens, so 5678 gives 5670 / 1000.0 = "5.67"; 10000 to 99999 is cut to
        // hundreds, so 12345 gives "12.3"; from 100000 it is whole kilometres by integer division,
        // so 123456 gives "123".
        int disRemainInt = naviInfo.getPathRetainDistance();
        int timeRemainInt = naviInfo.getPathRetainTime();

        if (disRemainInt == 0) {
            distanceString = "";
        } else {
            if (disRemainInt < 100) {
                distanceString = StringUtils.concatNumber(disRemainInt, "") + "";
            } else if (disRemainInt >= 100 && disRemainInt < 1000) {
                distanceString = StringUtils.concatNumber(disRemainInt, "") + "";
            } else if (disRemainInt >= 1000 && disRemainInt < 10000) {
                disFormat = (double) (disRemainInt / 10 * 10) / 1000 + "";
                distanceString = disFormat + "";
            } else if (disRemainInt >= 10000 && disRemainInt < 100000) {
                disFormat = (double) (disRemainInt / 100 * 100) / 1000 + "";
                distanceString = disFormat + "";
            } else {
                disFormat = disRemainInt / 1000 + "";
                distanceString = disFormat + "";
            }
        }
        distance = distanceString;
        String duration = MediaUtils.formatHourMinute(timeRemainInt);
        String remain = "";
        String distanceDuration = TextUtils.concat(remain, distance, duration).toString();
        mRouteDistance.setText(distanceDuration);


    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo,
            AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    /**
     * At a complex junction the lane view gives way to the enlarged intersection overlay;
     * hideCross reverses this.
     */
    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {
        mDriveWayView.setVisibility(View.GONE);
        mInterLayout.setVisibility(View.VISIBLE);
        mZoomInIntersectionView.setIntersectionBitMap(aMapNaviCross);
        Timber.e("showCross");
    }

    @Override
    public void hideCross() {
        Timber.e("hideCross");
        mDriveWayView.setVisibility(View.VISIBLE);
        mInterLayout.setVisibility(View.GONE);
    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {

    }

    /**
     * After replanning for leaving the route, the locked view and guidance views return 3 s later.
     */
    @Override
    public void onReCalculateRouteForYaw() {
        handler.sendEmptyMessageDelayed(MSG_AMAP_RECOVER_LOCK_MODE, 3000L);
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {
        Timber.d("onGpsOpenStatus: %b", enabled);
    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {
        Timber.d("onNaviRouteNotify: %s", aMapNaviRouteNotifyData);
    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }

    @Override
    public void onPlayRing(int i) {

    }




    /**
     * The open button unmutes and the close button mutes; each reports user type 4, instruction
     * type 1, and mode 0 for voice on or 1 for voice off.
     */
    @OnClick(value = { R.id.tv_voice_broadcast_open, R.id.tv_voice_broadcast_close})
    public void onNavigationVoice(View view) {
        switch (view.getId()) {
            case R.id.btn_setting_navigation_voice_open:
                setMuted(false);

                reportMuteEvent(4, 0, 1);
                break;
            case R.id.btn_setting_navigation_voice_close:
                setMuted(true);
                reportMuteEvent(4, 1, 1);

                break;
        }
    }

    @Override
    public void notifyParallelRoad(AMapNaviParallelRoadStatus status) {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    /**
     * Speaks navigation prompts one at a time through NavigationSpeaker. A speak call that arrives
     * while another prompt is playing or while paused is logged and skipped, not delayed. Only the
     * first prompt that gets to play is compacted: it is split on commas, the components that pass
     * the contains checks are kept, and if exactly three remain they are joined back with commas.
     */
    public class VoiceBroadcaster {
        public ConcurrentLinkedDeque<String> queue = new ConcurrentLinkedDeque<>();


        public AtomicInteger playState = new AtomicInteger(PLAY_STATE_RUNNING);

        public boolean compactText = true;

        public void speak(String naviText) {
            queue.add(naviText);

            // Only one caller can move RUNNING to PLAYING, so concurrent speak calls start at most
            // one playback.
            boolean playable = playState.compareAndSet(PLAY_STATE_RUNNING, PLAY_STATE_PLAYING);

            if (playable) {
                String spokenText = naviText;
                if (compactText) {
                    String[] components = spokenText.split(",");
                    List<String> compactList = new ArrayList<>();

                    for (String component : components) {
                        if (component.contains("")) {
                            compactList.add(component);
                            continue;
                        }
                        if (component.contains("")) {
                            compactList.add(component);
                            continue;
                        }
                        if (component.contains("")) {
                            compactList.add(component);
                            continue;
                        }
                    }

                    // With any count other than three the prompt is spoken unchanged.
                    if (compactList.size() == 3) {
                        String afterTwoSecond = compactList.get(0) + "," + compactList.get(1) + "," + compactList.get(2);
                        spokenText = afterTwoSecond;
                    }
                }
                // Cleared after the first played prompt even when compaction did not apply, so
                // later prompts are never changed.
                compactText = false;

                final String text = spokenText;
                // Playback starts on the RxJava computation scheduler, not on the calling thread.
                // Its completion callback moves PLAYING back to RUNNING; if pause ran meanwhile,
                // that compareAndSet fails and the state stays STOP.
                Scheduler scheduler = Schedulers.computation();
                Function0<Unit> action = () -> {
                    Timber.d("play %s start", text);

                    SpeakerConfig config = new SpeakerConfig(text);
                    NavigationSpeaker.INSTANCE.playWithCallback(getContext(), text, () -> {
                        Timber.d("play %s complete", text);

                        playState.compareAndSet(PLAY_STATE_PLAYING, PLAY_STATE_RUNNING);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                };

                Completable completable = Completable.fromAction(new ActionRunnable(action)).subscribeOn(scheduler);
                RxUtilsKt.subscribeLogged(completable);
            } else {
                Timber.d("skip %s", naviText);
            }
        }

        /**
         * Only leaves STOP; in RUNNING or PLAYING it changes nothing.
         */
        public void resume() {
            boolean succeed = playState.compareAndSet(PLAY_STATE_STOP, PLAY_STATE_RUNNING);
            if (succeed) {
                Timber.d("play stop: STOP -> RUNNING");
            }
        }

        /**
         * Covers both the idle and the playing case; the speaker is stopped only when a playback
         * was in flight.
         */
        public void pause() {
            boolean stoppedRunning = playState.compareAndSet(PLAY_STATE_RUNNING, PLAY_STATE_STOP);
            if (stoppedRunning) {
                Timber.d("play stop: RUNNING -> STOP");
            }

            boolean stoppedPlaying = playState.compareAndSet(PLAY_STATE_PLAYING, PLAY_STATE_STOP);
            if (stoppedPlaying) {
                Timber.d("play stop: PLAYING -> STOP");
                NavigationSpeaker.INSTANCE.stopAll();
            }
        }
    }

    /**
     * Static with a WeakReference so pending delayed messages do not keep the fragment alive; once
     * it is collected, messages are ignored. Any Throwable from the handling is caught and printed
     * so it does not escape the message loop.
     */
    public static class NaviHandler extends Handler {

        public final WeakReference<RouteNavigateFragment> fragmentRef;
        public NaviHandler(RouteNavigateFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                if (fragmentRef.get() == null) {
                    return;
                }
                RouteNavigateFragment fragment = fragmentRef.get();
                switch (msg.what) {
                    case MSG_AMAP_RECOVER_LOCK_MODE:
                        // Only the navi view is null-checked; the detail and lane views are
                        // assumed bound whenever it is.
                        if (fragment.mAMapNaviView != null) {
                            fragment.mAMapNaviView.recoverLockMode();
                            fragment.mRouteDetailLayout.setVisibility(View.VISIBLE);
                            fragment.mDriveWayView.setVisibility(View.VISIBLE);
                        }
                        break;
                    case MSG_AMAP_ARRIVE_DESTINATION:
                        if (fragment.arriveListener != null) {
                            fragment.arriveListener.onArriveDestinationListener();
                        }
                        break;
                    default:
                        break;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called through NaviHandler 3 s after arrival or the end of emulated navigation.
     */
    public interface ArriveDestinationListener {
         void onArriveDestinationListener();
    }

    /**
     * Receives whether the settings panel is now visible each time it is toggled.
     */
    public interface SettingClickListener {
        void onSettingClickListener(boolean isShowSetting);
    }

    /**
     * Builds user params for the given user type, adds mode and instruction type as strings and
     * reports them as the Um_key_NavigationMute event; it shares the HashMap cast rule of
     * recalculateRoute.
     */
    public final void reportMuteEvent(int userType, int mode, int instructionsType) {
        Map userParams = AnalyticsUtil.INSTANCE.buildUserParams(SessionStore.instance.authToken, userType);
        ((HashMap) userParams).put("Um_Mode", String.valueOf(mode));
        ((HashMap) userParams).put("Um_InstructionsType", String.valueOf(instructionsType));

        AnalyticsUtil.INSTANCE.reportTaggedEvent(getContext(), userParams, "Um_key_NavigationMute");
    }
}
