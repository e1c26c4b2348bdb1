/*
 * Shows an avatar image full-size and lets the user pick a replacement. newInstance packs a path
 * and a show type into arguments, and initView reads them back; show type 2 hides the action bar
 * and moves the back and choose actions onto taps and long presses. showImageChooser opens a
 * source picker whose chosen intent is started for a result. onActivityResult turns that result
 * into a file path and pushes ImageCropFragment. While the screen is open, a matching user-change
 * event reloads the avatar and replaces imagePath, so a later chooser sees the new image.
 */
package ai.obneren.yogo.ui.profile;

import io.rong.callkit.R;
import ai.obneren.yogo.view.YogoActionBar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.event.UserPair;
import app.media.CachePaths;
import app.core.SessionStore;
import app.chooser.ImageSourcePicker;
import app.chat.util.ImageUriUtils;
import app.chat.util.PinyinUtil;
import app.common.AppUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 点击头像打开预览
 */
public class AvatarPreviewFragment extends BaseMvpFragment<Object, BasePresenter> {
    /**
     * Path or URI of the shown image; it starts from the IMAGE_PATH argument and is overwritten by
     * onUserChanged.
     */
    public String imagePath;
    @BindView(R.id.yogo_action_bar)
    public YogoActionBar yogoActionBar;
    @BindView(R.id.iv_avatar)
    public SimpleDraweeView ivAvatar;
    @BindView(R.id.view_layout)
    public ConstraintLayout viewLayout;
    /**
     * Display mode from SHOW_TYPE; it defaults to 0 when the key is absent, and only the value 2
     * changes the layout.
     */
    public int showType;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_avatar_preview;
    }

    /**
     * Builds the fragment reflectively and attaches both arguments; if reflection throws, the
     * exception is dropped and the method returns null.
     */
    public static AvatarPreviewFragment newInstance(String imagePath,int showType) {

        Bundle args = new Bundle();
        args.putString("IMAGE_PATH", imagePath);
        args.putInt("SHOW_TYPE", showType);
        BaseMvpFragment fragment = null;
        try {
            fragment = AvatarPreviewFragment.class.newInstance();
            // The bundle always holds two keys here, so the arguments are always attached.
            if (!args.isEmpty()) {
                fragment.setArguments(args);
            }
        } catch (IllegalAccessException | java.lang.InstantiationException e) {
        }
        return (AvatarPreviewFragment) fragment;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            imagePath = getArguments().getString("IMAGE_PATH");
            showType = getArguments().getInt("SHOW_TYPE",0);
        }
        // A null or empty path leaves the image view as the layout defines it.
        if (!TextUtils.isEmpty(imagePath)) {
            ivAvatar.setImageURI(ImageUriUtils.toUri(imagePath));
        }
        // Mode 2 hides the action bar, so a tap on the image or the background goes back and a
        // long press on the image opens the chooser.
        if (showType == 2){
            yogoActionBar.setVisibility(View.GONE);
            ivAvatar.setOnLongClickListener(v -> {
                showImageChooser();
                return true;
            });
            ivAvatar.setOnClickListener(v -> goBack());
            viewLayout.setOnClickListener(v->goBack());
        }
        // These listeners are set in every mode, including mode 2 where the bar is hidden.
        yogoActionBar.setStartClickListener(v -> goBack());
        yogoActionBar.setEndClickListener(v -> showImageChooser());
    }

    public final void goBack() {
        getActivity().onBackPressed();
    }

    /**
     * The picker gets the current path and show type. Its callback maps position 0 to request code
     * 24578 and position 1 to 24577, and does nothing when no intent comes back or the position is
     * anything else.
     */
    public final void showImageChooser() {
        ImageSourcePicker picker = new ImageSourcePicker(getActivity());
        picker.imagePath = imagePath;
        picker.sourceType = showType;
        picker.resultCallback = (popupWindow, item, position, compat) -> {
            if (compat != null) {
                if (position == 0) {
                    startActivityForResult(compat, 24578);
                }
                else if (position == 1) {
                    startActivityForResult(compat, 24577);
                }
            }
        };
        picker.buildOptions().show(getChildFragmentManager(), "IMAGE_CHOOSER");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only the two request codes started by showImageChooser are handled here; all others go
        // to the superclass.
        if (requestCode == 24578 ||
                requestCode == 24577) {
            String imagePath = ""; // path of the image file
            // For 24577 the path is read from the returned intent; for 24578 it is the shared
            // cameraCachePath, taken only when the result is RESULT_OK.
            if (requestCode == 24577) {
                imagePath = AppUtils.getPathFromUri(getActivity(), data);
            }
            else if (resultCode == Activity.RESULT_OK) {
                imagePath = CachePaths.cameraCachePath;
            }
            Timber.d("Image Path: %s", imagePath);
            // A blank path, such as a 24578 result that was not RESULT_OK, means no crop screen is
            // started.
            if (!PinyinUtil.isBlank(imagePath)) {
                start(ImageCropFragment.newInstance(imagePath));
            }
        }
        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserChanged(UserPair event) {
        // Only events whose user id equals the session's authToken refresh the image; other events
        // are ignored.
        if (event != null && event.hasUserId() &&
                event.user.userId.equals(SessionStore.instance.authToken)) {
            // The view is updated first, then imagePath, so later chooser and crop steps start
            // from the new avatar.
            AppUtils.loadImageWithCache(ivAvatar, event.user.getAvatar());
            imagePath = event.user.getAvatar();
        }
    }
}
