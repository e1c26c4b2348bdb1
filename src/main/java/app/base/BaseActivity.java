/*
 * Builds every screen in a fixed order. The fragment delegate is made before super.onCreate, and
 * the subclass layout is inflated into the container of a shell layout. The optional view binding
 * and ButterKnife are attached next, and the presenter is created and attached before initTitle
 * and initView run. The activity stays registered on the EventBus from onCreate until onDestroy,
 * where the presenter is detached and dropped first. Back presses go through onBackPressedSupport,
 * which lets the resumed fragment consume them before the back stack is popped or the activity
 * finishes.
 */
package app.base;

import ai.obneren.base.widget.YGTitleBar;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.UniversalEvent;
import androidx.viewbinding.ViewBinding;

import app.common.AppUtils;
import app.fragment.animation.FragmentAnimator;
import app.fragment.contract.SupportFragment;
import app.fragment.support.FragmentDelegate;
import app.fragment.support.SupportActivity;
import app.util.ScreenUtils;

import butterknife.ButterKnife;

import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;

import io.rong.callkit.R;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's activities: puts the content layout into the shell with status bar and
 * title bar, creates the presenter and view binding, and hosts root fragments.
 */
public abstract class BaseActivity extends AppCompatActivity implements SupportActivity {
    public BasePresenter presenter;
    public ViewBinding viewBinding;
    public YGTitleBar mBaseTitleBar;
    public View statusBar;
    public FragmentDelegate mDelegate;
    public IWBAPI wbapi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // This is created first, so mDelegate is already set when anything in onCreate,
        // super.onCreate included, calls getSupportDelegate or getFragmentAnimator.
        mDelegate = new FragmentDelegate(this);
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // setStatusBarColor in setStatusBar only takes effect while the window draws the system
        // bar backgrounds itself.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (isLightStatusBar()) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The shell is inflated without a parent; setContentView later supplies its layout params.
        View rootView = LayoutInflater.from(this).inflate(R.layout.fragment_base_layout, null, false);
        statusBar = rootView.findViewById(R.id.fby_status_bar);
        mBaseTitleBar = rootView.findViewById(R.id.fby_title_bar);
        FrameLayout container = rootView.findViewById(R.id.fby_container);
        // attachToRoot is false, so the view is returned for binding before addView places it in
        // the container.
        View contentView = LayoutInflater.from(this).inflate(setLayout(), container, false);
        createViewBinding(contentView);
        container.addView(contentView);
        setContentView(rootView);
        // ButterKnife binds after setContentView, so it can find views of both the shell and the
        // content layout.
        ButterKnife.bind(this);
        // The presenter is created only after the views exist, so attachView sees a complete
        // screen. A subclass may return null to have no presenter.
        presenter = createPresent();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initTitle(mBaseTitleBar);
        initView();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the EventBus unregistration and super.onDestroy, so it
        // no longer holds this view while the activity is torn down.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public abstract BasePresenter createPresent();

    public abstract int setLayout();

    public abstract void initView();

    /** The title bar is hidden unless a screen sets it up; its back icon finishes the screen. */
    public void initTitle(YGTitleBar titleBar) {
        if (titleBar != null) {
            titleBar.setOnLeftIconClick(v -> finish());
        }
    }

    /** Dark status bar text on light screens. */
    public boolean isLightStatusBar() {
        return true;
    }

    public void setStatusBar(int color) {
        statusBar.setBackgroundColor(color);
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        // The status bar view is sized to the system bar height and the full screen width, so the
        // title bar and content start below it.
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        layoutParams.width = ScreenUtils.getScreenWidth(this);
        statusBar.setLayoutParams(layoutParams);
        getWindow().setStatusBarColor(color == Color.TRANSPARENT ? Color.TRANSPARENT : color);
    }

    /** The binding class whose static bind(View) wraps the content layout; null for none. */
    public Class<? extends ViewBinding> getViewBindingClass() {
        return null;
    }

    public ViewBinding getViewBinding() {
        return viewBinding;
    }

    private void createViewBinding(View contentView) {
        Class<? extends ViewBinding> cls = getViewBindingClass();
        if (cls == null) {
            return;
        }
        try {
            // The generated binding class has a static bind(View), so it is invoked with a null
            // receiver. Any failure in lookup or invoke ends onCreate with an
            // IllegalStateException.
            Method method = cls.getDeclaredMethod("bind", View.class);
            method.setAccessible(true);
            viewBinding = (ViewBinding) method.invoke(null, contentView);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Puts the fragment into the container as the screen's root fragment, on the back stack. */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        loadRootFragment(containerId, toFragment, true, false);
    }

    public void loadRootFragment(int containerId, SupportFragment toFragment, boolean addToBackStack, boolean allowAnimation) {
        mDelegate.getHandler().loadRootTransaction(getSupportFragmentManager(), containerId, toFragment, addToBackStack, allowAnimation);
    }

    /** Starts the fragment over the current top one. */
    public void start(SupportFragment toFragment) {
        mDelegate.getHandler();
        mDelegate.dispatchStart(toFragment, 0);
    }

    public <T extends SupportFragment> T findFragment(Class<T> cls) {
        return AppUtils.findFragmentByClass(getSupportFragmentManager(), cls);
    }

    /** The Weibo API for this screen, created on first use. */
    public IWBAPI getWBAPI() {
        if (wbapi == null) {
            wbapi = WBAPIFactory.createWBAPI(this);
        }
        return wbapi;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UniversalEvent event) {
        event.getType();
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /** The top fragment may take the back press; otherwise the activity handles it. */
    @Override
    public void onBackPressedSupport() {
        SupportFragment top = AppUtils.findResumedFragment(getSupportFragmentManager(), null);
        if (top != null && top.onBackPressedSupport()) {
            return;
        }
        // With two entries, popping leaves the root fragment showing. With one entry or none,
        // popping would empty the container, so the activity finishes instead.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public FragmentDelegate getSupportDelegate() {
        return mDelegate;
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        // This and onCreateFragmentAnimator both return the delegate's animator, so overriding one
        // of them does not change what the other returns.
        return mDelegate.animator;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return mDelegate.animator;
    }
}
