/*
 * Lets the user crop a local image file and hands the result back over EventBus. initView takes
 * IMAGE_PATH, pops if the file is absent, and loads the image into the cropper only after its
 * first layout pass. The end button posts the cropped file's absolute path in a TextHolder, which
 * EditProfileFragment uploads. Leaving by the start button or by back posts a Placeholder instead.
 */
package ai.obneren.yogo.ui.profile;

import io.rong.callkit.R;
import ai.obneren.yogo.view.ImageCropperView;
import ai.obneren.yogo.view.YogoActionBar;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import butterknife.BindView;

import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.event.Placeholder;
import app.event.TextHolder;
import app.profile.ProfileBasePresenter;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class ImageCropFragment extends BaseMvpFragment {
    /**
     * Path of the source file from IMAGE_PATH; initView pops when it is empty or names no existing
     * file.
     */
    public String imagePath;

    @BindView(R.id.yogo_action_bar)
    public YogoActionBar yogoActionBar;
    @BindView(R.id.iv_crop)
    public ImageCropperView ivCrop;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_image_crop;
    }

    public static ImageCropFragment newInstance(String imagePath) {

        Bundle args = new Bundle();
        args.putString("IMAGE_PATH", imagePath);
        BaseMvpFragment fragment = null;
        try {
            fragment = ImageCropFragment.class.newInstance();
            if (!args.isEmpty()) {
                fragment.setArguments(args);
            }
        } catch (IllegalAccessException | java.lang.InstantiationException e) {
        }
        return (ImageCropFragment) fragment;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ProfileBasePresenter();
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            imagePath = getArguments().getString("IMAGE_PATH");
        }
        if (TextUtils.isEmpty(imagePath) || !new File(imagePath).exists()) {
            Timber.e("Image path is NULL or NOT exist");
            pop();
        }
        yogoActionBar.setStartClickListener(v -> {
            EventBus.getDefault().post(new Placeholder());
            pop();
        });
        yogoActionBar.setEndClickListener(v -> {
            File cropFile = ivCrop.getCropFile();
            // A null crop file keeps the screen open and posts nothing.
            if (cropFile != null) {
                EventBus.getDefault().post(new TextHolder(cropFile.getAbsolutePath()));
                pop();
            }
        });
        // Waits for the first layout so the cropper has its size before setImage; the listener
        // removes itself, so the image is loaded once.
        ivCrop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ivCrop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ivCrop.setImage(imagePath);
            }
        });
    }

    @Override
    public boolean onBackPressedSupport() {
        EventBus.getDefault().post(new Placeholder());
        return super.onBackPressedSupport();
    }
}
