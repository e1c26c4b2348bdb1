package ai.obneren.yogo.ui.splash;

import ai.obneren.yogo.MainActivity;
import ai.obneren.yogo.R;
import ai.obneren.yogo.databinding.ActivitySplashBinding;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.modal.StartPictures;
import ai.obneren.yogo.ui.GuideActivity;
import ai.obneren.yogo.ui.LoginActivity;
import ai.obneren.yogo.ui.account.RefineProfileActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.GlobalContact;
import androidx.viewbinding.ViewBinding;

import app.api.UserRepository;
import app.base.BaseActivity;
import app.base.BasePresenter;
import app.chat.util.ImageUriUtils;
import app.chat.util.RegexValidator;
import app.common.AppUtils;
import app.core.SessionStore;
import app.db.DatabaseManager;
import app.launch.UserPresenter;
import app.launch.UserView;
import app.splash.SplashImageListener;
import app.splash.SplashLayoutListener;
import app.splash.SplashPictureMapper;

import com.bumptech.glide.Glide;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Launcher. Shows the start picture of /yogoapi/common/home/pic, then opens the guide on the first
 * launch, the main screen for a remembered session the server still accepts, and the login screen
 * otherwise. Started with "EXIT" it only closes, which ends the cleared task.
 */
public class SplashNewActivity extends BaseActivity implements UserView {
    /** Shortest time the splash stays on screen, in milliseconds. */
    public static final long MIN_SHOW_TIME = 1500L;
    /** Longest wait for the start picture, in milliseconds. */
    public static final long PICTURE_TIMEOUT = 3000L;
    /** Preference set once the guide has been opened, so later launches skip it. */
    public static final String GUIDE_SHOWN = "GUIDE_SHOWN";

    public ConstraintLayout rootLayout;

    /** Kept by SplashPictureMapper: the pictures pass through unchanged. */
    public static StartPictures identity(StartPictures pictures) {
        return pictures;
    }

    @Override
    public BasePresenter createPresent() {
        return new UserPresenter();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public Class<? extends ViewBinding> getViewBindingClass() {
        return ActivitySplashBinding.class;
    }

    @Override
    public void initView() {
        if (getIntent().getBooleanExtra("EXIT", false)) {
            finish();
            return;
        }
        ActivitySplashBinding binding = (ActivitySplashBinding) viewBinding;
        rootLayout = binding.clRoot;
        Completable layoutDone = Completable.create(emitter ->
                rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new SplashLayoutListener(this, emitter)));
        // A missing or slow picture only shortens the wait; it never stops the routing
        Completable pictureShown = UserRepository.INSTANCE.getStartPictures()
                .map(SplashPictureMapper.INSTANCE)
                .filter(StartPictures::isValid)
                .firstElement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(pictures -> showStartPicture(binding, pictures))
                .timeout(PICTURE_TIMEOUT, TimeUnit.MILLISECONDS)
                .onErrorComplete();
        presenter.addSubscription(Completable.mergeArray(layoutDone.andThen(pictureShown),
                        Completable.timer(MIN_SHOW_TIME, TimeUnit.MILLISECONDS))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::route));
    }

    public Completable showStartPicture(ActivitySplashBinding binding, StartPictures pictures) {
        return Completable.create(emitter -> Glide.with(this)
                .load(pictures.getPicList().get(0))
                .listener(new SplashImageListener(this, emitter, System.currentTimeMillis()))
                .into(binding.startPicture));
    }

    /**
     * A remembered login (user id and session token saved by UserRepository.saveLoginInfo) is
     * restored and checked by loading the user; without one the guide opens once, then login.
     */
    public void route() {
        SharedPreferences prefs = ImageUriUtils.getPreferences();
        String userId = prefs.getString("LAST_LOGIN_USER_ID", "");
        String token = prefs.getString("LAST_LOGIN_TOKEN", "");
        if (RegexValidator.isMd5(userId) && !TextUtils.isEmpty(token)) {
            SessionStore.instance.save(userId, token);
            GlobalContact.token = prefs.getString("LAST_LOGIN_IM_TOKEN", null);
            DatabaseManager.getInstance().open(getApplicationContext(), userId);
            UserPresenter userPresenter = (UserPresenter) presenter;
            userPresenter.addSubscription(UserRepository.INSTANCE.getCurrentUser()
                    .firstOrError()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(userPresenter::onUserLoaded, userPresenter::onUserLoadFailed));
        } else if (!prefs.getBoolean(GUIDE_SHOWN, false)) {
            prefs.edit().putBoolean(GUIDE_SHOWN, true).apply();
            open(new Intent(this, GuideActivity.class));
        } else {
            open(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    public void showUser(@NonNull User user) {
        // An account without nickname or gender completes its profile first, as after login
        if (user.isShowRefine()) {
            Intent intent = new Intent(this, RefineProfileActivity.class);
            intent.putExtra("USER", user);
            open(intent);
        } else {
            open(new Intent(this, MainActivity.class));
        }
    }

    @Override
    public void showSessionExpired() {
        // The stored session is dropped; the account stays remembered for the login form
        SessionStore.instance.clear();
        GlobalContact.token = null;
        ImageUriUtils.getPreferences().edit()
                .remove("LAST_LOGIN_TOKEN")
                .remove("LAST_LOGIN_IM_TOKEN")
                .apply();
        AppUtils.showToast("登录已过期，请重新登录");
        open(new Intent(this, LoginActivity.class));
    }

    @Override
    public void showUserError() {
        // Offline or server error: the session is kept and the main screen retries on its own
        open(new Intent(this, MainActivity.class));
    }

    public final void open(Intent intent) {
        startActivity(intent);
        finish();
    }
}
