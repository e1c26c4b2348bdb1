/*
 * Lists the user's locally stored bound devices plus two help links, and connects to a chosen
 * device over Bluetooth. initView wires both lists, fetches the link URLs from UserRepository,
 * feeds the help rows through the presenter into observeItems, and builds a 30-second
 * CountDownTimer. onResume reloads the devices and switches the empty-state views. A row tap
 * disconnects bleService, shows the row with check state 0, connects to its address and starts the
 * timer; getConnectStatus(1) marks the row with state 1 and cancels the timer, otherwise onFinish
 * shows a tip dialog. If Bluetooth is off, an enable request is sent and onActivityResult branches
 * on request code 100 (row tap) or 200 (bind).
 */
package ai.obneren.yogo.ui.profile.devices;

import ai.obneren.base.widget.YGTitleBar;
import ai.obneren.yogo.R;
import ai.obneren.yogo.greendao.bean.LocalBindDevice;
import ai.obneren.yogo.ui.bean.UserCenterLinkBean;
import ai.obneren.yogo.ui.profile.bind.BindDeviceActivity;
import ai.obneren.yogo.ui.profile.bind.BindDeviceFragment;
import ai.obneren.yogo.ui.profile.detail.DeviceDetailFragment;
import ai.obneren.yogo.ui.settings.EmptyActivity;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;
import ai.obneren.yogo.webview.WebViewActivity;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.api.UserRepository;
import app.chat.util.GlobalFlags;
import app.manager.LocalBindDeviceManager;
import app.base.BaseMvpFragment;
import app.settings.item.ConsumerObserver;
import app.settings.item.InsetDividerItemDecoration;
import app.settings.item.ListItem;
import app.settings.item.OnItemClickListener;
import app.settings.item.SettingListAdapter;
import app.ui.connection.ConnectionAdapter;
import app.ui.connection.ItemsPresenter;
import app.ui.connection.ItemsProvider;
import app.ui.connection.dialog.MultiButtonDialog;
import app.ui.connection.dialog.ConfirmDialog;
import app.common.AppUtils;
import app.util.MediaUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class MyDevicesFragment extends BaseMvpFragment<ItemsProvider, ItemsPresenter> implements ItemsProvider, OnItemClickListener, View.OnClickListener {

    @BindView(R.id.device_tips_recycler)
    public RecyclerView mRecyclerViewTips;
    @BindView(R.id.swipe_recyclerView)
    public SwipeRecyclerView mRecyclerView;
    @BindView(R.id.bind_device_button)
    public TextView mBindDeviceButton;
    @BindView(R.id.buy_device_button)
    public TextView mBuyDeviceButton;
    @BindView(R.id.iv_unbind_device)
    public ImageView mUnbindIcon;
    @BindView(R.id.tv_unbind_your_device)
    public TextView mDeviceUnbindText;

    /**
     * Holds the two help rows; it is filled only through observeItems.
     */
    public SettingListAdapter tipAdapter;
    public ConnectionAdapter deviceAdapter;
    /**
     * Both URLs stay null until getUserCenterLinks emits, so a help row tapped before then starts
     * the web view with a null extra.
     */
    public String specificationUrl;
    public String qaUrl;

    /**
     * -1 means no connection attempt is pending; a row tap sets it, and a reported connection or a
     * confirmed tip dialog resets it.
     */
    public int selectedPosition = -1;
    /**
     * The row last tapped; showConnectTipDialog reads its name for the dialog title.
     */
    public LocalBindDevice selectedDevice;
    /**
     * Created in initView, started on each row tap, cancelled on connection or destroy, and set to
     * null in onDestroy.
     */
    public CountDownTimer countDownTimer;

    /**
     * Static and given the fragment explicitly; the title puts selectedDevice's name between quote
     * marks, so selectedDevice must already be set, which holds once a row tap has started the
     * timer. Confirming clears every row's selection with setCheckState(-1, 0) and redraws the
     * list.
     */
    public static void showConnectTipDialog(MyDevicesFragment fragment){
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(fragment._mActivity);
        builder.title = TextUtils.concat("请确“", fragment.selectedDevice.getName(),"”在通信范围内，且电量充足").toString();
        builder.confirmListener = v -> {
            fragment.selectedPosition = -1;
            fragment.deviceAdapter.setCheckState(-1, 0);
            fragment.deviceAdapter.notifyDataSetChanged();
        };
        builder.create().show();
    }

    @Override
    public ItemsPresenter createPresenter() {
        return new ItemsPresenter();
    }

    @Override
    public int setLayoutId() {
        return R.layout.bind_device_layout;
    }

    @Override
    public void initTitle(YGTitleBar ygTitleBar) {
        super.initTitle(ygTitleBar);
        setStatusBar(0);
        ygTitleBar.setVisibility(View.VISIBLE);
        ygTitleBar.setTitleText(getResources().getString(R.string.bind_device_title));
    }

    /**
     * Only status 1 is handled, and the row is marked before selectedPosition is reset; swapping
     * the order would mark position -1. Any other status leaves the timer running, so the tip
     * dialog still appears after 30 seconds.
     */
    @Override
    public void getConnectStatus(int connectStatus) {
        if (connectStatus == 1) {
            deviceAdapter.setCheckState(selectedPosition, 1);
            deviceAdapter.notifyDataSetChanged();
            selectedPosition = -1;
            countDownTimer.cancel();
        }
    }

    @Override
    public void initView(View view) {
        // Only the keys device_specification and device_qa are kept; any other key is ignored, and
        // a repeated key overwrites the earlier value because the loop runs to the end.
        presenter.addSubscription(
                UserRepository.INSTANCE.getUserCenterLinks(),
                new ConsumerObserver<>((List<UserCenterLinkBean> userAttrBeans) -> {
                    for (int i = 0; i < userAttrBeans.size(); i++) {
                        String key = userAttrBeans.get(i).getKey();
                        String value = userAttrBeans.get(i).getValue();
                        if (key.equals("device_specification")) {
                            specificationUrl = value;
                        } else if (key.equals("device_qa")) {
                            qaUrl = value;
                        }
                    }
                })
        );
        // The empty-state icon and the bind button both lead to startBindDevice through onClick.
        mUnbindIcon.setOnClickListener(this);
        mBindDeviceButton.setOnClickListener(this);

        tipAdapter = new SettingListAdapter(getActivity());
        tipAdapter.itemClickListener = this;
        mRecyclerViewTips.setAdapter(tipAdapter);
        LinearLayoutManager layoutManagerTips = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mRecyclerViewTips.setLayoutManager(layoutManagerTips);
        // Inset values are given in dp and turned into pixels; the device list below uses the same
        // decoration.
        mRecyclerViewTips.addItemDecoration(new InsetDividerItemDecoration(MediaUtils.dpToPx(12.0F), MediaUtils.dpToPx(1.0F), 0, MediaUtils.dpToPx(16.0F)));

        deviceAdapter = new ConnectionAdapter(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mRecyclerView.addItemDecoration(new InsetDividerItemDecoration(MediaUtils.dpToPx(12.0F), MediaUtils.dpToPx(1.0F), 0, MediaUtils.dpToPx(16.0F)));
        mRecyclerView.setOnItemClickListener((itemView, position) -> {
            // Clicks on a row are ignored when its address equals GlobalFlags.deviceAddress and
            // GlobalFlags.connectState is 1.
            if (GlobalFlags.deviceAddress.equals(deviceAdapter.items.get(position).getAddress()) &&
                    GlobalFlags.connectState == 1) {
               return;
            }
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter.isEnabled()) {
                // Every connection attempt sets GlobalFlags.isDebug to true before connecting.
                GlobalFlags.isDebug = true;
                selectedPosition = position;
                // The current connection is dropped first, and the tapped row shows state 0 until
                // getConnectStatus reports 1.
                bleService.disconnect();
                deviceAdapter.setCheckState(position, 0);
                deviceAdapter.notifyDataSetChanged();
                selectedDevice = deviceAdapter.items.get(position);
                BluetoothDevice device = bluetoothAdapter.getRemoteDevice(selectedDevice.getAddress());
                bleService.connectDevice(device);
                // Gives the connection 30000 ms; if getConnectStatus does not cancel the timer
                // first, onFinish shows the tip dialog.
                countDownTimer.start();
            } else {
                MultiButtonDialog.Builder builder = new MultiButtonDialog.Builder(_mActivity);
                builder.rightLabel = "去开启";
                builder.leftLabel = "取消";
                builder.title = "打开蓝牙";
                builder.subtitle = "你需要打开蓝牙，才能够使用硬件";
                builder.rightCallback = () -> {
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    // Request code 100 marks an enable request from a row tap; onActivityResult
                    // only shows a toast for it and does not retry the connection.
                    startActivityForResult(enableBtIntent, 100);
                };
                builder.create().show();
            }
        });

        mRecyclerView.setAdapter(deviceAdapter);

        // The local variable shadows the field. Each row's leftText is a string resource id, which
        // onItemClick later uses to choose the URL.
        ItemsPresenter presenter = this.presenter;
        List<ListItem> items = new ArrayList<>();
        ListItem specificationItem = new ListItem(null);
        specificationItem.type = 1;
        specificationItem.leftText = R.string.device_and_specification;
        specificationItem.leftIconRes = 0;
        specificationItem.rightText = null;
        specificationItem.rightIconRes = R.mipmap.arrow_forward;
        specificationItem.groupId = 1;
        items.add(specificationItem);
        ListItem qaItem = new ListItem(null);
        qaItem.type = 1;
        qaItem.leftText = R.string.Q_and_A;
        qaItem.leftIconRes = 0;
        qaItem.rightText = null;
        qaItem.rightIconRes = R.mipmap.arrow_forward;
        qaItem.groupId = 1;
        items.add(qaItem);
        // Observable.just emits the list once, on the io scheduler, and delivers it on the main
        // thread to observeItems, which hands it to tipAdapter.
        presenter.addSubscription(
                Observable.just(items).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                presenter.getView().observeItems());

        // Shows a hint if no connection is reported within 30 seconds
        countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Passes the outer fragment because the helper is static.
                showConnectTipDialog(MyDevicesFragment.this);
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume so the list reflects devices bound or removed on other screens.
        final List<LocalBindDevice> list = LocalBindDeviceManager.getInstance().loadAll();
        deviceAdapter.setItems(list);
        // Both null and an empty list show the unbind icon, the bind button and the text; the buy
        // button is hidden in both branches.
        if (list == null || list.size() == 0) {
            mUnbindIcon.setVisibility(View.VISIBLE);
            mBuyDeviceButton.setVisibility(View.GONE);
            mBindDeviceButton.setVisibility(View.VISIBLE);
            mDeviceUnbindText.setVisibility(View.VISIBLE);
        } else {
            mUnbindIcon.setVisibility(View.GONE);
            mBuyDeviceButton.setVisibility(View.GONE);
            mBindDeviceButton.setVisibility(View.GONE);
            mDeviceUnbindText.setVisibility(View.GONE);
            // The listener captures the list loaded on this resume, so a position maps to that
            // list. The empty branch does not replace it, so a listener set on an earlier
            // non-empty resume stays.
            deviceAdapter.mListener = position -> {
                Bundle bundle = new Bundle();
                bundle.putParcelable("localScanResult", list.get(position));
                EmptyActivity.start(_mActivity, DeviceDetailFragment.class, bundle);
            };
        }
    }

    /**
     * With Bluetooth on it opens the binding screen directly; otherwise it asks to enable
     * Bluetooth with request code 200.
     */
    public final void startBindDevice() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter.isEnabled()) {
            BindDeviceActivity.launch(_mActivity, BindDeviceFragment.class, null);
        } else {
            MultiButtonDialog.Builder builder = new MultiButtonDialog.Builder(_mActivity);
            builder.rightLabel = "去开启";
            builder.leftLabel = "取消";
            builder.title = "打开蓝牙";
            builder.subtitle = "你需要打开蓝牙，才能够使用硬件";
            builder.rightCallback = () -> {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, 200);
            };
            builder.create().show();
        }
    }

    /**
     * Branching uses requestCode; resultCode is logged and checked only for request code 100.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.d(String.valueOf(resultCode));
        // Code 200 calls startBindDevice again whatever the resultCode, so if Bluetooth is still
        // off the enable dialog shows again.
        if (requestCode == 200) {
            startBindDevice();
        } else if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            AppUtils.showToast("蓝牙已开启");
        } else {
            AppUtils.showToast("蓝牙未开启");
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            // Both ids lead to the same action.
            case R.id.bind_device_button:
                startBindDevice();
            break;
            case R.id.iv_unbind_device:
                startBindDevice();
            break;
        }
    }

    @Override
    public DisposableObserver<List<ListItem>> observeItems() {
        // Each emitted list goes to tipAdapter.addItems. tipAdapter is created in initView before
        // the presenter subscription that calls this.
        return new ConsumerObserver<List<ListItem>>(tipAdapter::addItems);
    }

    @Override
    public void onItemClick(View view, ListItem item, int position) {
        // Rows are routed by their string resource id; a non-Integer label matches no row and is
        // ignored.
        if (!(item.leftText instanceof Integer)) {
            return;
        }
        switch (((Integer) item.leftText)) {
            case R.string.device_and_specification: {
                Intent intent = new Intent(_mActivity, WebViewActivity.class);
                intent.putExtra("web_view_url", specificationUrl);
                startActivity(intent);
                break;
            }
            case R.string.Q_and_A: {
                Intent intent = new Intent(_mActivity, WebViewActivity.class);
                intent.putExtra("web_view_url", qaUrl);
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending onFinish, so no tip dialog opens once the fragment is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
