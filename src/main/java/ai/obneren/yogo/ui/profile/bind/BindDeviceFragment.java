/*
 * Drives pairing with a Bluetooth button device. Once the BLE service connects, the fragment
 * starts scanning and fills the list with scan results, leaving out devices already saved locally;
 * tapping a row disconnects any current device and connects to the tapped one. A connect status of
 * 1 switches the screen to a confirmation prompt, and a SECOND-key message from the device
 * finishes binding: it sends analytics, saves the device for auto-connect, and may show an upgrade
 * dialog before the presenter's unbind call pops the screen. Three countdown timers, a Bluetooth
 * state receiver and the scan are set up here and torn down in onDestroy.
 */
package ai.obneren.yogo.ui.profile.bind;

import ai.obneren.base.widget.YGTitleBar;
import ai.obneren.yogo.R;
import ai.obneren.yogo.YogoApplication;
import ai.obneren.yogo.greendao.bean.LocalBindDevice;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.UserRepository;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.chat.util.AnalyticsUtil;
import app.chat.util.GlobalFlags;
import app.chooser.OtaDownloadDialog;
import app.common.AppUtils;
import app.core.LoginContext;
import app.manager.LocalBindDeviceManager;
import app.profile.settings.device.BindTimeoutTimer;
import app.profile.settings.device.DeviceListFooterTimer;
import app.profile.settings.device.DeviceScanAdapter;
import app.profile.settings.device.DeviceTakenTimer;
import app.profile.settings.device.DeviceUnbindPresenter;
import app.settings.item.CallbackObserver;
import app.settings.item.InsetDividerItemDecoration;
import app.util.IconTextToast;
import app.util.MediaUtils;
import app.util.RxUtilsKt;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;

import e.a.a.input.InputState;
import device.gesture.KeyGestureBinding;
import device.keys.ButtonKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import timber.log.Timber;

public class BindDeviceFragment extends BaseMvpFragment {

    @BindView(R.id.recycler_view)
    public SwipeRecyclerView mRecyclerView;
    @BindView(R.id.bind_guide_icon)
    public ImageView mBindGuideIcon;
    @BindView(R.id.bind_guide_text)
    public TextView mBindGuideText;
    @BindView(R.id.tips)
    public Group mTipsGroup;
    @BindView(R.id.select_device_layout)
    public ConstraintLayout mSelectDeviceLayout;
    @BindView(R.id.select_device_name)
    public TextView mSelectDeviceName;
    @BindView(R.id.select_device_status)
    public TextView mSelectDeviceStatus;
    @BindView(R.id.top_tips)
    public TextView mTopTips;

    /**
     * Holds only results not yet bound locally. List positions 0 to size-1 map straight onto it,
     * and the footer, when shown, sits at position size.
     */
    public List<ScanResult> scanResults = new ArrayList<>();

    /**
     * Runs 16 s with 1 s ticks. It starts when connect status 1 arrives and is cancelled when the
     * key confirmation arrives.
     */
    public CountDownTimer guideTimer;
    /**
     * Runs 30 s. It starts with the scan in serviceConnected and is cancelled by any device tap.
     */
    public CountDownTimer connectTimer;
    /**
     * Runs 30 s. It starts on a device tap and is cancelled when connect status 1 arrives.
     */
    public CountDownTimer pairTimer;
    /**
     * Set on a tap. The binding handler reads its name and address, so a row must be tapped before
     * a confirmation comes in.
     */
    public ScanResult selectedResult;
    public DeviceScanAdapter adapter;
    public TextView footerView;
    public boolean resumed;
    /**
     * Stays null until onDeviceRevision runs. Null never equals the fixed revision checked on
     * binding, so in that case the upgrade dialog is shown.
     */
    public String deviceRevision;

    /**
     * Static accessors that return the given fragment's host activity field.
     */
    public static FragmentActivity getHostActivity(BindDeviceFragment target) {
        return target._mActivity;
    }

    public static FragmentActivity getHostActivityForTimer(BindDeviceFragment bindDeviceFragment) {
        return bindDeviceFragment._mActivity;
    }

    @Override
    public BasePresenter createPresenter() {
        return new DeviceUnbindPresenter();
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_bind_device;
    }


    @Override
    public void getConnectStatus(int status) {
        // Only status 1 is handled; any other value leaves the screen unchanged. It hides the
        // list, shows the selected-device panel and the guide, starts the guide countdown and
        // stops the pairing countdown.
        if (status == 1) {
            mTopTips.setText("确认绑定");
            mBindGuideIcon.setVisibility(View.VISIBLE);
            mTipsGroup.setVisibility(View.VISIBLE);
            guideTimer.start();

            pairTimer.cancel();
            mRecyclerView.setVisibility(View.GONE);
            mSelectDeviceLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getScanResult(List scanResults) {
        super.getScanResult(scanResults);
        Timber.e("搜索到设备" + scanResults.size());
        // The list is rebuilt on each callback, so it mirrors the latest result set instead of
        // growing.
        this.scanResults.clear();
        for (ScanResult scanResult : (List<ScanResult>) scanResults) {
            // A device whose address LocalBindDeviceManager already stores is dropped, so a bound
            // device never shows in the list.
            if (LocalBindDeviceManager.getInstance().findByAddress(scanResult.getDevice().getAddress()) == null) {
                this.scanResults.add(scanResult);
            }
        }
        if (this.scanResults.size() != 0) {
            mTopTips.setText("请选择设备");
        }


        // Once anything is found, the "no device found" footer is removed, but only if a footer is
        // present.
        if (this.scanResults.size() !=0 && mRecyclerView.getFooterCount() != 0) {
            mRecyclerView.removeFooterView(footerView);
        }
        adapter.setItems(this.scanResults);
    }

    @Override
    public void initTitle(YGTitleBar titleBar) {
        super.initTitle(titleBar);
        setStatusBar(0);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitleText(getResources().getString(R.string.pairing));
    }

    @Override
    public void initView(View view) {
        mTopTips.setText("发现设备");

        mTipsGroup.setVisibility(View.GONE);

        adapter = new DeviceScanAdapter(_mActivity);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mRecyclerView.addItemDecoration(new InsetDividerItemDecoration(MediaUtils.dpToPx(12.0F), MediaUtils.dpToPx(1.0F), 0, MediaUtils.dpToPx(16.0F)));
        mRecyclerView.setOnItemClickListener((itemView, adapterPosition) -> {
            // For example, with three results, positions 0 to 2 are devices, and a tap at position
            // 3, the footer, does nothing.
            if (adapterPosition != scanResults.size()) {
                mSelectDeviceStatus.setText("待确认");
                mSelectDeviceStatus.setTextColor(getResources().getColor(R.color.gray_lighter));
                pairTimer.start();
                connectTimer.cancel();

                // 先断开已连接的设备
                bleService.disconnect();
                bleService.stopScan();

                // 再连接选择的设备
                selectedResult = scanResults.get(adapterPosition);
                mSelectDeviceName.setText(selectedResult.getDevice().getName());
                bleService.connectDevice(selectedResult.getDevice());

                // The adapter keeps the selection so it can mark that row. notifyDataSetChanged
                // then redraws every row.
                adapter.selectedPosition = adapterPosition;
                adapter.selectedScanResult = selectedResult;
                adapter.notifyDataSetChanged();
            }
        });
        mRecyclerView.setAdapter(adapter);
        // Durations and tick intervals are in milliseconds.
        guideTimer = new BindTimeoutTimer(this, 16000, 1000);
        connectTimer = new DeviceListFooterTimer(this, 30000, 1000);
        pairTimer = new DeviceTakenTimer(this,30000, 1000);
        // createFooterView already assigns the field, so this line stores the same view again.
        footerView = createFooterView();
    }

    /**
     * Builds a wrap-content gray text view with a 10 dp left margin and a 5 dp top margin.
     */
    public final TextView createFooterView() {
        this.footerView = new TextView(_mActivity);
        footerView.setText(R.string.bind_no_device_found);
        footerView.setTextSize(14.0F);
        footerView.setTextColor(_mActivity.getResources().getColor(R.color.gray_light));
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(MediaUtils.dpToPx(10.0F), MediaUtils.dpToPx(5.0F), 0, 0);
        footerView.setLayoutParams(layoutParams);
        return footerView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy. The two calls must stay paired, or
        // unregisterReceiver throws IllegalArgumentException.
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        _mActivity.registerReceiver(stateReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resumed = false;
        // Each timer is cancelled and nulled, so no tick reaches this fragment after destroy.
        if (guideTimer != null) {
            guideTimer.cancel();
            guideTimer = null;
        }
        if (connectTimer != null) {
            connectTimer.cancel();
            connectTimer = null;
        }
        if (pairTimer != null) {
            pairTimer.cancel();
            pairTimer = null;
        }

        _mActivity.unregisterReceiver(stateReceiver);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The scan is stopped only while the adapter is enabled.
        if (adapter.isEnabled()) {
            bleService.stopScan();
        }
    }

    @Override
    public void onDeviceRevision(String revision) {
        super.onDeviceRevision(revision);
        this.deviceRevision = revision;
    }

    @Override
    public void onReceiveDeviceMessage(KeyGestureBinding gestureBinding) {
        // 收到设备按键确认后完成绑定
        if (gestureBinding.key == ButtonKey.SECOND) {
            // Two analytics events are sent. The first uses the device name as ID with status 1;
            // the second has an empty device ID and the current time in milliseconds.
            HashMap<String, String> param = new HashMap<>();
            param.put("Um_Key_UserID", LoginContext.instance.getUserId());
            param.put("Um_Key_DeviceID", selectedResult.getDevice().getName());
            param.put("Um_Key_DeviceStatus", "1");
            AnalyticsUtil.reportEvent(YogoApplication.instance, "UmAz_Event_Device", param);

            HashMap<String, String> connectParam = new HashMap<>();
            connectParam.put("Um_key_deviceID", "");
            connectParam.put("Um_key_UserInfo", LoginContext.instance.getUserId());
            connectParam.put("Um_Feedback", String.valueOf(1));
            connectParam.put("Um_FailedReason", "");
            connectParam.put("Um_Time", String.valueOf(System.currentTimeMillis()));
            MobclickAgent.onEvent(YogoApplication.instance, "Um_Event_Connect", connectParam);

            guideTimer.cancel();
            mBindGuideIcon.setVisibility(View.GONE);
            mTipsGroup.setVisibility(View.GONE);

            mSelectDeviceStatus.setText("已连接");
            mSelectDeviceStatus.setTextColor(getResources().getColor(R.color.live_rank));

            IconTextToast.showIconToast(_mActivity, "绑定成功", R.drawable.ic_toast_success);

            // Saved with auto-connect on. From now on getScanResult filters out this address.
            LocalBindDevice device = new LocalBindDevice();
            device.setAutoConnect(true);
            device.setName(selectedResult.getDevice().getName());
            device.setAddress(selectedResult.getDevice().getAddress());
            LocalBindDeviceManager.getInstance().save(device);

            // Calling equals on the constant also covers a null deviceRevision. When the revision
            // matches, the dialog is skipped and the code goes straight to unbindDevice.
            if (!"UBTLDD_00_0.1.3".equals(deviceRevision)) {
                OtaDownloadDialog dialog = new OtaDownloadDialog(_mActivity);
                // Dismissing the dialog by an outside click disconnects the device.
                dialog.externalClickListener = v -> {
                    bleService.disconnect();
                };
                // On dismiss, the fixed revision is reported to the server. A toast shows and
                // unbindDevice runs on the main thread; its success callback pops the screen. If
                // Bluetooth is on, the device at GlobalFlags.deviceAddress is then reconnected.
                dialog.dismissCallback = () -> {
                    // 旧设备升级到 UBTL 就统一报0.1.3
                    DeviceUnbindPresenter unbindPresenter = (DeviceUnbindPresenter) presenter;
                    String deviceName = selectedResult.getDevice().getName();
                    CallbackObserver observer = new CallbackObserver(null, null);
                    unbindPresenter.addSubscription(UserRepository.INSTANCE.reportDeviceInfo(deviceName, "UBTLDD_00_0.1.3"), observer);

                    // The lambda returns Unit because runOnMainThread takes a Kotlin function.
                    RxUtilsKt.runOnMainThread(() -> {
                        IconTextToast.showIconToast(_mActivity, "按钮已升级", R.drawable.ic_key_upgraded);
                        ((DeviceUnbindPresenter) presenter).unbindDevice(selectedResult.getDevice().getName(), new CallbackObserver(() -> pop(true)));
                        return Unit.INSTANCE;
                    });

                    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                    if (adapter.isEnabled()) {
                        BluetoothDevice bluetoothDevice = adapter.getRemoteDevice(GlobalFlags.deviceAddress);
                        bleService.connectDevice(bluetoothDevice);
                    }
                };
                dialog.show();
            } else {
                ((DeviceUnbindPresenter) presenter).unbindDevice(selectedResult.getDevice().getName(), new CallbackObserver(() -> pop(true)));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    public BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // requireNonNull throws if a broadcast arrives without an action.
            String action = Objects.requireNonNull(intent.getAction());
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // A missing extra gives 0, which matches no state constant and falls to
                    // default.
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    switch (state) {
                        case BluetoothAdapter.STATE_OFF:
                            // 关闭
                            Timber.d("OFF");
                            AppUtils.showToast("蓝牙已断开");
                            // The shared scanning flag is cleared before the screen is left.
                            InputState.instance.scanning.set(false);
                            pop(true);
                            break;
                        case BluetoothAdapter.STATE_TURNING_OFF:
                            // 正在关闭
                            Timber.d("TURNING OFF");
                            break;
                        case BluetoothAdapter.STATE_ON:
                            // 打开
                            Timber.d("Bluetooth: ON");
                            break;
                        case BluetoothAdapter.STATE_TURNING_ON:
                            // 正在打开
                            Timber.d("Bluetooth: TURNING ON");
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }
    };

    @Override
    public void serviceConnected() {
        super.serviceConnected();
        // Scanning can start only here, once bleService is bound. The list timeout starts together
        // with it.
        bleService.startScan();
        connectTimer.start();
    }
}
