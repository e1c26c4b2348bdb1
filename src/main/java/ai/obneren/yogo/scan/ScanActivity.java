/*
 * Scans QR codes with the camera or from a gallery image and acts on the decoded text. Camera
 * decoding runs through a CaptureManager built in onCreate, whose status listener passes text to
 * processScanText; gallery picks come back through onActivityResult to the PhotoPicker callback.
 * Both paths first pass the text through resolveScanContent to expand short links, then
 * routeScanResult opens a friend profile, starts a group member lookup through the
 * GroupMemberPresenter, or opens an error page. For groups, showMemberInfo opens the chat for a
 * member and showMemberError opens the join screen using groupUrl. The lifecycle overrides resume
 * and pause the camera and a battery-driven inactivity timer held by the manager.
 */
package ai.obneren.yogo.scan;

import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.modal.GroupMemberInfoResult;
import ai.obneren.yogo.qrcode.QrcodeActivity;
import ai.obneren.yogo.qrcode.barcodescanner.BarcodeView;
import ai.obneren.yogo.qrcode.barcodescanner.DecoratedBarcodeView;
import ai.obneren.yogo.qrcode.bean.QRCodeResult;
import ai.obneren.yogo.qrcode.error.QrcodeErrorActivity;
import ai.obneren.yogo.qrcode.joingroup.QrcodeJoinFragment;
import ai.obneren.yogo.ui.friendinfo.FriendInfoActivity;
import ai.obneren.yogo.ui.settings.EmptyActivity;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.GlobalContact;
import androidx.fragment.app.UniversalEvent;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.AppUtils;
import app.util.MediaUtils;
import app.core.ApiConfig;
import app.base.BaseActivity;
import app.base.BasePresenter;
import app.manager.UserManager;
import app.group.member.GroupMemberInfoCallback;
import app.group.member.GroupMemberPresenter;
import app.group.member.GroupMemberView;
import app.settings.item.ConsumerObserver;
import app.api.UserRepository;
import app.api.UrlConverter;
import ai.obneren.yogo.qrcode.barcodescanner.CaptureManager;
import ai.obneren.yogo.qrcode.barcodescanner.DecoderFactory;
import ai.obneren.yogo.qrcode.barcodescanner.TimeoutRunnable;
import ai.obneren.yogo.qrcode.barcodescanner.CameraSettings;
import ai.obneren.yogo.qrcode.barcodescanner.BatteryMonitor;
import ai.obneren.yogo.qrcode.barcodescanner.FormatParser;
import ai.obneren.yogo.qrcode.barcodescanner.HintParser;
import app.core.SessionStore;
import app.chat.util.QRCodeUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;

import io.reactivex.Observable;
import io.rong.callkit.R;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * 扫描二维码
 */
public class ScanActivity extends BaseActivity implements GroupMemberView {

    /**
     * Created in onCreate; every lifecycle override below dereferences it, so they rely on
     * onCreate having run first.
     */
    public CaptureManager captureManager;
    @BindView(R.id.barcodeScannerView)
    public DecoratedBarcodeView barcodeScannerView;
    /**
     * Created in initView; onActivityResult reads its callback, mode and crop file uri.
     */
    public PhotoPicker photoPicker;
    @BindView(R.id.tv_light)
    public TextView tv_light;

    //打开或关闭手电筒
    public boolean torchOn = false;
    /**
     * Set by routeScanResult for a group code and read by showMemberError, so the group image URL
     * survives the member lookup; it stays empty until a group code is scanned.
     */
    public String groupUrl = "";


    @Override
    public int setLayout() {
        return R.layout.activity_zxing_scan;
    }

    @Override
    public void initView() {
        // The listener keeps torchOn and the icon in step, and onClick reads torchOn to choose
        // which way to toggle.
        barcodeScannerView.setTorchListener(new DecoratedBarcodeView.TorchListener() {
            @Override
            public void onTorchOn() {
                tv_light.setBackground(getResources().getDrawable(R.mipmap.light_on));
                torchOn = true;
            }

            @Override
            public void onTorchOff() {
                tv_light.setBackground(getResources().getDrawable(R.mipmap.light_off));
                torchOn = false;
            }
        });

        // Mode 6002 makes onActivityResult pass gallery and camera images straight to this
        // callback without cropping. A null uri is ignored. A blank decode goes to
        // routeScanResult(null) so unreadable images share the normal result handling. An error from
        // resolving the content shows a toast.
        photoPicker = new PhotoPicker(new PhotoPicker.Callback() {

            @Override
            public void onPhotoPicked(Uri uri) {
                Timber.d("onPhotoResult:" + uri);
                // The uri is null when loading or saving the gallery image threw in
                // onActivityResult.
                if (uri != null) {
                    // The decoder gets the uri's path as a file path, so this relies on a file uri
                    // such as the saved temp bitmap or the crop file.
                    String filePath = uri.getPath();
                    String qrcodeString = QRCodeUtils.decodeFilePath(filePath);
                    //如果时无效的二维码
                    if (TextUtils.isEmpty(qrcodeString) || qrcodeString.trim().isEmpty()) {
                        routeScanResult(null);
                    } else {
                        ((GroupMemberPresenter) ScanActivity.this.presenter).addSubscription(resolveScanContent(qrcodeString),
                                new ConsumerObserver<String>(ScanActivity.this::routeScanResult, e -> {
                                    AppUtils.showToast("网络异常，请重试");
                                }));
                    }
                }
            }
        }, 6002);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 2 is the crop result, 3 the camera result and 4 the gallery result; nothing
        // runs when the picker has no callback.
        super.onActivityResult(requestCode, resultCode, data);
        PhotoPicker photoPicker = this.photoPicker;
        if (photoPicker.callback == null) {
            Timber.e("onPhotoResultListener is not null");
        } else if (requestCode != 2) {
            if (requestCode != 3) {
                // 相册选图返回
                if (requestCode == 4) {
                    if (data != null && data.getData() != null) {
                        Uri dataUri = data.getData();
                        // In mode 6002 the picked image is decoded and saved as "temp" so the
                        // callback receives a file uri; any exception leaves uri null and the
                        // callback then ignores it.
                        if (photoPicker.mode == 6002) {
                            Uri uri = null;
                            try {
                                InputStream stream = getContentResolver().openInputStream(dataUri);
                                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                                stream.close();
                                uri = photoPicker.saveBitmap(bitmap, "temp");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            photoPicker.callback.onPhotoPicked(uri);
                            return;
                        }
                        // In other modes the gallery image goes to cropping, and the result later
                        // returns with request code 2.
                        photoPicker.startCrop(this, dataUri);
                    }
                }
            } else if (new File(photoPicker.getCropFileUri().getPath()).exists()) {
                // 拍照返回
                if (photoPicker.mode == 6002) {
                    // Mode 6002 skips cropping and hands the captured file over at once.
                    photoPicker.callback.onPhotoPicked(photoPicker.getCropFileUri());
                } else {
                    // From API 24 a FileProvider content uri is built, because file uris can no
                    // longer be shared with other apps there; older versions use a plain file uri
                    // for the same crop_file.jpg.
                    photoPicker.startCrop(this,
                            Build.VERSION.SDK_INT >= 24
                                    ? FileProvider.getUriForFile(RongContext.getInstance(),
                                    getPackageName() + getResources().getString(R.string.rc_authorities_fileprovider),
                                    new File(Environment.getExternalStorageDirectory().getPath()
                                            + File.separator + "crop_file.jpg"))
                                    : Uri.fromFile(Environment.getExternalStorageDirectory()).buildUpon()
                                    .appendPath("crop_file.jpg").build());
                }
            }
        } else if (resultCode == -1 && new File(photoPicker.getCropFileUri().getPath()).exists()) {
            // 裁剪返回
            photoPicker.callback.onPhotoPicked(photoPicker.getCropFileUri());
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_light, R.id.pick_button, R.id.pick_button_alt, R.id.iv_my_qrcode})
    public void onClick(View v) {
        // Taps that come too close together are dropped before any branch runs.
        if (MediaUtils.isDoubleClick()) return;
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.pick_button:
            case R.id.pick_button_alt: {
                PhotoPicker photoPicker = this.photoPicker;
                try {
                    // 清除上次裁剪留下的缓存文件
                    Uri cropUri = photoPicker.getCropFileUri();
                    // The camera and crop branches of onActivityResult test whether this file
                    // exists, so a leftover file from an earlier pick is deleted first so it can't
                    // pass as a new result.
                    if (cropUri != null) {
                        File file = new File(cropUri.getPath());
                        if (file.exists()) {
                            if (file.delete()) {
                                Log.i(photoPicker.tag, "Cached crop file cleared.");
                            } else {
                                Log.e(photoPicker.tag, "Failed to clear cached crop file.");
                            }
                        } else {
                            Log.w(photoPicker.tag, "Trying to clear cached crop file but it does not exist.");
                        }
                    }
                    Intent pickIntent = new Intent("android.intent.action.PICK", null);
                    pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    // The picker starts only if some activity can handle the intent; otherwise the
                    // tap does nothing.
                    if (photoPicker.isIntentAvailable(this, pickIntent)) {
                        // Request code 4 matches the gallery branch in onActivityResult.
                        startActivityForResult(pickIntent, 4);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.tv_light:
                // The listener is called by hand after setTorch so torchOn and the icon change
                // together with the light.
                if (torchOn) {
                    barcodeScannerView.barcodeView.setTorch(false);
                    if (barcodeScannerView.torchListener != null) {
                        barcodeScannerView.torchListener.onTorchOff();
                    }
                } else {
                    barcodeScannerView.barcodeView.setTorch(true);
                    if (barcodeScannerView.torchListener != null) {
                        barcodeScannerView.torchListener.onTorchOn();
                    }
                }
                break;
            case R.id.iv_my_qrcode://我的二维码
                // If no record exists for the signed-in user, the tap does nothing.
                User user = UserManager.getInstance().findByUserId(SessionStore.instance.authToken);
                // The lookup key is the session's authToken, and the user's id, Yogo id, avatar
                // and nickname go to the QR code screen.
                if (user != null) {
                    Intent qrcodeIntent = new Intent(this, QrcodeActivity.class);
                    qrcodeIntent.putExtra("target_id", user.getUserId());
                    qrcodeIntent.putExtra("yogo_id", user.getYogoId());
                    qrcodeIntent.putExtra("url", user.getAvatar());
                    qrcodeIntent.putExtra("chat_name", user.getNickname());
                    qrcodeIntent.putExtra("qrcode_display", GlobalContact.QRCODE_SEL);
                    startActivity(qrcodeIntent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public BasePresenter createPresent() {
        return new GroupMemberPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager keeps barcodeScannerView, so the view must already be bound at this point.
        CaptureManager manager = new CaptureManager(this, barcodeScannerView);
        captureManager = manager;
        Intent intent = getIntent();
        // 128 is the window flag that keeps the screen on while scanning.
        manager.activity.getWindow().addFlags(128);
        if (savedInstanceState != null) {
            // The lock saved in onSaveInstanceState is restored so a recreated screen keeps its
            // orientation instead of computing it again.
            manager.orientationLock = savedInstanceState.getInt("SAVED_ORIENTATION_LOCK", -1);
        }
        if (intent != null) {
            // 锁定当前屏幕方向
            if (intent.getBooleanExtra("SCAN_ORIENTATION_LOCKED", true)) {
                // -1 means no lock yet, so the current orientation is computed and locked.
                if (manager.orientationLock == -1) {
                    int rotation = manager.activity.getWindowManager().getDefaultDisplay().getRotation();
                    int orientation = manager.activity.getResources().getConfiguration().orientation;
                    int lockedOrientation;
                    // Configuration 2 is landscape and 1 is portrait; for example landscape at
                    // rotation 3 (270°) locks to 8, reverse landscape, and portrait at rotation 2
                    // (180°) locks to 9, reverse portrait.
                    if (orientation == 2) {
                        if (rotation != 0 && rotation != 1) {
                            lockedOrientation = 8;
                        } else {
                            lockedOrientation = 0;
                        }
                    } else if (orientation == 1) {
                        lockedOrientation = rotation != 0 && rotation != 3 ? 9 : 1;
                    } else {
                        // An undefined orientation falls back to 0, plain landscape.
                        lockedOrientation = 0;
                    }
                    manager.orientationLock = lockedOrientation;
                }
                manager.activity.setRequestedOrientation(manager.orientationLock);
            }
            // For the standard ZXing scan action, formats, hints, camera id, inversion and
            // character set come from the intent extras and are built into the decoder factory.
            if ("com.google.zxing.client.android.SCAN".equals(intent.getAction())) {
                DecoratedBarcodeView scannerView = manager.scannerView;
                Set<BarcodeFormat> formats = FormatParser.parse(intent);
                Map<DecodeHintType, Object> hints = HintParser.parse(intent);
                CameraSettings settings = new CameraSettings();
                if (intent.hasExtra("SCAN_CAMERA_ID")) {
                    int cameraId = intent.getIntExtra("SCAN_CAMERA_ID", -1);
                    // A negative camera id is ignored and the default camera is kept.
                    if (cameraId >= 0) {
                        settings.requestedCameraId = cameraId;
                    }
                }
                boolean inverted = intent.getBooleanExtra("INVERTED_SCAN", false);
                String characterSet = intent.getStringExtra("CHARACTER_SET");
                new MultiFormatReader().setHints(hints);
                scannerView.barcodeView.setCameraSettings(settings);
                scannerView.barcodeView.setDecoderFactory(new DecoderFactory(formats, hints, characterSet, inverted));
            }
            if (intent.hasExtra("TIMEOUT")) {
                TimeoutRunnable timeout = new TimeoutRunnable(manager);
                // The TIMEOUT extra is a delay in milliseconds before the manager's handler runs
                // the timeout task.
                manager.handler.postDelayed(timeout, intent.getLongExtra("TIMEOUT", 0L));
            }
            if (intent.getBooleanExtra("BARCODE_IMAGE_ENABLED", false)) {
                manager.returnBarcodeImagePath = true;
            }
        }

        // Any text the manager reports goes to processScanText, which resolves and routes it.
        captureManager.statusListener = new CaptureManager.StatusListener() {
            @Override
            public void onStatusTextChanged(String text) {
                processScanText(ScanActivity.this, text);
            }
        };
        // 单次扫码
        BarcodeView barcodeView = captureManager.scannerView.barcodeView;
        DecoratedBarcodeView.ForwardingCallback forwardingCallback =
                captureManager.scannerView.new ForwardingCallback(captureManager.callback);
        // restartSingleDecoding repeats these three steps to re-arm scanning after a failed
        // lookup.
        barcodeView.decodeMode = BarcodeView.DecodeMode.SINGLE;
        barcodeView.decodeCallback = forwardingCallback;
        barcodeView.startDecoding();
    }

    @Override
    public void onResume() {
        super.onResume();
        CaptureManager manager = captureManager;
        // 0 is PERMISSION_GRANTED; askedPermission limits the request to once per manager, so a
        // denial does not cause a new request on every resume. Code 250 matches
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(manager.activity, "android.permission.CAMERA") == 0) {
            manager.scannerView.barcodeView.resume();
        } else if (!manager.askedPermission) {
            ActivityCompat.requestPermissions(manager.activity, new String[]{"android.permission.CAMERA"}, 250);
            manager.askedPermission = true;
        }
        BatteryMonitor monitor = manager.inactivityTimer;
        // The registered flag stops the battery receiver being registered twice across resumes.
        if (!monitor.registered) {
            monitor.context.registerReceiver(monitor.powerReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            monitor.registered = true;
        }
        // Pending timeouts are cleared first, and a new 300000 ms (five minute) timeout is posted
        // only while running on battery.
        monitor.handler.removeCallbacksAndMessages(null);
        if (monitor.onBattery) {
            monitor.handler.postDelayed(monitor.timeoutTask, 300000L);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        CaptureManager manager = captureManager;
        manager.scannerView.barcodeView.pause();
        // The timer is cancelled while paused so it cannot fire in the background.
        manager.inactivityTimer.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CaptureManager manager = captureManager;
        // The manager is marked destroyed and its timer cancelled.
        manager.destroyed = true;
        manager.inactivityTimer.cancel();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so onCreate can restore the same lock after recreation.
        outState.putInt("SAVED_ORIENTATION_LOCK", captureManager.orientationLock);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        CaptureManager manager = captureManager;
        if (requestCode == 250) {
            // An empty result array, as from an interrupted request, counts as a denial and shows
            // the camera error.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                manager.scannerView.barcodeView.resume();
            } else {
                manager.showCameraError();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets key events first, and only keys it does not handle reach the
        // default handling.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }


    /**
     * Branches on the type parseQRCode assigns; the user and error branches close this screen,
     * while the group branch keeps it open while the member lookup runs.
     */
    public final void routeScanResult(String result) {
        QRCodeResult qrCodeResult = QRCodeUtils.parseQRCode(result);
        switch (qrCodeResult.getType()) {
            case USER_INFO:
                String friendUserId = qrCodeResult.getUserInfoResult().getUserId();
                Intent friendInfoIntent = new Intent(ScanActivity.this, FriendInfoActivity.class);
                friendInfoIntent.putExtra("target_id", friendUserId);
                startActivity(friendInfoIntent);
                finish();
                break;
            case GROUP_INFO:
                String groupId = qrCodeResult.getGroupInfoResult().getGroupId();
                String group_name = qrCodeResult.getGroupInfoResult().getGroup_name();
                // Kept for showMemberError, which runs after the lookup returns.
                groupUrl = qrCodeResult.getGroupInfoResult().getGroup_url();
                GroupMemberPresenter presenter = (GroupMemberPresenter) this.presenter;
                presenter.addSubscription(UserRepository.INSTANCE.getGroupMembers(groupId),
                        new GroupMemberInfoCallback(presenter, groupId, group_name));
                break;
            case OTHER:
                Intent intent = new Intent(this, QrcodeErrorActivity.class);
                // The raw scanned text is passed to the error page.
                intent.putExtra(GlobalContact.OTHERS, result);
                startActivity(intent);
                finish();
                break;
            default:
                // Any other type leaves the screen open with a toast.
                AppUtils.showToast("无法识别此二维码");
                break;
        }
    }


    /**
     * Only http links whose path is exactly /s/go and whose host (ignoring case) and port match
     * ApiConfig.apiBaseUrl are expanded. The id parameter is swapped for the long URL from
     * UrlConverter. getPort gives -1 when no port is written, so a link with an explicit :443 does
     * not match a base URL with no port.
     */
    public final Observable<String> resolveScanContent(String content) {
        if (content.startsWith("http")) {
            Uri serverUrl = Uri.parse(ApiConfig.apiBaseUrl);
            Uri uri = Uri.parse(content);

            if ("/s/go".equals(uri.getPath())) {
                int serverPort = serverUrl.getPort();
                int port = uri.getPort();
                String serverHost = serverUrl.getHost();
                if (serverPort == port && serverHost != null && serverHost.equalsIgnoreCase(uri.getHost())) {
                    String code = uri.getQueryParameter("id");
                    return UrlConverter.instance.toLongUrl(code).map(Uri::toString);
                }
            }
        }

        // Everything else is passed on unchanged as a one-item Observable, so callers handle both
        // cases the same way.
        return Observable.just(content);
    }

    /**
     * 处理二维码扫一扫结果
     */
    public static void processScanText(ScanActivity activity, String content) {
        // Empty camera text only shows a toast; decoding is re-armed only on the network error
        // path below.
        if (TextUtils.isEmpty(content)) {
            AppUtils.showToast("无法识别此二维码！");
        } else {
            ((GroupMemberPresenter) activity.presenter).addSubscription(activity.resolveScanContent(content),
                    new ConsumerObserver<String>(activity::routeScanResult, e -> {
                        AppUtils.showToast("网络异常，请重试");
                        // Re-arms the scanner so the user can try again after the toast.
                        activity.restartSingleDecoding();
                    }));
        }
    }

    /**
     * Restores the single-scan decoder and callback that onCreate set up.
     */
    private void restartSingleDecoding() {
        BarcodeView barcodeView = captureManager.scannerView.barcodeView;
        barcodeView.decodeMode = BarcodeView.DecodeMode.SINGLE;
        barcodeView.decodeCallback = captureManager.scannerView.new ForwardingCallback(captureManager.callback);
        // The scan result paused the camera; onResume reopens it if the screen is not resumed now.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            barcodeView.resume();
        }
        // Decoding starts even when the camera stays closed until onResume.
        barcodeView.startDecoding();
    }

    @Override
    public void showMemberInfo(GroupMemberInfoResult result, String chatRoomId, String group_name) {
        // Linear search for the current RongIM user in the member list; a member gets the group
        // chat, an event is posted and the screen closes, while a non-member leaves the screen
        // unchanged.
        boolean is_member = false;
        String userName = RongIM.getInstance().getCurrentUserId();
        List<User> list = result.getGroupMemberList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getUserId().equals(userName)) {
                is_member = true;
                break;
            }
        }
        if (is_member) {
            RongIM.getInstance().startConversation(this, Conversation.ConversationType.GROUP, chatRoomId, group_name);
            EventBus.getDefault().post(new UniversalEvent(44));
            finish();
        }
    }

    @Override
    public void showMemberError(String chatRoomId, String group_name) {
        // The join screen gets the chat room id, the name and the image URL saved by
        // routeScanResult.
        Bundle bundle = new Bundle();
        bundle.putString("CHAT_ROOM_ID", chatRoomId);
        bundle.putString(GlobalContact.GROUP_NAME, group_name);
        bundle.putString(GlobalContact.GROUP_HEAD_URL, groupUrl);
        EmptyActivity.start(this, QrcodeJoinFragment.class, bundle);
        finish();
    }
}
