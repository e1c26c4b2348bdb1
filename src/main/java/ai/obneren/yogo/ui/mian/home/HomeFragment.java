/*
 * Runs the home screen, which has a chat tab and an optional live tab, and acts on an optional
 * share payload passed in through its arguments. initView parses that JSON into shareInfo and, by
 * its cType, either joins a chat room, checks group membership, or enters a live room. It then
 * sends a signed permissions request whose answer builds the tabs. JoinRoomPresenter, made by
 * createPresenter, holds each Rx subscription added here, and the JoinRoomView callbacks read
 * shareInfo back. Device callbacks handle gestures from the hardware button, Bluetooth
 * auto-connect, and connection toasts, sounds and logs.
 */
package ai.obneren.yogo.ui.mian.home;

import ai.obneren.network.repository.BaseApiResponse;
import ai.obneren.speech.view.SpeechActivity;
import ai.obneren.yogo.R;
import ai.obneren.yogo.greendao.bean.LocalBindDevice;
import ai.obneren.yogo.greendao.dao.LocalBindDeviceDao;
import ai.obneren.yogo.modal.Permissions;
import ai.obneren.yogo.ui.bean.GroupExistBean;
import ai.obneren.yogo.ui.bean.JoinRoomResult;
import ai.obneren.yogo.ui.bean.ShareInfoBean;
import ai.obneren.yogo.ui.liveroom.anchor.LiveRoomAnchorActivity;
import ai.obneren.yogo.ui.liveroom.audience.LiveRoomAudienceActivity;
import ai.obneren.yogo.ui.mian.home.chatroom.ChatRoomActivity;
import ai.obneren.yogo.ui.profile.bind.BindDeviceActivity;
import ai.obneren.yogo.ui.profile.devices.MyDevicesFragment;
import ai.obneren.yogo.ui.settings.EmptyActivity;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.GlobalContact;
import androidx.fragment.app.drive.DriveMode;
import androidx.viewpager.widget.ViewPager;

import app.api.HttpClientManager;
import app.api.UserRepository;
import app.api.YogoApi;
import app.client.main.data.remote.ChatRoomRepository;
import app.core.SessionStore;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import device.gesture.KeyGestureBinding;
import device.gesture.PressGesture;
import device.keys.ButtonKey;
import app.db.DatabaseManager;
import app.manager.LocalBindDeviceManager;
import app.chat.util.AnalyticsUtil;
import app.chat.util.GlobalFlags;
import app.chat.ImManager;
import app.settings.item.CallbackObserver;
import app.settings.item.ConsumerObserver;
import app.chat.util.RxRongIM;
import app.chooser.TipDialog;
import app.ui.dialog.CenterMessageDialog;
import app.room.join.GroupExistObserver;
import app.room.join.HomeTabIndicatorAdapter;
import app.room.join.JoinRoomCompletable;
import app.room.join.JoinRoomPresenter;
import app.room.join.JoinRoomView;
import app.room.join.list.ChatRoomPagerAdapter;
import app.profile.MyProfileFragment;
import app.ui.connection.dialog.ConfirmDialog;
import app.common.AppUtils;
import app.event.UserPair;
import app.http.ResponseTransformer;
import app.util.ActivityStack;
import app.util.ExoPlayerHelper;
import app.util.IconTextToast;
import app.util.MediaUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import io.reactivex.functions.Function;
import io.rong.callkit.CallFloatBoxView;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.ObservableSource;

import timber.log.Timber;

public class HomeFragment extends BaseMvpFragment implements JoinRoomView {

    @BindView(R.id.magic_indicator)
    public MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;

    @BindView(R.id.btn_header)
    public SimpleDraweeView mHeaderIcon;

    @BindView(R.id.btn_device)
    public ImageView mDeviceIcon;

    /**
     * Created only in onJoinPermission, so it stays null until the permissions request answers.
     */
    public ChatRoomPagerAdapter pagerAdapter;

    /**
     * Raw JSON from the "SHARE_EXT_INFO" argument, assigned inside the initView condition even
     * when empty.
     */
    public String shareExtInfo;

    /**
     * Analytics event name picked in onReceiveDeviceMessage just before it is reported.
     */
    public String eventName;

    /**
     * Parsed share payload, null when no payload was passed; the join, group and live-room
     * callbacks read its target id, title and owner.
     */
    public ShareInfoBean shareInfo;

    /**
     * Tab titles filled by onJoinPermission: one entry, or two when live rooms are enabled.
     */
    public List<String> titles = new ArrayList<>();

    /**
     * Rows whose AutoConnect column is true, as found by serviceConnected; only the first row is
     * connected.
     */
    public List<LocalBindDevice> autoConnectDevices;

    /**
     * initView reads the value back under the same "SHARE_EXT_INFO" key, and a null or empty value
     * means no join is attempted.
     */
    public static HomeFragment newInstance(String shareExtInfo) {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        args.putString("SHARE_EXT_INFO", shareExtInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_home_layout;
    }

    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null &&
                !TextUtils.isEmpty(shareExtInfo = bundle.getString("SHARE_EXT_INFO"))) {
            // Parses only when the string is non-empty.
            shareInfo = new Gson().fromJson(shareExtInfo, ShareInfoBean.class);
            // Opens the IM connection before a join request is subscribed.
            ImManager.connect("");
            // "CRADD" joins a chat room and hands the result to handleJoinSuccess.
            if (shareInfo.getCType().equals("CRADD")) {
                JoinRoomPresenter presenter = (JoinRoomPresenter) this.presenter;
                String tId = shareInfo.getTId();
                String title = shareInfo.getTitle();
                presenter.addSubscription(RxRongIM.joinChatRoom(tId, title),
                        new ConsumerObserver<>(result -> presenter.handleJoinSuccess(result),
                                Throwable::printStackTrace));
            } else if (shareInfo.getCType().equals("GRPADD")) {
                JoinRoomPresenter presenter = (JoinRoomPresenter) this.presenter;
                String tId = shareInfo.getTId();
                String userId = SessionStore.instance.authToken;
                presenter.addSubscription(ChatRoomRepository.getInstance().queryGroupExist(tId, userId),
                        new GroupExistObserver(presenter));
            } else {
                JoinRoomPresenter presenter = (JoinRoomPresenter) this.presenter;
                String tId = shareInfo.getTId();
                String title = shareInfo.getTitle();
                presenter.addSubscription(RxRongIM.joinChatRoom(tId, title),
                        new ConsumerObserver<>(result -> presenter.handleJoinPending(result),
                                Throwable::printStackTrace));
            }
        }
        // 查询权限，判断是否开放直播
        JoinRoomPresenter presenter = (JoinRoomPresenter) this.presenter;
        // The map holds two fixed entries, appVersion and deviceType.
        ArrayMap params = new ArrayMap();
        params.put("appVersion", "1.2.17");
        params.put("deviceType", "1");
        YogoApi service = UserRepository.INSTANCE.service;
        // Signing runs after every entry is put, so it sees the full map.
        HttpClientManager.instance.signParams(params);
        Maybe permissionsSource = service.checkPermissions(params);
        // ResponseTransformer unwraps the Maybe and checkPermission maps Permissions to a source
        // whose value is cast to Boolean for handleJoinAllowed; errors go to handleJoinError.
        presenter.addSubscription(permissionsSource.compose(new ResponseTransformer()).toObservable()
                        .flatMap((Function<Permissions, ObservableSource>) UserRepository::checkPermission),
                new ConsumerObserver<>(enabled -> presenter.handleJoinAllowed((Boolean) enabled),
                        error -> presenter.handleJoinError(error)));
        setStatusBar(Color.WHITE);
        int status = GlobalFlags.deviceStatus;
        // Only status 1 shows the connected icon; any other value shows the disconnected one.
        mDeviceIcon.setImageResource(status == 1 ? R.drawable.icon_success : R.drawable.icon_disconnect);
        Timber.d("status = " + status);
    }

    @Override
    public void onJoinPermission(boolean enableLiveRoom) {
        GlobalContact.enableLiveRoom  = enableLiveRoom;
        titles.add("聊天室");
        if (enableLiveRoom) {
            titles.add("直播");
        }
        pagerAdapter = new ChatRoomPagerAdapter(_mActivity.getSupportFragmentManager(), enableLiveRoom);
        mViewPager.setAdapter(pagerAdapter);
        mMagicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(_mActivity);
        commonNavigator.setLeftPadding(5);
        commonNavigator.setAdapter(new HomeTabIndicatorAdapter(this));
        mMagicIndicator.setNavigator(commonNavigator);
        // Binds the indicator to the pager so each follows the other's page changes.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    @Override
    public BasePresenter createPresenter() {
        return new JoinRoomPresenter();
    }

    @Override
    public void setAvatar(String avatar) {
        AppUtils.loadImageWithCache(mHeaderIcon, avatar);
    }

    @Override
    public void onJoinRoomSuccess(JoinRoomResult result) {
        if (!showBlockTipIfNeeded(getChildFragmentManager(), result) && getContext() != null && getContext().getApplicationInfo() != null) {
                Uri uri = Uri.parse("yogo://" + getContext().getApplicationInfo().processName).buildUpon()
                        .appendPath("conversation")
                        .appendPath(Conversation.ConversationType.CHATROOM.getName().toLowerCase(Locale.US))
                        .appendQueryParameter("targetId", shareInfo.getTId())
                        .appendQueryParameter("title", shareInfo.getTitle())
                        .build();
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                Bundle bundle = new Bundle();
                // Count, avatar and user id go out empty; only the mute time carries data.
                bundle.putString(GlobalContact.CHATROOM_COUNT, "");//聊天室人数
                bundle.putString(GlobalContact.CHATROOM_HEAD_URL, "");//聊天室头像
                bundle.putString(GlobalContact.CHAT_ROOM_USER_ID, "");//聊天室用户 id
                bundle.putInt(GlobalContact.CHAT_ROOM_MUTE_TIME, result.getMuteTimeSecond());//禁言时间
                intent.putExtras(bundle);
                startActivity(intent);
        }
    }

    @Override
    public void onJoinRoomPending(JoinRoomResult result) {
        if (showBlockTipIfNeeded(getChildFragmentManager(), result)) {
            return;
        }

        if (getContext() == null || getContext().getApplicationInfo() == null) {
            return;
        }

        GlobalContact.LIVE_ROOM_ENTER_TIME = result.getJoinTime();
        //进直播间
        if (shareInfo.getOwnerId().equals(SessionStore.instance.authToken)) {//是自己的直播间
            LiveRoomAnchorActivity.start(_mActivity, shareInfo.getTId(), result);
        } else {
            LiveRoomAudienceActivity.start(_mActivity, shareInfo.getTId(), shareInfo.getTitle(), result);
        }

    }

    @Override
    public void onGroupExist(GroupExistBean bean) {
        if (bean.isExist()) {
            //进入会话
            RongIM.getInstance().startConversation(_mActivity, Conversation.ConversationType.GROUP, shareInfo.getTId(), shareInfo.getTitle());
        } else {
            JoinRoomPresenter presenter = (JoinRoomPresenter) this.presenter;
            String tId = shareInfo.getTId();
            String title = shareInfo.getTitle();
            presenter.addSubscription(UserRepository.INSTANCE.inviteContactsToGroup(tId), new JoinRoomCompletable(presenter, tId, title)); //加群接口
        }
    }

    @Override
    public void onRoomOpened(String gId, String title) {
        RongIM.getInstance().startConversation(_mActivity, Conversation.ConversationType.GROUP, gId, title);
    }

    @OnClick({R.id.btn_header, R.id.btn_device})
    public void onClick(View view) {
        // Drops a tap that isDoubleClick reports, so one press opens one screen.
        if (MediaUtils.isDoubleClick()) return;
        switch (view.getId()) {
            case R.id.btn_header: {
                EmptyActivity.start(_mActivity, MyProfileFragment.class, null);
                break;
            }
            case R.id.btn_device: {
                EmptyActivity.start(_mActivity, MyDevicesFragment.class, null);
                break;
            }
        }
    }

    @Override
    public void onReceiveDeviceMessage(KeyGestureBinding event) {
        if (!DriveMode.isInDriveMode()) {
            if (event.matches(ButtonKey.SLIDER_UP, PressGesture.CLICK)) {
                eventName = "Um_Event_UpClick";
            } else if (event.matches(ButtonKey.SLIDER_DOWN, PressGesture.CLICK)) {
                eventName = "Um_Event_DownClick";
            } else if (event.matches(ButtonKey.MAIN, PressGesture.CLICK)) {
                eventName = "Um_Event_ShortClick";
            } else if (event.matches(ButtonKey.MAIN, PressGesture.DOUBLE_CLICK)) {
                eventName = "Um_Event_DoubleClick";
            } else if (event.matches(ButtonKey.MAIN, PressGesture.LONG_PRESS)) {
                eventName = "Um_Event_LongClick";
            } else {
                eventName = "Um_Event_Connect";
            }

            AnalyticsUtil.reportDeviceStatus(_mActivity, eventName, 0, 0, 0, "", 2);
            Timber.e("非行车模式硬件操作" + eventName);
        }

        // peekFirst is treated as the front activity here and below.
        if (ActivityStack.getActivityStack().peekFirst() instanceof BindDeviceActivity) {
            return;
        }

        if (GlobalContact.IN_CALL) {
            return;
        }

        if (CallFloatBoxView.isCallFloatBoxShown()) {
            return;
        }

        if (GlobalContact.ANCHOR_ONLINE) {
            return;
        }

        if (DriveMode.isInDriveMode()) {
            return;
        }

        // Only the MAIN key opens speech, whatever the action. The room id and name are copied
        // from the activity at the head of ActivityStack.getActivityStack(). Missing extras are
        // passed on as null.
        if (event.key == ButtonKey.MAIN) {
            //跳转AI语音识别
            Activity activity = ActivityStack.getActivityStack().peekFirst();
            Bundle bundle = new Bundle();
            if (activity instanceof LiveRoomAudienceActivity) {
                String relationId = ((LiveRoomAudienceActivity) activity).getIntent().getStringExtra("LIVE_ROOM_ID");
                String relationName = ((LiveRoomAudienceActivity) activity).getIntent().getStringExtra("LIVE_ROOM_NAME");
                bundle.putString("LIVE_ROOM_ID", relationId);
                bundle.putString("LIVE_ROOM_NAME", relationName);
            } else if (activity instanceof ChatRoomActivity) {
                String relationId = ((ChatRoomActivity) activity).getIntent().getStringExtra("CHAT_ROOM_ID");
                String relationName = ((ChatRoomActivity) activity).getIntent().getStringExtra("CHAT_ROOM_NAME");
                bundle.putString("CHAT_ROOM_ID", relationId);
                bundle.putString("CHAT_ROOM_NAME", relationName);
            }
            // requireActivity throws if the fragment is no longer attached.
            SpeechActivity.start(requireActivity(), bundle);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserChanged(UserPair event) {
        if (event != null && event.hasUserId() && event.user.userId.equals(SessionStore.instance.authToken)) {
            String avatar = event.user.getAvatar();
            AppUtils.loadImageWithCache(mHeaderIcon, avatar);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the request code the Bluetooth dialog in serviceConnected uses; the toast shows
        // unless that request returns RESULT_OK.
        if (requestCode != 200 || resultCode != Activity.RESULT_OK) {
            AppUtils.showToast("蓝牙未开启");
        }
    }

    @Override
    public void serviceConnected() {
        super.serviceConnected();
        List<LocalBindDevice> devices = LocalBindDeviceManager.getInstance().loadAll();
        if (devices == null || devices.size() == 0) {
            return;
        }
        /**
         * 挑出需要自动连接的设备
         */
        List<LocalBindDevice> autoDevices = null;
        LocalBindDeviceDao dao = DatabaseManager.getInstance().daoSession.localBindDeviceDao;
        QueryBuilder<LocalBindDevice> queryBuilder = dao.queryBuilder();
        queryBuilder.where(LocalBindDeviceDao.Properties.AutoConnect.eq(true));
        List<LocalBindDevice> queried = queryBuilder.list();
        if (queried != null && queried.size() != 0) {
            autoDevices = queried;
        }
        // Stays null when the query finds no rows.
        autoConnectDevices = autoDevices;
        if (autoConnectDevices == null || autoConnectDevices.size() == 0) {
            return;
        }
        /**
         * 没连接启动连接服务
         */
        if (GlobalFlags.deviceStatus != 1) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter.isEnabled()) {
                // Set before connectDevice, so the status reports from this attempt do not
                // announce a disconnect; getConnectStatus clears it.
                GlobalFlags.autoConnecting = true;
                BluetoothDevice device = adapter.getRemoteDevice(autoConnectDevices.get(0).getAddress());
                bleService.connectDevice(device);
            } else {
                CenterMessageDialog.Params params = new CenterMessageDialog.Params();
                params.confirmText = "去开启";
                params.cancelText = "取消";
                params.title = "打开蓝牙";
                params.message = "你需要打开蓝牙，才能够使用硬件";
                // Request code 200 ties the result to onActivityResult.
                params.confirmListener = v -> startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 200);
                CenterMessageDialog dialog = new CenterMessageDialog();
                dialog.params = params;
                dialog.show(getChildFragmentManager(), "BLUETOOTH_DIALOG");
            }
        }
    }

    @Override
    public void getConnectStatus(int status) {
        Timber.d(String.valueOf(status));
        mDeviceIcon.setImageResource(status == 1? R.drawable.icon_success : R.drawable.icon_disconnect);
        if(!(ActivityStack.getActivityStack().peekFirst() instanceof BindDeviceActivity)) {
            if (ActivityStack.getActivityStack().peekFirst() instanceof SpeechActivity) {
                if (status == 1) {
                    ExoPlayerHelper.playAssetFile(requireContext(), "device_connect.mp3").onErrorComplete().subscribe();
                } else if (status == 0 && !GlobalFlags.autoConnecting && !GlobalFlags.quietDisconnect) {
                    ExoPlayerHelper.playAssetFile(requireContext(), "device_disconnect.mp3").onErrorComplete().subscribe();
                }
            } else {
                if (status == 1) {
                    IconTextToast.showIconToast(_mActivity, "嘟嘟按钮已连接", R.drawable.device_toast_icon);
                } else if (status == 0 && !GlobalFlags.autoConnecting && !GlobalFlags.quietDisconnect) {
                    IconTextToast.showIconToast(_mActivity, "嘟嘟按钮已断开", R.drawable.device_warn_icon);
                }
            }
            if (status == 0) {
                // Both ends of the connection use the "yyyy-MM-dd HH:mm:ss" pattern; the start
                // comes from GlobalFlags.connectTime and the end is the current time.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                String beginTime = formatter.format(new Date(GlobalFlags.connectTime));
                String endTime = formatter.format(new Date(System.currentTimeMillis()));
                JoinRoomPresenter presenter = (JoinRoomPresenter) this.presenter;
                String deviceId = GlobalFlags.deviceName;
                // Built with null for both arguments, so the log request's outcome is not acted on
                // here.
                CallbackObserver observer = new CallbackObserver(null, null);
                ArrayMap params = new ArrayMap();
                params.put("duDeviceId", deviceId);
                params.put("beginTime", beginTime);
                params.put("endTime", endTime);
                YogoApi service = UserRepository.INSTANCE.service;
                HttpClientManager.instance.signParams(params);
                presenter.addSubscription(service.addConnectionLog(params)
                        .flatMapCompletable((Function<BaseApiResponse, Completable>) BaseApiResponse::toCompletable), observer);
            }
        }
        // Cleared after every report, including on the bind screen, so only the first status after
        // an auto-connect attempt is kept quiet.
        GlobalFlags.autoConnecting = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the device link when the fragment is destroyed while it is connected.
        if (GlobalFlags.deviceStatus == 1) {
            bleService.disconnect();
        }
        Timber.d("onDestroy");
    }

    /**
     * Returns true after showing a dialog that cannot be cancelled whenever blockTime is
     * non-empty; callers then stop their join. The text is written into the static
     * TipDialog.content before show, and the dialog reads it from there.
     */
    public final boolean showBlockTipIfNeeded(FragmentManager fragmentManager, JoinRoomResult result) {
        if (!TextUtils.isEmpty(result.getBlockTime())) {
            TipDialog.content = new TipDialog.TipContent();
            DialogFragment fragment = new TipDialog();
            fragment.setCancelable(false);
            String blockTip = result.getBlockTime() + "后才能加入";
            TipDialog.TipContent config = TipDialog.content;
            config.content = blockTip;
            config.title = "您因不正当言论，已被管理员移出该聊天室";
            config.buttonText = "知道了";
            fragment.show(fragmentManager, "tip");
            return true;
        }
        return false;
    }

}
