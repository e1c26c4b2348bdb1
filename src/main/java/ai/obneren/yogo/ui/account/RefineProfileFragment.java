/*
 * Collects an avatar, nickname and gender for a user and saves them. initView reads the user id,
 * nickname and avatar from the arguments, then wires the gender toggles, the avatar picker and the
 * complete button. A picked image opens ImageCropFragment, and onImageCrop, an EventBus handler,
 * replaces avatar with the path carried by a TextHolder event. The UserInfoView getters supply the
 * values the complete button sends: getOpenId gives the nickname, getAccount the avatar path and
 * getGender the selection. The button is enabled only while isInputValid holds.
 */
package ai.obneren.yogo.ui.account;

import ai.obneren.yogo.MainActivity;
import ai.obneren.yogo.R;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.ui.profile.ImageCropFragment;
import ai.obneren.yogo.view.YogoActionBar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.common.AppUtils;
import app.api.UserRepository;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.event.TextHolder;
import app.media.CachePaths;
import app.settings.item.CallbackObserver;
import app.settings.item.ConsumerObserver;
import app.account.setup.UserInfoPresenter;
import app.account.setup.UserInfoView;
import app.chooser.ImageSourcePicker;
import app.chat.util.PinyinUtil;
import app.chat.util.TextChangeListener;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Completable;

import timber.log.Timber;

/**
 * 设置头像、昵称和性别
 */
public class RefineProfileFragment extends BaseMvpFragment implements UserInfoView {

    @BindView(R.id.yogo_action_bar)
    public YogoActionBar yogoActionBar;
    @BindView(R.id.iv_avatar)
    public SimpleDraweeView ivAvatar;
    @BindView(R.id.tv_label)
    public AppCompatTextView tvLabel;
    @BindView(R.id.et_nick)
    public AppCompatEditText etNick;
    @BindView(R.id.iv_male)
    public AppCompatImageView ivMale;
    @BindView(R.id.iv_female)
    public AppCompatImageView ivFemale;

    @BindView(R.id.tv_complete)
    public AppCompatTextView tvComplete;

    /**
     * Set from the arguments in initView. onImageCrop later replaces avatar.
     */
    public String userId;
    public String nick;
    public String avatar;

    //---------------------protocol implementation-------------------------------

    @Override
    public String getTargetUserId() {
        return userId;
    }

    @Override
    public String getBirthday() {
        return "";
    }

    @Override
    public String getOpenId() {
        // Falls back to the nickname from the arguments when the edit text has no Editable.
        // Otherwise the typed text is returned, even if it is empty.
        Editable text = etNick.getText();
        if (text == null) {
            return nick;
        }
        return text.toString();
    }

    @Override
    public int getGender() {
        // Male is checked first, and onGenderSelected keeps the toggles exclusive, so -1 means
        // neither has been chosen.
        if (ivMale.isSelected()) {
            return 0;
        } else if (ivFemale.isSelected()) {
            return 1;

        } else {
            return -1;
        }
    }

    @Override
    public String getPosition() {
        return "";
    }

    @Override
    public String getAccount() {
        // Returns the avatar field, which holds the value from the arguments until onImageCrop
        // replaces it.
        return avatar;
    }

    @Override
    public void showSuccess() {
        Timber.d("onUpdateSuccess");
        // Starts MainActivity after a successful update without popping this fragment.
        startActivity(new Intent(getActivity(), MainActivity.class));

    }

    @Override
    public void showError(Throwable throwable) {
        Timber.e(throwable, "onUpdateFailed:%s", throwable.getLocalizedMessage());
    }

    //---------------------protocol implementation-------------------------------


    @Override
    public int setLayoutId() {
        return R.layout.fragment_refine_profile;
    }

    @Override
    public void initView(View view) {

        Bundle arguments = getArguments();

        if (arguments != null) {
            userId = arguments.getString("USER_ID");
            nick = arguments.getString("USER_NICK");
            avatar = arguments.getString("AVATAR");

        }

        // pop() does not return from initView, so the remaining setup still runs.
        if (TextUtils.isEmpty(userId)) {
            Timber.e("UserId/UserNick is empty");
            pop();
        }


        ivMale.setOnClickListener(v -> onGenderSelected(v.getId()));
        ivFemale.setOnClickListener(v -> onGenderSelected(v.getId()));

        etNick.addTextChangedListener(new TextChangeListener(){
            @Override
            public void afterTextChanged(Editable editable) {
                tvComplete.setEnabled(isInputValid());
            }
        });
        // Set after the listener is attached so that afterTextChanged runs once and gives the
        // complete button its initial state.
        etNick.setText(nick);

        tvComplete.setOnClickListener(v -> {
            // Reads every value back through the presenter's view rather than the fields, so the
            // request carries whatever the UserInfoView getters return.
            UserInfoPresenter presenter = (UserInfoPresenter) this.presenter;
            String targetUserId = presenter.getView().getTargetUserId();
            String nickName = presenter.getView().getOpenId();
            int gender = presenter.getView().getGender();
            String birthday = presenter.getView().getBirthday();
            String position = presenter.getView().getPosition();
            String avatarPath = presenter.getView().getAccount();
            Completable update = UserRepository.INSTANCE.updateProfile(targetUserId, nickName, birthday, Integer.valueOf(gender), position);
            // 有本地头像文件时先更新资料再上传头像
            if (!TextUtils.isEmpty(avatarPath)) {
                File file = new File(avatarPath);
                // If the path is set but no file exists there, execution falls through to the
                // profile-only update below, reported through onProfileUpdated rather than
                // onAvatarUploaded.
                if (file.exists()) {
                    // andThen subscribes to the upload only after the profile update completes, so
                    // an update error skips the upload and goes to onAvatarUploadFailed.
                    presenter.addSubscription(update.andThen(UserRepository.INSTANCE.uploadAvatar(file)),
                            new ConsumerObserver<User>(user -> presenter.onAvatarUploaded(user),
                                    error -> presenter.onAvatarUploadFailed(error)));
                    return;
                }
            }
            presenter.addSubscription(update, new CallbackObserver(() -> presenter.onProfileUpdated(),
                    error -> presenter.onProfileUpdateFailed(error)));
        });

        ivAvatar.setOnClickListener(v -> {
            ImageSourcePicker picker = new ImageSourcePicker(getActivity());
            picker.sourceType = 1;
            // 0: 拍照，1: 相册
            picker.resultCallback = (pick, path, which, sourceIntent) -> {
                // A null sourceIntent starts no activity.
                if (sourceIntent != null) {
                    if (which == 0) {
                        startActivityForResult(sourceIntent, 24578);
                    } else if (which == 1) {
                        startActivityForResult(sourceIntent, 24577);
                    }
                }
            };
            picker.buildOptions().show(getChildFragmentManager(), "IMAGE_CHOOSER");
        });

        // Only a non-empty avatar is loaded; otherwise the view keeps its default image.
        if (!TextUtils.isEmpty(avatar)) {
            AppUtils.setResizedImageUrl(ivAvatar, avatar);
        }
    }

    /**
     * Ids other than the two gender views are ignored. Selecting one gender clears the other and
     * rechecks the complete button.
     */
    public final void onGenderSelected(int id) {
        if (id == R.id.iv_male) {
            ivMale.setSelected(true);
            if (ivFemale.isSelected())
                ivFemale.setSelected(false);
            tvComplete.setEnabled(isInputValid());
        } else if (id== R.id.iv_female) {
            ivFemale.setSelected(true);
            if (ivMale.isSelected())
                ivMale.setSelected(false);
            tvComplete.setEnabled(isInputValid());
        }
    }

    /**
     * Example: nickname "Ann", avatar "/a.jpg" and female selected gives true. The same state with
     * a null avatar gives false, and so does any state with neither gender selected.
     */
    public final boolean isInputValid() {
        boolean valid=false;
        Editable text = etNick.getText();
        if(text==null)
            return false;
        if(text.length()==0)
            return false;

        if(TextUtils.isEmpty(avatar))
            return false;

        return valid || ivMale.isSelected() || ivFemale.isSelected();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 24577: 相册选图，24578: 拍照
        if (requestCode == 24577 || requestCode == 24578) {
            String path = "";
            // For the gallery the path comes from the returned Intent. For the camera it is the
            // fixed cache path, set only when resultCode is RESULT_OK, and otherwise it stays
            // empty.
            if (requestCode == 24577) {
                path = AppUtils.getPathFromUri(getActivity(), data);
            } else if (resultCode == Activity.RESULT_OK) {
                path = CachePaths.cameraCachePath;
            }
            Timber.d("Image Path: %s", path);

            // A blank path, such as after a cancelled camera shot, opens no crop screen.
            if (!PinyinUtil.isBlank(path)) {
                start(ImageCropFragment.newInstance(path));
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 隐藏软键盘
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        (getActivity().getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * A null value clears the image and, through isInputValid, disables the complete button. Any
     * other value is loaded as the new avatar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageCrop(TextHolder textHolder) {
        if (textHolder == null) return;
        avatar = textHolder.value;
        tvComplete.setEnabled(isInputValid());

        if (avatar == null) {
            ivAvatar.setImageURI((Uri) null);
        } else {
            AppUtils.loadResizedImage(ivAvatar, avatar);
        }
    }
    /**
     * Returning true marks the back press as handled, so back does not leave this screen.
     */
    @Override
    public boolean onBackPressedSupport() {
        return true;

    }


    /**
     * Stores the three values under the keys initView reads. A null or empty userId makes the
     * fragment pop itself when its view is set up.
     */
    public static RefineProfileFragment newInstance(String userId, String nick, String avatar) {

        Bundle args = new Bundle();
        args.putString("USER_ID", userId);
        args.putString("USER_NICK", nick);
        args.putString("AVATAR", avatar);

        RefineProfileFragment fragment = new RefineProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BasePresenter createPresenter() {
        return new UserInfoPresenter();
    }

}
