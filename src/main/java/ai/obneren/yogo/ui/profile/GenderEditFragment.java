/*
 * Lets the user pick one of two genders and save it, in one of two modes chosen by IS_USER_GENDER.
 * In user mode the USER argument sets the starting choice, and Save uploads it for the current
 * user through the presenter. In value mode a GENDER argument sets the starting choice, and Save
 * posts an IntCarrier and returns the value as a fragment result. initTitle reads the arguments
 * and has to run before initView restores the selection. selectGender keeps the check icons and
 * the presenter's level in step.
 */
package ai.obneren.yogo.ui.profile;

import ai.obneren.base.widget.YGTitleBar;
import ai.obneren.yogo.greendao.bean.User;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.event.IntCarrier;
import app.profile.ProfileUpdateView;
import app.profile.UserInfoPresenter;
import app.settings.item.CallbackObserver;
import app.common.AppUtils;

import io.rong.callkit.R;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * 性别编辑界面
 */
public class GenderEditFragment extends BaseMvpFragment implements ProfileUpdateView {

    /**
     * Title bar text taken from the TITLE argument; it stays null when there are no arguments.
     */
    public String title;

    @BindView(R.id.tv_male)
    public AppCompatTextView tvMale;
    @BindView(R.id.tv_female)
    public AppCompatTextView tvFemale;

    /**
     * A selected label gets a check icon on its end side, sized to the bitmap's own pixels; an
     * unselected label loses all compound drawables.
     */
    public final void updateGenderIcon(AppCompatTextView target, boolean isSelected) {
        if (isSelected) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_radio_btn_check);
            Drawable checkIcon = new BitmapDrawable(getResources(), bitmap);
            // setCompoundDrawablesRelative needs drawables whose bounds are already set, so they
            // are set first.
            checkIcon.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            target.setCompoundDrawablesRelative(null, null, checkIcon, null);
        }
        else {
            target.setCompoundDrawablesRelative(null, null, null, null);
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_gender_edit;
    }

    @Override
    public BasePresenter createPresenter() {
        return new UserInfoPresenter();
    }

    @Override
    public void initTitle(YGTitleBar mTitleBar) {
        super.initTitle(mTitleBar);
        // authFlag picks the mode; without arguments it stays as the presenter set it.
        if (getArguments() != null) {
            ((UserInfoPresenter) presenter).authFlag = getArguments().getBoolean("IS_USER_GENDER");
            UserInfoPresenter genderPresenter = (UserInfoPresenter) presenter;
            if (genderPresenter.authFlag) {
                genderPresenter.user = (User) getArguments().getSerializable("USER");
                if (genderPresenter.user != null) {
                    // level takes the user's stored gender, which initView then shows as selected.
                    genderPresenter.level = genderPresenter.user.gender;
                }
            }
            else {
                genderPresenter.level = getArguments().getInt("GENDER");
            }
            title = getArguments().getString("TITLE");
        }
        UserInfoPresenter genderPresenter = (UserInfoPresenter) presenter;
        // User mode with no user pops the screen.
        if (genderPresenter.authFlag && genderPresenter.user == null) {
            Timber.e("User is NULL");
            pop();
        }
        setStatusBar(0);
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitleText(title);
        mTitleBar.setLeftText("取消");
        mTitleBar.setLeftTextClick(_v -> pop());
        mTitleBar.setRightButtonText("保存");
        mTitleBar.getRightText().setTextColor(getResources().getColor(R.color.main));
        // In user mode Save loads the current user, sends the chosen level through
        // updateUserGender, and reports to onAuthSuccess or onAuthError. In value mode it posts
        // the level on the EventBus and calls the view's onSuccess directly.
        mTitleBar.setRightButtonClick(_v -> {
            UserInfoPresenter clickPresenter = (UserInfoPresenter) presenter;
            if (clickPresenter.authFlag) {
                if (clickPresenter.user != null) {
                    // The level is read before subscribing, so later taps do not change the value
                    // this request sends.
                    final Integer gender = clickPresenter.getLevel();
                    clickPresenter.addSubscription(
                            AppUtils.loadCurrentUser()
                                    .flatMapCompletable(user -> AppUtils.updateUserGender(gender, user)),
                            new CallbackObserver(() -> clickPresenter.onAuthSuccess(), e -> clickPresenter.onAuthError(e)));

                }
            }
            else {
                EventBus.getDefault().post(new IntCarrier(clickPresenter.level.intValue()));
                clickPresenter.getView().onSuccess();
            }
        });
    }

    @Override
    public void initView(View view) {
        // 0 marks the male label and 1 marks the female label.
        tvMale.setOnClickListener(v -> selectGender(0));
        tvFemale.setOnClickListener(v -> selectGender(1));

        // The starting selection comes from the presenter's level set in initTitle, which runs
        // first. It stays unset when user mode has no user, and that screen is popped.
        if (((UserInfoPresenter) presenter).level != null) {
            selectGender(((UserInfoPresenter) presenter).getLevel());
        }
    }

    @Override
    public void onSuccess() {
        // In value mode the chosen level goes back under GENDER with request code 20481 before
        // popping; user mode only pops.
        if (!((UserInfoPresenter) presenter).authFlag) {
            Bundle args = new Bundle();
            args.putInt("GENDER", ((UserInfoPresenter) presenter).getLevel());
            setFragmentResult(20481, args);
        }
        pop();
    }

    @Override
    public void onError(Throwable throwable) {
    }

    /**
     * User-mode factory: stores the user and the title with IS_USER_GENDER true; if reflection
     * throws, the result is null.
     */
    public static GenderEditFragment newInstanceForUser(User user, String title) {

        Bundle args = new Bundle();
        args.putSerializable("USER", user);
        args.putBoolean("IS_USER_GENDER", true);
        args.putString("TITLE", title);
        BaseMvpFragment fragment = null;
        try {
            fragment = GenderEditFragment.class.newInstance();
            if (!args.isEmpty()) {
                fragment.setArguments(args);
            }
        } catch (IllegalAccessException | java.lang.InstantiationException e) {
        }
        return (GenderEditFragment) fragment;
    }

    /**
     * Value-mode factory: stores a plain gender and the title with IS_USER_GENDER false.
     */
    public static GenderEditFragment newInstanceForGender(int gender, String title) {

        Bundle args = new Bundle();
        args.putInt("GENDER", gender);
        args.putBoolean("IS_USER_GENDER", false);
        args.putString("TITLE", title);
        BaseMvpFragment fragment = null;
        try {
            fragment = GenderEditFragment.class.newInstance();
            if (!args.isEmpty()) {
                fragment.setArguments(args);
            }
        } catch (IllegalAccessException | java.lang.InstantiationException e) {
        }
        return (GenderEditFragment) fragment;
    }

    public final void selectGender(int gender) {
        // Any value other than 1 shows as male; for example 0 and 2 both check tvMale, while level
        // keeps the raw value.
        if (gender != 1) {
            updateGenderIcon(tvFemale, false);
            updateGenderIcon(tvMale, true);
        } else {
            updateGenderIcon(tvFemale, true);
            updateGenderIcon(tvMale, false);
        }
        ((UserInfoPresenter) presenter).level = gender;
    }
}
