/*
 * Lets the user supply front and back pictures of one of three card types and upload them
 * together. Tapping a side calls showChooser, which records the side in cardSide and then opens
 * either CameraActivity (request code 100 or 101) or a gallery pick (24577). onActivityResult
 * decodes the picture into frontBitmap or backBitmap for the preview and fills frontFile or
 * backFile. Camera shots fill the file at once, while gallery pictures fill it later through Luban
 * compression. Submit is enabled only once both bitmaps exist and sends nothing until both files
 * exist. MutePresenter then runs the multipart upload, and showSuccess or showFailure closes the
 * loading dialog.
 */
package ai.obneren.yogo.ui.authenticate;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.base.widget.YGTitleBar;
import ai.obneren.network.repository.BaseApiResponse;
import ai.obneren.yogo.ui.authenticate.camera.CameraActivity;
import ai.obneren.yogo.ui.settings.EmptyActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.AppUtils;
import app.util.MediaUtils;
import app.util.ScreenUtils;
import app.ui.dialog.BottomMenuDialog;
import app.api.HttpClientManager;
import app.api.ServiceHolder;
import app.api.UserRepository;
import app.api.YogoApi;
import app.chooser.LoadingDialog;
import app.mute.MutePresenter;
import app.mute.MuteResultSubscriber;
import app.mute.MuteView;
import app.base.BaseActivity;
import app.base.BasePresenter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.callkit.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements MuteView, whose showSuccess and showFailure close the loading dialog that the submit
 * handler opens.
 */
public class AuthenticateActivity extends BaseActivity implements MuteView {

    /**
     * Card type from the card_type extra: 1, 2 and 3 select the ID card, driving licence and
     * vehicle licence texts and samples, and any other value, including the default 0, leaves the
     * layout's own texts and images.
     */
    public int cardType;
    /**
     * Side last picked in showChooser, 1 for front and 2 for back; only the gallery result reads
     * it, because gallery picks for both sides share one request code.
     */
    public int cardSide;
    /**
     * Decoded pictures used as previews; both must be non-null for submit to be enabled, and a
     * failed gallery compression sets its side back to null.
     */
    public Bitmap frontBitmap;
    public Bitmap backBitmap;

    /**
     * Files that are actually uploaded. Camera results set them at once through saveBitmap, but
     * gallery results set them only when Luban compression succeeds, so they can lag behind the
     * bitmaps.
     */
    public File frontFile;
    public File backFile;

    @BindView(R.id.top_tip)
    public TextView mTopTip;
    @BindView(R.id.card_front)
    public ImageView mCardFront;
    @BindView(R.id.card_front_button)
    public ImageView mCardFrontButton;
    @BindView(R.id.card_front_text)
    public TextView mCardFrontText;
    @BindView(R.id.card_back)
    public ImageView mCardBack;
    @BindView(R.id.card_back_button)
    public ImageView mCardBackButton;
    @BindView(R.id.card_back_text)
    public TextView mCardBackText;
    @BindView(R.id.submit_button)
    public RoundCornerTextView mSubmitButton;
    /**
     * Created anew by each showLoading call and dismissed by showSuccess, showFailure or
     * dismissLoading.
     */
    public LoadingDialog loadingDialog;
    /**
     * Taken from the title bar in initTitle; initView writes the title into it, so initTitle must
     * have run before initView.
     */
    public TextView titleView;


    /**
     * Starts the screen for the given card type, which initView reads back from the card_type
     * extra.
     */
    public static void start(Context context, int type) {

        Intent intent = new Intent(context, AuthenticateActivity.class);
        intent.putExtra("card_type", type);
        context.startActivity(intent);
    }

    /**
     * Writes the bitmap as PNG into a cache subfolder named from cardType (for example
     * licenseFront2 when cardType is 2), and both sides go to that folder. The file name is the
     * current time in milliseconds, so each call makes a new file.
     */
    public final File saveBitmap(Bitmap bitmap) {

        File bitmapParent = new File(getCacheDir(), "licenseFront" + cardType);
        bitmapParent.mkdirs();

        File bitmapFile = new File(bitmapParent, String.format("%s.png", System.currentTimeMillis()));

        AppUtils.saveBitmapAsPng(bitmap, bitmapFile);

        return bitmapFile;
    }

    /**
     * The submit handler casts the presenter created here to MutePresenter.
     */
    @Override
    public BasePresenter createPresent() {
        return new MutePresenter();
    }

    /**
     * Called when the upload fails: closes the loading dialog and shows an upload-failed toast,
     * leaving the pictures, files and submit state as they were, so another tap retries the
     * upload.
     */
    @Override
    public void showFailure() {
        loadingDialog.dismiss();
        AppUtils.showToast( "上传失败");
    }

    @Override
    public void initTitle(YGTitleBar ygTitleBar) {
        super.initTitle(ygTitleBar);
        ygTitleBar.setVisibility(View.VISIBLE);
        titleView = ygTitleBar.getTitleText();
        setStatusBar(0);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_authenticate;
    }

    @Override
    public void initView() {
        // Read before anything below uses it; when the extra is absent the value is 0.
        cardType = getIntent().getIntExtra("card_type", 0);
        // On a fresh launch both bitmaps are null, so submit starts disabled and dimmed.
        if (frontBitmap == null || backBitmap == null) {
            mSubmitButton.setEnabled(false);
            mSubmitButton.setTextColor(getResources().getColor(R.color.c80ffffff));
        } else {
            mSubmitButton.setEnabled(true);
            mSubmitButton.setTextColor(getResources().getColor(R.color.white));
        }
        // Both preview frames get 93% of the screen width and a height of 63% of that width; for a
        // 1080-pixel screen the width is 1004.4, which gives 1004 by 632 after truncation.
        int screenWidth = ScreenUtils.getScreenWidth(this);
        float width = screenWidth * 0.93F;

        ViewGroup.LayoutParams params = mCardFront.getLayoutParams();
        params.width = (int) width;
        params.height = (int) (width * 0.63F);
        mCardFront.setLayoutParams(params);

        ViewGroup.LayoutParams backParams = mCardBack.getLayoutParams();
        backParams.width = params.width;
        backParams.height = params.height;
        mCardBack.setLayoutParams(backParams);

        Timber.d("screenWidth = " + screenWidth + "params.height = " + params.height);
        // Submit is wired through AppUtils.setThrottledClickListener and not through @OnClick, so
        // the binding class gives this button no listener.
        AppUtils.setThrottledClickListener(mSubmitButton, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Bitmaps can exist before files do because gallery compression runs
                // asynchronously; until both files exist, a tap only shows a please-wait toast.
                if (frontFile == null || backFile == null) {
                    AppUtils.showToast("图片处理中，请稍候");
                    return;
                }
                // Opens a loading dialog that cannot be cancelled and stays until showSuccess or
                // showFailure.
                showLoading(AuthenticateActivity.this);

                MutePresenter mutePresenter = (MutePresenter) presenter;
                ServiceHolder serviceHolder = UserRepository.INSTANCE;
                // Each file becomes a form part named imgFront or imgBack, carrying the file's own
                // name.
                RequestBody frontBody = RequestBody.create(UserRepository.MEDIA_TYPE_JPEG, frontFile);
                RequestBody backBody = RequestBody.create(UserRepository.MEDIA_TYPE_JPEG, backFile);
                MultipartBody.Part frontPart = MultipartBody.Part.createFormData("imgFront", frontFile.getName(), frontBody);
                MultipartBody.Part backPart = MultipartBody.Part.createFormData("imgBack", backFile.getName(), backBody);
                // The card type goes as a string field, turned into request bodies by
                // HttpClientManager.toRequestBodies.
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("type", String.valueOf(cardType));
                // The response is turned into a Completable through
                // BaseApiResponse::toCompletable, requested on the io scheduler and observed on
                // the main thread, and the subscription is registered with the presenter together
                // with a MuteResultSubscriber.
                mutePresenter.addSubscription(
                        ((YogoApi) serviceHolder.service).uploadCertificate(frontPart, backPart, HttpClientManager.instance.toRequestBodies(map))
                                .flatMapCompletable(BaseApiResponse::toCompletable)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()),
                        new MuteResultSubscriber(mutePresenter));
            }
        });
        // Sets the title, the side captions, the top tip and a sample picture for each side. Every
        // sample is center-cropped and then rounded by 8 dp, the same treatment later given to the
        // user's own pictures; the driving and vehicle licences share one back sample.
        switch (cardType) {
            case 1:
                titleView.setText("实名认证");
                mCardFrontText.setText("身份证人像面");
                mCardBackText.setText("身份证国徽面");
                mTopTip.setText("请上传本人身份证照片");
                Glide.with(this)
                        .load(R.drawable.img_id_card_front_sample)
                        .transform(new CenterCrop(), new RoundedCorners(MediaUtils.dpToPx(8.0F)))
                        .into(mCardFront);
                Glide.with(this)
                        .load(R.drawable.img_id_card_back_sample)
                        .transform(new CenterCrop(), new RoundedCorners(MediaUtils.dpToPx(8.0F)))
                        .into(mCardBack);
                break;
            case 2:
                titleView.setText("驾驶证认证");
                mCardFrontText.setText("驾驶证正页");
                mCardBackText.setText("驾驶证副页");
                mTopTip.setText("请上传本人驾驶证正副页照片");
                Glide.with(this)
                        .load(R.drawable.img_driving_licence_front_sample)
                        .transform(new CenterCrop(), new RoundedCorners(MediaUtils.dpToPx(8.0F)))
                        .into(mCardFront);
                Glide.with(this)
                        .load(R.drawable.img_licence_back_sample)
                        .transform(new CenterCrop(), new RoundedCorners(MediaUtils.dpToPx(8.0F)))
                        .into(mCardBack);
                break;
            case 3:
                titleView.setText("行驶证认证");
                mCardFrontText.setText("行驶证正页");
                mCardBackText.setText("行驶证副页");
                mTopTip.setText("请上传本人行驶证正副页照片");
                Glide.with(this)
                        .load(R.drawable.img_vehicle_licence_front_sample)
                        .transform(new CenterCrop(), new RoundedCorners(MediaUtils.dpToPx(8.0F)))
                        .into(mCardFront);
                Glide.with(this)
                        .load(R.drawable.img_licence_back_sample)
                        .transform(new CenterCrop(), new RoundedCorners(MediaUtils.dpToPx(8.0F)))
                        .into(mCardBack);
                break;

        }
    }

    /**
     * After a successful upload, opens VerifyResultFragment inside EmptyActivity with the card
     * type and a card_verify_result of 100, then finishes this screen so that going back does not
     * return here.
     */
    @Override
    public void showSuccess() {
        dismissLoading();
        Bundle bundle = new Bundle();
        bundle.putInt("card_type", cardType);
        bundle.putInt("card_verify_result", 100);
        EmptyActivity.start(this, VerifyResultFragment.class, bundle);
        finish();
    }

    /**
     * Static helper that takes the activity explicitly. The state goes into the static
     * LoadingDialog.state before the dialog is built, so every LoadingDialog shares it, and
     * setCancelable(false) keeps the back key from closing the dialog.
     */
    public static void showLoading(AuthenticateActivity authenticateActivity) {
        LoadingDialog.LoadingState state = new LoadingDialog.LoadingState();
        state.title = "正在加载...";
        state.loading = true;
        LoadingDialog.state = state;
        authenticateActivity.loadingDialog = new LoadingDialog();
        authenticateActivity.loadingDialog.setCancelable(false);
        authenticateActivity.loadingDialog.show(authenticateActivity.getSupportFragmentManager(), "");

    }

    /**
     * Relies on showLoading having created loadingDialog first.
     */
    public final void dismissLoading() {
        loadingDialog.dismiss();
    }

    /**
     * Handles three request codes: 100 and 101 are camera results for the front and back, and
     * 24577 is a gallery pick whose side comes from cardSide. resultCode is not checked, and a
     * missing result intent leaves everything unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        byte[] bytes;
        // The camera screen returns the picture as encoded bytes in card_bitmap_data. The bytes
        // are decoded, the preview is shown, the placeholder icon and caption are hidden, and the
        // picture is saved straight away, so frontFile is ready at once.
        if (requestCode == 100) {
            bytes = data.getByteArrayExtra("card_bitmap_data");
            frontBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            Glide.with(this)
                    .load(frontBitmap)
                    .transform(new CenterCrop(), new RoundedCorners(MediaUtils.dpToPx(8.0F)))
                    .into(mCardFront);
            mCardFrontButton.setVisibility(View.GONE);
            mCardFrontText.setVisibility(View.GONE);
            frontFile = saveBitmap(frontBitmap);

        } else if (requestCode == 101) {

            bytes = data.getByteArrayExtra("card_bitmap_data");
            backBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            Glide.with(this)
                    .load(backBitmap)
                    .transform(new CenterCrop(), new RoundedCorners(MediaUtils.dpToPx(8.0F)))
                    .into(mCardBack);
            mCardBackButton.setVisibility(View.GONE);
            mCardBackText.setVisibility(View.GONE);
            backFile = saveBitmap(backBitmap);

        } else if (requestCode == 24577) {

            // cardSide was set by the showChooser call that opened the gallery; any value other
            // than 1 or 2 ignores the result.
            if (cardSide == 1) {
                try {
                    // Loads the full-size picture for the preview; if the content resolver throws
                    // IOException, it is only printed and this side keeps its earlier state.
                    frontBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                    Glide.with(this)
                            .load(frontBitmap)
                            .transform(new CenterCrop(), new RoundedCorners(MediaUtils.dpToPx(8.0F)))
                            .into(mCardFront);
                    mCardFrontButton.setVisibility(View.GONE);
                    mCardFrontText.setVisibility(View.GONE);
                    // Luban compresses the picked file in the background, and ignoreBy(1024) sets
                    // the size below which it keeps the file as is; frontFile keeps its previous
                    // value until onSuccess runs.
                    String path = AppUtils.getPathFromUri(this, data);

                    Luban.with(this)
                            .load(path)
                            .ignoreBy(1024)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file) {
                                    // Assigned asynchronously, and only on success. If compression
                                    // fails, this side is cleared and submit is disabled.
                                    frontFile = file;
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Clearing both the bitmap and the file makes this side count
                                    // as unset, so the user must pick it again before submitting.
                                    frontBitmap = null;
                                    frontFile = null;
                                    mSubmitButton.setEnabled(false);
                                    mSubmitButton.setTextColor(getResources().getColor(R.color.c80ffffff));
                                    AppUtils.showToast("图片处理失败，请重新选择");
                                }
                            }).launch();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (cardSide == 2) {
                try {
                    // Same flow as the front side, writing backBitmap and backFile instead.
                    backBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                    Glide.with(this)
                            .load(backBitmap)
                            .transform(new CenterCrop(), new RoundedCorners(MediaUtils.dpToPx(8.0F)))
                            .into(mCardBack);
                    mCardBackButton.setVisibility(View.GONE);
                    mCardBackText.setVisibility(View.GONE);
                    String path = AppUtils.getPathFromUri(this, data);

                    Luban.with(this)
                            .load(path)
                            .ignoreBy(1024)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file) {
                                    backFile = file;
                                }

                                @Override
                                public void onError(Throwable e) {
                                    backBitmap = null;
                                    backFile = null;
                                    mSubmitButton.setEnabled(false);
                                    mSubmitButton.setTextColor(getResources().getColor(R.color.c80ffffff));
                                    AppUtils.showToast("图片处理失败，请重新选择");
                                }
                            }).launch();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // This only ever enables submit. A failed compression clears its bitmap and disables
        // submit itself, so there is nothing to disable here.
        if (frontBitmap != null && backBitmap != null) {
            mSubmitButton.setEnabled(true);
            mSubmitButton.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Any of a side's three views opens the chooser: the front uses side 1 with request code 100,
     * and the back uses side 2 with request code 101.
     */
    @OnClick({R.id.card_front, R.id.card_front_button, R.id.card_front_text, R.id.card_back, R.id.card_back_button, R.id.card_back_text})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.card_front:
            case R.id.card_front_button:
            case R.id.card_front_text:

                showChooser(cardType, 1, 100);
                break;
            case R.id.card_back:
            case R.id.card_back_button:
            case R.id.card_back_text:
                showChooser(cardType, 2, 101);
                break;
        }
    }

    /**
     * Stores side in cardSide, then shows a bottom menu whose first entry names the card to
     * photograph and whose last entry opens the gallery. The caller supplies the camera request
     * code, but the gallery always uses 24577, which is why the side must be kept in a field.
     */
    public final void showChooser(int cardType, int side, int requestCode) {
        cardSide = side;
        List<String> stringList = new ArrayList<>();
        if (cardType == 1) {
            stringList.add("拍摄身份证");
        } else if (cardType == 2) {
            stringList.add("拍摄驾驶证");
        } else if (cardType == 3) {
            stringList.add("拍摄行驶证");
        }
        stringList.add("从手机相册选择");
        BottomMenuDialog.MenuParams menuParams = new BottomMenuDialog.MenuParams();
        // Cleared first so the menu holds exactly the entries built above.
        menuParams.items.clear();
        menuParams.items.addAll(stringList);
        menuParams.itemClickListener =
                (views, key, position) -> {
                    if (position == 0) {
                        // With camera permission already held, CameraActivity starts at once with
                        // the card type and side. Otherwise it starts only after the runtime
                        // request is granted, and a denial shows a toast.
                        if (AndPermission.hasPermissions(this, "android.permission.CAMERA")) {
                            Intent intent = new Intent(this, CameraActivity.class);
                            intent.putExtra("card_type", cardType);
                            intent.putExtra("card_side_type", side);
                            startActivityForResult(intent, requestCode);
                        } else {
                            AndPermission.with(this)
                                    .runtime()
                                    .permission("android.permission.CAMERA")
                                    .onGranted(
                                            permission -> {
                                                Intent intent = new Intent(this, CameraActivity.class);
                                                intent.putExtra("card_type", cardType);
                                                intent.putExtra("card_side_type", side);
                                                startActivityForResult(intent, requestCode);
                                            })
                                    .onDenied(permissions -> AppUtils.showToast("无法获取相机权限"))
                                    .start();
                        }
                    } else if (position == 1) {
                        // The gallery path always goes through the storage permission request,
                        // even when the permission is already held.
                        AndPermission.with(this)
                                .runtime()
                                .permission("android.permission.READ_EXTERNAL_STORAGE")
                                .onGranted(
                                        permission -> {
                                            // setDataAndType replaces the data URI given to the
                                            // constructor, so the pick targets external images
                                            // with an image MIME type.
                                            Intent pickImageIntent =
                                                    new Intent(
                                                            Intent.ACTION_PICK,
                                                            MediaStore.Images.Media.INTERNAL_CONTENT_URI
                                                    );
                                            pickImageIntent.setDataAndType(
                                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                                    "image/*"
                                            );
                                            startActivityForResult(pickImageIntent, 24577);
                                        })
                                .onDenied(
                                        permissions -> {
                                            // The toast appears only when the denial reports at
                                            // least one permission.
                                            if (permissions != null && !permissions.isEmpty()) {
                                                AppUtils.showToast("浏览相册需要读取外存的权限");
                                            }
                                        })
                                .start();
                    }


                };
        BottomMenuDialog dialog = new BottomMenuDialog();
        dialog.params = menuParams;
        dialog.show(getSupportFragmentManager(), "IMAGE_CHOOSER");
    }
}
