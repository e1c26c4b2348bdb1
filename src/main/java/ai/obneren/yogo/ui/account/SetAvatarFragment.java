/*
 * Final step of sign-up. It shows an avatar for the User passed in its arguments, lets the user
 * re-roll a built-in icon or take or pick a photo for cropping, and on completion loads the chosen
 * image as a bitmap and hands it to AvatarUploadTarget. The field defaultAvatarRes decides which
 * source is used: a positive value is a built-in drawable, while 0 or -1 means the image named by
 * user.getAvatar(). navigateToMain and onSubmitError end a submission by re-enabling the button
 * and dismissing the loading dialog that the complete click opened.
 */
package ai.obneren.yogo.ui.account;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.yogo.MainActivity;
import ai.obneren.yogo.R;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.ui.profile.ImageCropFragment;
import ai.obneren.yogo.view.YogoActionBar;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;

import e.a.a.a.account.PlaceholderPresenter;
import app.account.setup.AvatarUploadTarget;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.chat.util.ImageUriUtils;
import app.chat.util.PinyinUtil;
import app.chooser.ImageSourcePicker;
import app.chooser.LoadingDialog;
import app.common.AppUtils;
import app.event.TextHolder;
import app.media.CachePaths;
import app.media.IconResources;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.common.util.UriUtil;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class SetAvatarFragment extends BaseMvpFragment {
  @BindView(R.id.yogo_action_bar)
  public YogoActionBar yogoActionBar;
  @BindView(R.id.iv_avatar)
  public SimpleDraweeView ivAvatar;
  @BindView(R.id.iv_camera)
  public AppCompatImageView ivCamera;
  @BindView(R.id.rctv_complete)
  public RoundCornerTextView tvComplete;

  /**
   * User carried through the earlier sign-up steps under "USER"; its gender picks the icon set and
   * its avatar field holds an existing avatar or a cropped image path.
   */
  public User user;
  public String verifyCode;
  /**
   * Created on each complete click; navigateToMain and onSubmitError dereference it, so they rely
   * on a click having created it first.
   */
  public LoadingDialog loadingDialog;
  /**
   * 0 until an icon is randomized, a positive drawable id after randomizeAvatar, and -1 once a
   * cropped image replaces it; the complete click loads the drawable only while the value is
   * positive.
   */
  public int defaultAvatarRes = 0;

  @Override
  public BasePresenter createPresenter() {
    return new PlaceholderPresenter();
  }

  @Override
  public int setLayoutId() {
    return R.layout.fragment_set_avatar;
  }

  @Override
  public void initView(View rootView) {
    // Any failure reading the arguments, such as a value under "USER" that is not a User, is
    // rethrown as IllegalArgumentException.
    try {
      if (getArguments() != null) {
        user = (User) getArguments().getSerializable("USER");
        verifyCode = getArguments().getString("VERIFY_CODE");
      }
    } catch (Exception e) {
      throw new IllegalArgumentException("No User passed");
    }
    yogoActionBar.setStartClickListener(
        v -> {
          pop(true);
        });
    AppUtils.setThrottledClickListener(
        ivCamera,
        v -> {
          ImageSourcePicker chooser = new ImageSourcePicker(getActivity());
          chooser.sourceType = 1;
          // Maps the chosen row to a request code: row 0 launches its intent with 24578 and row 1
          // with 24577, the same codes onActivityResult branches on; a null intent starts nothing.
          chooser.resultCallback =
              (context, buttonTitle, position, intent) -> {
                if (intent != null) {
                  if (position == 0) {
                    // 拍照
                    startActivityForResult(intent, 24578);
                  } else if (position == 1) {
                    // 从相册选取
                    startActivityForResult(intent, 24577);
                  }
                }
              };
          chooser.buildOptions().show(getChildFragmentManager(), "AVATAR_CHOOSER");
        });
    AppUtils.setThrottledClickListener(
        ivAvatar,
        v -> {
          // A tap picks a new random built-in icon, and because the positive check comes first on
          // completion, that icon is uploaded even if a cropped image was set before.
          randomizeAvatar();
        });
    AppUtils.setThrottledClickListener(
        tvComplete,
        v -> {
          LoadingDialog.LoadingState dialogBuilder = new LoadingDialog.LoadingState();
          // The title and loading flag go on the static LoadingDialog.state object, set before the
          // dialog is created and shown.
          LoadingDialog.state = dialogBuilder;
          dialogBuilder.title = "正在加载...";
          dialogBuilder.loading = true;
          (loadingDialog = new LoadingDialog()).setCancelable(false);
          loadingDialog.show(_mActivity.getSupportFragmentManager(), "");
          // Stays disabled until navigateToMain or onSubmitError re-enables it, so repeated taps cannot start a
          // second upload while the dialog is showing.
          tvComplete.setEnabled(false);
          RequestBuilder builder;
          // With a positive id the built-in drawable is loaded; otherwise the upload needs
          // user.getAvatar(), and an empty value throws rather than uploading nothing.
          if (defaultAvatarRes > 0) {
            builder = Glide.with(getActivity()).asBitmap().load(Integer.valueOf(defaultAvatarRes));
          } else {
            if (TextUtils.isEmpty(user.getAvatar())) {
              throw new IllegalStateException("avatar not set");
            }
            Uri uri = ImageUriUtils.toUri(user.getAvatar());
            Timber.d("load %s %s", user.getAvatar(), uri);
            builder = Glide.with(getActivity()).asBitmap();
            builder.load(uri);
          }
          // Disk caching applies to both sources; the decoded bitmap goes to an AvatarUploadTarget
          // built around this fragment.
          builder.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(new AvatarUploadTarget(this));
        });

    Timber.d("initAvatar: %s", new Object[] {user.getAvatars()});

    // With no avatar yet, a random icon is chosen at once, so the screen never starts blank and
    // defaultAvatarRes becomes positive.
    if (!TextUtils.isEmpty(user.getAvatar())) {
      AppUtils.setImageUrl(ivAvatar, user.getAvatar());
    } else {
      randomizeAvatar();
    }
  }

  /**
   * Gender 1 draws from altIconIds and every other value, unset included, from iconIds;
   * nextInt(length) yields an index from 0 to length-1, e.g. 0 to 4 for five ids. The drawable is
   * shown through a resource URI so the Drawee view loads it like any other image.
   */
  public final void randomizeAvatar() {
    if (user.getGenderInt() == 1) {
      defaultAvatarRes =
          IconResources.altIconIds[IconResources.random.nextInt(IconResources.altIconIds.length)];
    } else {
      defaultAvatarRes =
          IconResources.iconIds[IconResources.random.nextInt(IconResources.iconIds.length)];
    }
    ivAvatar.setImageURI(UriUtil.getUriForResourceId(defaultAvatarRes));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    switch (requestCode) {
      case 24577:
      case 24578:
        String imagePath;
        // The gallery result is resolved from the returned data without checking resultCode, while
        // the camera result uses the fixed camera cache path only on RESULT_OK; a cancelled
        // capture gives "" and nothing is cropped.
        if (requestCode == 24577) {
          imagePath = AppUtils.getPathFromUri(getActivity(), data);
        } else {
          imagePath = (resultCode == Activity.RESULT_OK) ? CachePaths.cameraCachePath : "";
        }
        Timber.d("Image Path: %s", imagePath);
        // Only a non-blank path opens ImageCropFragment.
        if (!PinyinUtil.isBlank(imagePath)) {
          start(ImageCropFragment.newInstance(imagePath));
        }
        break;
      default:
        super.onActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * Delivered on the main thread by EventBus. A null value clears the avatar and falls back to a
   * fresh random icon; otherwise the value becomes the avatar and defaultAvatarRes is set to -1,
   * so the complete click loads that image instead of a drawable.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onImageCrop(TextHolder holder) {
    if (holder == null) return;
    String value = holder.value;

    if (value == null) {
      user.setAvatar(null);
      randomizeAvatar();
    } else {
      user.setAvatar(value);
      defaultAvatarRes = -1;
      AppUtils.loadResizedImage(ivAvatar, value);
    }
  }

  public static void navigateToMain(SetAvatarFragment fragment) {
    fragment.tvComplete.setEnabled(true);
    fragment.loadingDialog.dismiss();
    Intent i = new Intent(fragment.getActivity(), MainActivity.class);
    // NEW_TASK with CLEAR_TASK replaces the whole task with MainActivity, so Back cannot return to
    // the sign-up screens.
    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    fragment.startActivity(i);
  }

  public static void onSubmitError(SetAvatarFragment fragment, Throwable throwable) {
    fragment.tvComplete.setEnabled(true);
    fragment.loadingDialog.dismiss();
    // The error message is shown in a toast and logged with the throwable; the button was enabled
    // again above so the user can retry.
    String error = String.format("提交失败：%s", throwable.getMessage());
    AppUtils.showToast(error);
    Timber.e(throwable, error);
  }
}
