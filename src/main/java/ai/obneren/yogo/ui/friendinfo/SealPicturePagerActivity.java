/*
 * Extends the picture viewer so that a long press on a picture offers to save it and, when the
 * picture holds a QR code, to act on that code. The long press resolves the picture to a local
 * file, decodes it once and keeps the decoded text in qrContent for the option dialog. Choosing
 * the scan option runs handleContent, which can first expand a short link through UrlConverter and
 * then hands the text to handleQrResult on the schedulers set by SchedulerTransformer.
 * handleQrResult either starts a group join check or opens FriendInfoActivity, and every
 * subscription is held in activityDisposables until onDestroy.
 */
package ai.obneren.yogo.ui.friendinfo;

import ai.obneren.yogo.qrcode.bean.QRCodeResult;
import ai.obneren.yogo.qrcode.joingroup.QrcodeJoinFragment;
import ai.obneren.yogo.ui.settings.EmptyActivity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.GlobalContact;
import androidx.fragment.app.UniversalEvent;

import app.common.AppUtils;
import app.api.UrlConverter;
import app.api.UserRepository;
import app.rx.scheduler.SchedulerTransformer;
import app.group.join.GroupJoinCallback;
import app.chat.util.QRCodeUtils;
import app.settings.item.ConsumerObserver;

import io.rong.imageloader.core.ImageLoader;
import io.rong.imkit.activity.PicturePagerActivity;
import io.rong.imkit.utilities.KitStorageUtils;
import io.rong.imkit.utilities.OptionsPopupDialog;
import io.rong.imkit.utilities.PermissionCheckUtil;
import io.rong.imkit.utilities.RongUtils;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

/**
 * 长按图片时提供保存图片和识别图中二维码的选项
 */
public class SealPicturePagerActivity extends PicturePagerActivity {


    public String[] optionItems;
    public String qrContent;
    /**
     * Holds each subscription started by handleContent, so onDestroy can cancel any that are still
     * running.
     */
    private final CompositeDisposable activityDisposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops late lookup results from reaching handleQrResult
        // once the activity is being torn down.
        activityDisposables.dispose();
        super.onDestroy();
    }

    /**
     * Puts the chat room id, group name and avatar URL in a bundle and opens QrcodeJoinFragment in
     * EmptyActivity. It then posts UniversalEvent 23 on EventBus and closes this viewer.
     */
    public void openGroupJoin(String CHAT_ROOM_ID, String GROUP_NAME, String GROUP_URL){
        Bundle bundle = new Bundle();
        bundle.putString("CHAT_ROOM_ID", CHAT_ROOM_ID);
        bundle.putString(GlobalContact.GROUP_NAME, GROUP_NAME);
        bundle.putString(GlobalContact.GROUP_HEAD_URL, GROUP_URL);
        EmptyActivity.start(this, QrcodeJoinFragment.class, bundle);
        EventBus.getDefault().post(new UniversalEvent(23));
        finish();
    }
    
    @Override
    public boolean onPictureLongClick(View view, Uri uri, Uri srcUri) {
        // Returns false only when there is no source uri. With a source uri the press counts as
        // handled even when no local file is found and no dialog appears.
        if (srcUri != null) {
            File file;
            // Remote pictures are read from the image loader's disk cache by their URL, so a
            // picture that is not cached shows no dialog. Any other scheme is treated as a file
            // path.
            if (srcUri.getScheme().startsWith("http") || srcUri.getScheme().startsWith("https")) {
                file = ImageLoader.getInstance().getDiskCache().get(srcUri.toString());
            } else {
                file = new File(srcUri.getPath());
            }
            if (file != null && file.exists()) {
                // The option list is sized from the decode result, so index 1 exists only when a
                // code was found.
                qrContent = QRCodeUtils.decodeFilePath(file.getPath());
                if (TextUtils.isEmpty(qrContent))
                     optionItems = new String[]{"保存图片"};
                else
                     optionItems = new String[]{"保存图片", "识别图中二维码"};

                // The listener reads imageFile when an option is picked, which happens after this
                // method has already returned.
                File imageFile = file;
                OptionsPopupDialog.newInstance(this, optionItems).setOptionsPopupDialogListener(new OptionsPopupDialog.OnOptionsItemClickedListener() {
                    @Override
                    public void onOptionsItemClicked(int which) {
                        // Index 0 is always "save". If the permission check returns false, this
                        // click ends without saving, and the user must pick the option again.
                        if (which == 0) {
                            final String[] permissions = {
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            };

                            if (!PermissionCheckUtil.requestPermissions(SealPicturePagerActivity.this, permissions)) {
                                return;
                            }

                            RongUtils.getImageSavePath(SealPicturePagerActivity.this);
                            // The file is checked again at click time because it is read well
                            // after the long press.
                            if (imageFile != null && imageFile.exists()) {
                                System.currentTimeMillis();
                                KitStorageUtils.saveMediaToPublicDir(SealPicturePagerActivity.this, imageFile, "image");
                                AppUtils.showToast("图片保存成功");
                            } else {
                                AppUtils.showToast("源文件不存在");
                            }
                        } else if (which == 1) {
                            // qrContent is the field set by the latest long press, not a copy
                            // taken when this dialog opened.
                            if (!TextUtils.isEmpty(qrContent)){
                                handleContent(qrContent);
                            }
                        }
                    }
                }).show();
            }
            return true;
        }
        return false;
    }

    /**
     * A link whose path is exactly /s/go and whose host and port match the base URL counts as a
     * short link. For example, such a link with ?id=abc sends "abc" to toLongUrl, and the returned
     * Uri becomes a string. Any other text, including other http links, goes on unchanged.
     */
    private void handleContent(String source) {

        Observable<String> ob;
        if (source.startsWith("http")) {
            Uri BASE_WEB_URL = Uri.parse("https://api.example");
            Uri uri = Uri.parse(source);
            if ("/s/go".equals(uri.getPath()) &&
                    BASE_WEB_URL.getHost().equals(uri.getHost()) &&
                    BASE_WEB_URL.getPort() == uri.getPort()){
                String openId = uri.getQueryParameter("id");
                ob = UrlConverter.instance.toLongUrl(openId).map(SealPicturePagerActivity::uriToString);
            } else {
                //第三方http
                ob = Observable.just(source);
            }
        } else {
            ob = Observable.just(source);
        }

        // The inner CompositeDisposable holds just this one observer; adding it to
        // activityDisposables ties it to the activity's lifetime.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        Observable<String> mapped = ob.compose(new SchedulerTransformer());
        // Errors go to ignoreError, which does nothing, so a failed expansion shows no message and
        // never reaches handleQrResult.
        ConsumerObserver<String> dis = new ConsumerObserver<>(SealPicturePagerActivity.this::handleQrResult, SealPicturePagerActivity::ignoreError);
        mapped.subscribe(dis);
        compositeDisposable.add(dis);
        activityDisposables.add(compositeDisposable);
    }

    public static String uriToString(Uri url) throws Exception {
        return url.toString();
    }

    public static void ignoreError(Throwable t){

    }

    /**
     * Parses the text into a QRCodeResult and branches on its type. Group codes fetch the group's
     * members for GroupJoinCallback; user codes open FriendInfoActivity and close this viewer; any
     * other type shows a "cannot recognise this QR code" toast.
     */
    public final void handleQrResult(String qr) {
        QRCodeResult qrCodeResult = QRCodeUtils.parseQRCode(qr);
        switch(qrCodeResult.getType()){
            case GROUP_INFO:
                // 加群

                GroupJoinCallback groupJoinCallback = new GroupJoinCallback(this,
                        qrCodeResult.getGroupInfoResult().getGroupId(),
                        qrCodeResult.getGroupInfoResult().getGroup_name(),
                        qrCodeResult.getGroupInfoResult().getGroup_url());
                // The member request runs on SchedulerTransformer's schedulers, and its result
                // goes to GroupJoinCallback, built with the group id, name and avatar URL. This
                // activity stays open on this branch.
                UserRepository.INSTANCE
                        .getGroupMembers(qrCodeResult.getGroupInfoResult().getGroupId())
                        .compose(new SchedulerTransformer())
                        .subscribe(groupJoinCallback);

                break;
            case USER_INFO:
                String targetId = qrCodeResult.getUserInfoResult().getUserId();
                Intent intent = new Intent(this, FriendInfoActivity.class);
                intent.putExtra("target_id", targetId);
                // The same event code as openGroupJoin is posted before the profile starts and
                // this viewer finishes.
                EventBus.getDefault().post(new UniversalEvent(23));

                startActivity(intent);
                finish();
                break;
            default:
                AppUtils.showToast("无法识别此二维码");
        }
    }

}
