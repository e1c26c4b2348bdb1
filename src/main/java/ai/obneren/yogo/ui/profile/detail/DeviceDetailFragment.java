/*
 * Shows one bound BLE device's settings and lets the user rename it, toggle auto-connect,
 * disconnect it or delete it. The device arrives as a parcelable argument in initView, which wires
 * the list, the buttons and the delete dialog and then calls buildItems. buildItems picks a
 * three-row layout when the shared GlobalFlags say this device is the connected one, or else a
 * single auto-connect row, and records that choice in connected. onItemClick maps row positions to
 * actions by that flag, onDeviceBattery and onFragmentResult patch row 2, and changes are saved
 * through LocalBindDeviceManager as LocalBindDevice records looked up by address.
 */
package ai.obneren.yogo.ui.profile.detail;

import ai.obneren.base.widget.YGTitleBar;
import ai.obneren.yogo.YogoApplication;
import ai.obneren.yogo.greendao.bean.LocalBindDevice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.ui.initpresenter.DefaultInitPresenter;
import app.ui.connection.dialog.TwoButtonDialog;
import app.chat.util.AnalyticsUtil;
import app.chat.util.GlobalFlags;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.settings.item.ListItem;
import app.settings.item.SettingListAdapter;
import app.settings.item.InsetDividerItemDecoration;
import app.settings.item.OnItemClickListener;
import app.core.SessionStore;
import app.db.DatabaseManager;
import app.manager.LocalBindDeviceManager;
import app.util.MediaUtils;
import app.util.IconTextToast;
import app.common.AppUtils;

import io.rong.callkit.R;

import logging.core.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeviceDetailFragment extends BaseMvpFragment implements OnItemClickListener {
    /**
     * Kept from initTitle so that initView can set the device name as the title, so initView
     * depends on initTitle having run first.
     */
    public YGTitleBar titleBar;
    @BindView(R.id.rv_device_detail)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tv_detail_disconnect)
    public TextView mDisconnect;
    @BindView(R.id.tv_detail_delete)
    public TextView mDelete;
    public SettingListAdapter adapter;
    /**
     * Both come from the argument device in initView; deviceName is replaced when a rename result
     * comes back, and deviceAddress finds the stored record for updates and deletion.
     */
    public String deviceName, deviceAddress;
    /**
     * connected records which layout buildItems chose, and onItemClick reads it to tell what each
     * row position means.
     */
    public boolean connected, autoConnect;
    public LocalBindDevice localDevice;
    public double battery;
    /**
     * Rows in display order; index 2 is the battery row, which exists only in the connected
     * layout.
     */
    public List<ListItem> items;
    public ListItem batteryItem;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_device_detail;
    }

    @Override
    public BasePresenter createPresenter() {
        return new DefaultInitPresenter();
    }

    @Override
    public void getConnectStatus(int status) {
        super.getConnectStatus(status);
        // Each status update closes this screen unless GlobalFlags.connectState is 1.
        if (GlobalFlags.connectState != 1) {
            pop(true);
        }
    }

    @Override
    public void initTitle(YGTitleBar titleBar) {
        super.initTitle(titleBar);
        this.titleBar = titleBar;
        setStatusBar(0);
        titleBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView(View view) {
        Bundle argument = getArguments();
        if (argument != null) {
            // With no arguments or no parcel under this key, name, address and autoConnect keep
            // their defaults of null, null and false.
            localDevice = (LocalBindDevice) argument.getParcelable("localScanResult");
            if (localDevice != null) {
                deviceName = localDevice.getName();
                deviceAddress = localDevice.getAddress();
                autoConnect = localDevice.getAutoConnect();
            }
        }
        titleBar.setTitleText(deviceName);
        adapter = new SettingListAdapter(getActivity());
        adapter.itemClickListener = this;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mRecyclerView.addItemDecoration(new InsetDividerItemDecoration(
                MediaUtils.dpToPx(12.0F),
                MediaUtils.dpToPx(1.0F),
                0,
                MediaUtils.dpToPx(16.0F),
                0
        ));
        mRecyclerView.setAdapter(adapter);
        mDisconnect.setOnClickListener(v -> {
            // Only the connection is dropped; the stored record stays.
            bleService.disconnect();
        });
        mDelete.setOnClickListener(v -> {
            TwoButtonDialog.Builder builder = new TwoButtonDialog.Builder(_mActivity);
            // Runs on confirming the delete: it reports an analytics event with device status "0",
            // disconnects, removes the stored record found by address, shows a toast and closes
            // this screen.
            builder.confirmListener = view1 -> {
                HashMap<String, String> map = new HashMap<>();
                map.put("Um_Key_UserID", SessionStore.instance.authToken);
                map.put("Um_Key_DeviceID", deviceName);
                map.put("Um_Key_DeviceStatus", "0");
                AnalyticsUtil.reportEvent(YogoApplication.instance, "UmAz_Event_Device", map);
                bleService.disconnect();
                GlobalFlags.isDebug = true;
                LocalBindDevice localBindDevice = LocalBindDeviceManager.getInstance().findByAddress(deviceAddress);
                DatabaseManager.getInstance().daoSession.localBindDeviceDao.delete(localBindDevice);
                IconTextToast.showIconToast(_mActivity, "设备已删除", R.drawable.icon_toast_success);
                pop(true);
            };
            // The dialog is built by hand here: its window gets the delete layout, centred and
            // full width, and its two buttons are routed to the builder's cancel and confirm
            // handlers.
            Window window = (builder.dialog = new TwoButtonDialog(builder.context, R.style.dialog)).getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
                window.setContentView(R.layout.dialog_delete_device);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                builder.cancelButton = (TextView) window.findViewById(R.id.ddd_cancel);
                builder.confirmButton = (TextView) window.findViewById(R.id.ddd_delete);
                builder.cancelButton.setOnClickListener(builder::onCancelClick);
                builder.confirmButton.setOnClickListener(builder::onConfirmClick);
            }
            builder.dialog.show();
        });
        // Runs after the adapter is created, because buildItems passes its rows to it.
        buildItems();
    }

    /**
     * Rebuilds every row, so any battery text already shown goes back to "0%". The connected
     * layout is used only when GlobalFlags.deviceAddress equals deviceAddress and
     * GlobalFlags.connectState is 1.
     */
    public final void buildItems() {
        items = new ArrayList<>();
        // Same test as in serviceConnected; it reads shared globals, so the layout reflects the
        // connection state at the moment of the call.
        if (GlobalFlags.deviceAddress.equals(deviceAddress) && GlobalFlags.connectState == 1) {
            connected = true;
            mDisconnect.setVisibility(View.VISIBLE);
            ListItem nameItem = new ListItem(null);
            nameItem.type = 1;
            nameItem.leftText = "名称";
            nameItem.leftIconRes = 0;
            nameItem.rightText = deviceName;
            nameItem.rightIconRes = R.mipmap.arrow_forward;
            nameItem.groupId = 0;
            items.add(nameItem);
            ListItem autoConnectItem = new ListItem(null);
            autoConnectItem.type = 3;
            autoConnectItem.leftText = "自动连接";
            autoConnectItem.leftIconRes = 0;
            autoConnectItem.checked = autoConnect;
            autoConnectItem.groupId = 1;
            items.add(autoConnectItem);
            ListItem batteryLevelItem = new ListItem(null);
            // Type 5 marks the placeholder row; onDeviceBattery and onFragmentResult switch it to
            // type 1 once a value is shown.
            batteryLevelItem.type = 5;
            batteryLevelItem.leftText = "电池电量";
            batteryLevelItem.leftIconRes = 0;
            batteryLevelItem.rightText = "0%";
            batteryLevelItem.rightIconRes = 0;
            batteryLevelItem.groupId = 1;
            items.add(batteryLevelItem);
        } else {
            connected = false;
            mDisconnect.setVisibility(View.GONE);
            ListItem autoConnectItem = new ListItem(null);
            autoConnectItem.type = 3;
            autoConnectItem.leftText = "自动连接";
            autoConnectItem.leftIconRes = 0;
            // In the not-connected layout the switch starts from the stored autoConnect value.
            autoConnectItem.checked = autoConnect;
            autoConnectItem.groupId = 0;
            items.add(autoConnectItem);
        }
        adapter.setItems(items);
    }

    @Override
    public void onItemClick(View view, ListItem data, int position) {
        // Positions mean different rows in each layout: connected has 0 = name, 1 = auto-connect,
        // 2 = battery, otherwise 0 = auto-connect; position 2 has no action.
        switch (position) {
            case 0:
                if (connected) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mDeviceName", deviceName);
                    // Request code 200; the edited name comes back through onFragmentResult.
                    startForResult(EditDeviceNameFragment.newInstance(bundle), 200);
                } else {
                    // Here row 0 is the auto-connect switch, so its new state is saved as a fresh
                    // record with the current name and address.
                    LocalBindDevice localBindDevice = new LocalBindDevice();
                    localBindDevice.setAutoConnect(data.checked);
                    localBindDevice.setName(deviceName);
                    localBindDevice.setAddress(deviceAddress);
                    LocalBindDeviceManager.getInstance().save(localBindDevice);
                }
                break;
            case 1:
                if (connected) {
                    // Kept in step so that a later rename in onFragmentResult saves this value
                    // too.
                    autoConnect = data.checked;
                    LocalBindDevice localBindDevice = new LocalBindDevice();
                    localBindDevice.setAutoConnect(autoConnect);
                    localBindDevice.setName(deviceName);
                    localBindDevice.setAddress(deviceAddress);
                    LocalBindDeviceManager.getInstance().save(localBindDevice);
                }
                break;
        }
    }

    // 设备电池信息
    @Override
    public void onDeviceBattery(String data) {
        super.onDeviceBattery(data);
        // Index 2 exists only in the connected layout, so this callback assumes buildItems took
        // that branch; with the single-row layout get(2) throws. For data "87" the row shows "87%"
        // and changes from type 5 to type 1.
        batteryItem = items.get(2);
        batteryItem.rightText = data + "%";
        batteryItem.type = 1;
        adapter.notifyItemChanged(2);
    }

    // fragment回调
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        if (data != null && !TextUtils.isEmpty(data.getString("mDeviceName"))) {
            deviceName = data.getString("mDeviceName");
            // buildItems resets the battery row to "0%", so the shown text is saved first and put
            // back afterwards; a value of "87%", for example, survives the rename.
            Object batteryText = items.get(2).rightText;
            buildItems();
            batteryItem = items.get(2);
            batteryItem.rightText = batteryText;
            batteryItem.type = 1;
            adapter.notifyItemChanged(2);

            // The stored record is updated in place with the new name and the current autoConnect,
            // so a record for deviceAddress is expected to exist.
            LocalBindDevice localBindDevice = LocalBindDeviceManager.getInstance().findByAddress(deviceAddress);
            localBindDevice.setAddress(deviceAddress);
            localBindDevice.setAutoConnect(autoConnect);
            localBindDevice.setName(deviceName);
            LocalBindDeviceManager.getInstance().save(localBindDevice);
            Logger.root.debug(deviceName);
        }
    }

    @Override
    public void serviceConnected() {
        super.serviceConnected();
        // A read is requested only when this screen's device is the connected one and AppUtils
        // holds both a GATT handle and a characteristic.
        if (GlobalFlags.deviceAddress.equals(deviceAddress) && GlobalFlags.connectState == 1) {
            if (AppUtils.gatt != null && AppUtils.characteristic != null)
                AppUtils.gatt.readCharacteristic(AppUtils.characteristic);
        }
    }
}
