/*
 * Receives an image loaded by Glide, saves it as a PNG in the app cache, then submits it through
 * the fragment's presenter. When RegexValidator.isMd5 accepts the fragment's user id, the profile
 * is updated first and the avatar is uploaded only after that completes. Otherwise a registration
 * call carries the image along with the login account, verification code, nickname and gender.
 * Both paths go to the main screen on success and to onSubmitError on failure.
 */
package app.account.setup;

import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.ui.account.SetAvatarFragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.AppUtils;
import app.api.UserRepository;
import app.settings.item.ConsumerObserver;
import e.a.a.a.account.PlaceholderPresenter;
import app.chat.util.RegexValidator;

import java.io.File;
import java.util.Arrays;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class AvatarUploadTarget extends CustomTarget {
    public final SetAvatarFragment fragment;

    public AvatarUploadTarget(SetAvatarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(@NonNull Object res, @Nullable Transition transition) {
        // The load must produce a Bitmap; any other resource type fails this cast with
        // ClassCastException.
        Bitmap bitmap = (Bitmap) res;
        File root = new File(fragment.getContext().getCacheDir(), "avatar");
        root.mkdirs();
        // Files are named by the current time in milliseconds, so a value of 1500 gives 1500.png
        // inside the avatar folder.
        File image = new File(root, String.format("%s.png", System.currentTimeMillis()));
        AppUtils.saveBitmapAsPng(bitmap, image);
        if (RegexValidator.isMd5(fragment.user.getUserId())) {
            UserRepository userRepository = UserRepository.INSTANCE;
            // The andThen below starts the avatar upload only if the profile update completes; an
            // update error skips the upload and reaches onSubmitError.
            User user = fragment.user;
            ((PlaceholderPresenter) fragment.presenter).addSubscription(
                    userRepository.updateProfile(user.userId, user.nickname, user.getBirthdayString(), user.getGenderInt(), fragment.user.getPositionString())
                            .andThen(UserRepository.INSTANCE.uploadAvatar(image)),
                    new ConsumerObserver<>(
                            updatedUser -> SetAvatarFragment.navigateToMain(fragment),
                            error -> SetAvatarFragment.onSubmitError(fragment, error)
                    ));
        } else {
            ((PlaceholderPresenter) fragment.presenter).addSubscription(
                    UserRepository.INSTANCE.registerUser(
                            fragment.user.loginAccount, fragment.verifyCode,
                            fragment.user.nickname, fragment.user.getGenderInt(),
                            Arrays.asList(image)
                    ),
                    new ConsumerObserver<>(
                            user -> SetAvatarFragment.navigateToMain(fragment),
                            error -> SetAvatarFragment.onSubmitError(fragment, error)
                    )
            );
        }
    }

    /**
     * Nothing from the resource is kept after onResourceReady, so clearing needs no cleanup.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
