package ai.obneren.yogo.ui.authenticate.camera;

import ai.obneren.yogo.R;
import ai.obneren.yogo.databinding.ActivityCameraVerifyBinding;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.common.AppUtils;

import java.io.ByteArrayOutputStream;

/**
 * Takes the photo of one card side for AuthenticateActivity. The "card_type" (1 ID card, 2 driving
 * licence, 3 vehicle licence) and "card_side_type" (1 front, 2 back) extras pick the title; a
 * confirmed photo goes back as JPEG bytes in "card_bitmap_data".
 */
public class CameraActivity extends BaseActivity {
    /** Longest side of the returned photo, so it fits in the result intent. */
    public static final int MAX_SIZE = 1280;

    public ActivityCameraVerifyBinding binding;
    public byte[] photoData;

    @Override
    public BasePresenter createPresent() {
        return null;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_camera_verify;
    }

    @Override
    public Class<? extends ViewBinding> getViewBindingClass() {
        return ActivityCameraVerifyBinding.class;
    }

    @Override
    public void initView() {
        binding = (ActivityCameraVerifyBinding) viewBinding;
        int cardType = getIntent().getIntExtra("card_type", 1);
        int side = getIntent().getIntExtra("card_side_type", 1);
        binding.acPageTitle.setText(pageTitle(cardType, side));
        binding.acTip.setText("请将证件放入框内，并对齐四周边框");
        showTaking(true);
        binding.acCancel.setOnClickListener(v -> finish());
        AppUtils.setThrottledClickListener(binding.acTakePhoto, v ->
                binding.acvCameraPreview.takePicture(data -> runOnUiThread(() -> onPictureTaken(data))));
        binding.acRetryButton.setOnClickListener(v -> {
            photoData = null;
            binding.acvCameraPreview.restartPreview();
            showTaking(true);
        });
        binding.acConfirmButton.setOnClickListener(v -> {
            if (photoData == null) {
                return;
            }
            Intent data = new Intent();
            data.putExtra("card_bitmap_data", photoData);
            setResult(RESULT_OK, data);
            finish();
        });
    }

    public static String pageTitle(int cardType, int side) {
        switch (cardType) {
            case 2:
                return side == 1 ? "驾驶证正页" : "驾驶证副页";
            case 3:
                return side == 1 ? "行驶证正页" : "行驶证副页";
            default:
                return side == 1 ? "身份证人像面" : "身份证国徽面";
        }
    }

    /** Turns the portrait preview's picture upright, scales it down and keeps it as JPEG. */
    public void onPictureTaken(byte[] data) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            AppUtils.showToast("拍照失败");
            binding.acvCameraPreview.restartPreview();
            return;
        }
        float scale = Math.min(1f, (float) MAX_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postRotate(90);
        Bitmap upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        upright.compress(Bitmap.CompressFormat.JPEG, 85, out);
        photoData = out.toByteArray();
        showTaking(false);
    }

    /** Shutter while taking; retry and confirm once a photo is held. */
    public void showTaking(boolean taking) {
        binding.acTakePhoto.setVisibility(taking ? View.VISIBLE : View.GONE);
        binding.acRetryButton.setVisibility(taking ? View.GONE : View.VISIBLE);
        binding.acConfirmButton.setVisibility(taking ? View.GONE : View.VISIBLE);
    }
}
