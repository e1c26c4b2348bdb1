/*
 * Wraps each page in a shared layout with a status bar strip, a title bar and a content container,
 * then attaches an MVP presenter to the page. Fragment lifecycle callbacks and navigation calls go
 * to a FragmentSupportDelegate, whose TransactionHandler queues start, pop and show/hide tasks on
 * the child manager or on the manager that holds this fragment. While the view exists, the
 * fragment registers a Bluetooth broadcast receiver and binds BleService, and turns broadcasts
 * into overridable hooks for scan results, connection status, button gestures, firmware revision
 * and battery text. onDestroyView undoes the receiver and service binding that onCreateView set
 * up, so the two must stay paired.
 */
package app.base;

import ai.obneren.base.widget.YGTitleBar;
import ai.obneren.yogo.service.BleService;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.GlobalContact;
import androidx.fragment.app.UniversalEvent;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;

import app.chooser.OtaDownloadDialog;
import app.speech.playback.BackgroundSpeaker;
import app.chat.util.ShareHelper;
import app.chat.util.GlobalFlags;
import app.api.UserRepository;
import app.settings.item.CallbackObserver;
import device.gesture.KeyGestureBinding;
import app.fragment.contract.SupportFragment;
import app.fragment.contract.FragmentSupportDelegate;
import app.core.common.helper.FragmentResultRecord;
import app.core.common.helper.AnimatorHelper;
import app.core.common.transaction.ExtraTransaction;
import app.core.common.transaction.EnqueueTask;
import app.core.common.transaction.LoadMultipleTask;
import app.core.common.transaction.PopTask;
import app.core.common.transaction.ShowHideTask;
import app.core.common.transaction.StartWithPopTask;
import app.core.common.transaction.TransactionHandler;
import app.fragment.animation.FragmentAnimator;
import app.util.ActivityStack;
import app.util.ScreenUtils;
import app.util.RxUtilsKt;
import app.util.IconTextToast;
import app.common.AppUtils;
import app.common.ShowKeyboardTask;

import io.rong.callkit.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Subclasses supply the content layout id, the presenter and the view setup. P is the presenter
 * type that createPresenter returns and that is attached with this fragment as its view.
 */
public abstract class BaseMvpFragment<V, P extends BasePresenter> extends Fragment implements SupportFragment {
    public Unbinder unbinder;
    public ViewBinding viewBinding;
    public P presenter;
    public YGTitleBar mBaseTitleBar;
    /**
     * Built in the field initializer so it exists before onAttach. The lifecycle and navigation
     * methods below read its transactionHandler, activity and fragment fields.
     */
    public final FragmentSupportDelegate mDelegate = new FragmentSupportDelegate(this);
    public View statusBar;
    /**
     * Set in onAttach; the broadcast receiver uses it for the foreground check on button events.
     */
    public Context mContext;
    /**
     * Stays null until the service connection reports connected, and is cleared again on
     * disconnect.
     */
    public BleService bleService;
    public Intent mBleService;
    /**
     * True between onResume and onPause. It gates the firmware update dialog. It is separate from
     * the framework's isVisible() method, which setUserVisibleHint calls.
     */
    public boolean isVisible;
    /**
     * Copied from the delegate in onAttach. Receiver registration, service binding and dialogs all
     * depend on it.
     */
    public FragmentActivity _mActivity;
    public ServiceConnection mBleServiceConnection;
    /**
     * Each fragment instance owns one receiver. initBle registers it from onCreateView, and
     * onDestroyView unregisters it.
     */
    public BroadcastReceiver bleReceiver = new reBroadcastReceiver();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        // The cast requires the host context to be an Activity. The delegate records it, and the
        // fragment then reads the activity back from the delegate.
        mDelegate.onAttach((Activity) context);
        _mActivity = mDelegate.activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDelegate.onCreate(savedInstanceState);
        // The EventBus subscription covers the whole fragment lifetime, not just the view, and
        // ends in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This shell layout holds the status bar, the title bar and a container; the subclass
        // content goes into that container.
        View rootView = inflater.inflate(R.layout.fragment_base_layout, container, false);
        statusBar = rootView.findViewById(R.id.fby_status_bar);
        mBaseTitleBar = rootView.findViewById(R.id.fby_title_bar);
        ConstraintLayout rootLayout = rootView.findViewById(R.id.f_root_layout);
        // The background comes from setRootLayoutColor, which subclasses may override.
        rootLayout.setBackgroundColor(setRootLayoutColor());
        FrameLayout contentContainer = rootView.findViewById(R.id.fby_container);
        // The content is inflated with no parent and added to the container below. The layout
        // parameters on its root are therefore not resolved against the container.
        View contentView = inflater.inflate(setLayoutId(), null, false);
        try {
            // Reflection failures from the binding lookup are rethrown unchecked, so a wrong
            // binding class fails view creation at once.
            createViewBinding(contentView);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        contentContainer.addView(contentView);
        // Binding against rootView rather than the content lets ButterKnife find views in both the
        // shell and the content.
        unbinder = ButterKnife.bind(this, rootView);
        // createPresenter may return null, and then no presenter is attached. attachView also
        // calls the presenter's initData, so initData runs before initTitle and initView.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }

        initTitle(mBaseTitleBar);
        initView(rootView);
        // initBle needs _mActivity, which onAttach sets; initWeiboSDK needs an attached activity
        // for requireActivity.
        initBle();
        initWeiboSDK();
        return rootView;
    }

    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // The delegate chooses the animation from the transit and enter flags; nextAnim is not
        // passed on.
        return mDelegate.onCreateAnimation(transit, enter);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mDelegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    @Override
    public void onNewBundle(Bundle args) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        mDelegate.setUserVisibleHint(isVisibleToUser);

        // lazyLoadData runs only when the hint turns visible and the framework reports the
        // fragment as added and shown. For example, a hint of true on a hidden fragment loads
        // nothing.
        if (isVisibleToUser && isVisible()) {
            lazyLoadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read by onDeviceRevision, so the update dialog only appears on a resumed page.
        isVisible = true;
        mDelegate.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = false;
        mDelegate.onPause();
    }

    @Override
    public void onDestroyView() {
        // The delegate is notified before the framework tears the view down.
        mDelegate.onDestroyView();
        super.onDestroyView();
        // Detaching clears the presenter's view reference and disposes all of its subscriptions.
        // The presenter is then dropped, so a later view creates a new one.
        if (null != presenter) {
            presenter.detachView();
            presenter = null;
        }
        if (unbinder != null) unbinder.unbind();
        // These undo initBle. unregisterReceiver throws IllegalArgumentException for a receiver
        // that was never registered, so they rely on onCreateView having completed.
        _mActivity.unregisterReceiver(bleReceiver);
        _mActivity.unbindService(mBleServiceConnection);
    }

    @Override
    public void onDestroy() {
        mDelegate.onDestroy();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UniversalEvent event) {
        event.getType();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return mDelegate.onCreateFragmentAnimator();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mDelegate.onSaveInstanceState(outState);
    }

    /**
     * 点击返回键
     *
     * @return false则继续向上传递, true则消费掉该事件
     */
    @Override
    public boolean onBackPressedSupport() {
        // Returning false by default lets the back event pass on to the parent or the activity.
        return false;
    }


    /**
     * Set all fragments animation.
     * 设置Fragment内的全局动画
     */
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        // Stores the animator on the delegate and pushes it to an AnimatorHelper that already
        // exists. It then clears animatorFromActivity, marking the animator as set by this
        // fragment.
        mDelegate.fragmentAnimator = fragmentAnimator;
        AnimatorHelper animatorHelper = mDelegate.animatorHelper;
        if (animatorHelper != null) {
            animatorHelper.notifyChanged(fragmentAnimator);
        }
        mDelegate.animatorFromActivity = false;
    }

    /**
     * 获取设置的全局动画
     *
     * @return FragmentAnimator
     */
    public FragmentAnimator getFragmentAnimator() {
        return mDelegate.getFragmentAnimator();
    }

    public ExtraTransaction extraTransaction() {
        TransactionHandler transactionHandler = mDelegate.transactionHandler;
        // The handler is null before the delegate is attached. The exception message then names
        // the concrete fragment class.
        if (transactionHandler == null) {
            throw new RuntimeException(mDelegate.fragment.getClass().getSimpleName() + " not attach!");
        }
        return new ExtraTransaction.DefaultImpl<>((FragmentActivity) mDelegate.supportActivity, mDelegate.supportFragment,
                transactionHandler, false);
    }

    /**
     * 加载根Fragment, 即Activity内的第一个Fragment 或 Fragment内的第一个子Fragment
     */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        // Uses the child fragment manager, so containerId must be a container inside this
        // fragment's view. This overload always adds to the back stack and turns animation off.
        mDelegate.transactionHandler.loadRootTransaction(mDelegate.getChildFragmentManager(), containerId, toFragment, true, false);
    }

    public void loadRootFragment(int containerId, SupportFragment toFragment, boolean addToBackStack, boolean allowAnimation) {
        mDelegate.transactionHandler.loadRootTransaction(mDelegate.getChildFragmentManager(), containerId, toFragment,
                addToBackStack, allowAnimation);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... toFragments) {
        TransactionHandler transactionHandler = mDelegate.transactionHandler;
        FragmentManager fragmentManager = mDelegate.getChildFragmentManager();
        // Queued on the child manager, so it runs in order with other transactions already queued
        // there.
        transactionHandler.enqueue(fragmentManager,
                new LoadMultipleTask(transactionHandler, 4, fragmentManager, toFragments, containerId, showPosition));
    }

    public void showHideFragment(SupportFragment showFragment, SupportFragment hideFragment) {
        TransactionHandler transactionHandler = mDelegate.transactionHandler;
        FragmentManager fragmentManager = mDelegate.getChildFragmentManager();
        transactionHandler.enqueue(fragmentManager,
                new ShowHideTask(transactionHandler, fragmentManager, showFragment, hideFragment));
    }

    /**
     * 启动目标Fragment
     */
    public void start(SupportFragment toFragment) {
        // Each single-argument form passes 0 for the values it omits.
        mDelegate.start(toFragment, 0, 0);
    }

    /**
     * 启动目标Fragment
     */
    public void start(SupportFragment toFragment, int launchMode) {
        mDelegate.start(toFragment, launchMode, 0);
    }

    public void start(SupportFragment fragment, int flag, int launchMode) {
        mDelegate.start(fragment, flag, launchMode);
    }

    /**
     * 打开一个新Fragment, 在上一个Fragment执行
     * {@link #onFragmentResult(int, int, android.os.Bundle)}回传结果
     *
     * @param requestCode 请求码
     */
    public void startForResult(SupportFragment toFragment, int requestCode) {
        // Dispatched on the manager that holds this fragment rather than on its child manager. The
        // requestCode comes back in this fragment's onFragmentResult.
        mDelegate.transactionHandler.dispatchStart(mDelegate.fragment.getFragmentManager(), mDelegate.supportFragment,
                toFragment, requestCode, 0, 1);
    }

    public void startWithPop(SupportFragment toFragment) {
        TransactionHandler transactionHandler = mDelegate.transactionHandler;
        FragmentManager fragmentManager = mDelegate.fragment.getFragmentManager();
        SupportFragment fromFragment = mDelegate.supportFragment;
        // The pop task is queued before the start is dispatched. Both use the manager that holds
        // this fragment.
        transactionHandler.enqueue(fragmentManager,
                new StartWithPopTask(transactionHandler, 2, fromFragment, fragmentManager, toFragment));
        transactionHandler.dispatchStart(fragmentManager, fromFragment, toFragment, 0, 0, 0);
    }

    public void startWithPopTo(SupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        // The target is matched by its fully qualified class name.
        mDelegate.transactionHandler.startWithPopTo(mDelegate.fragment.getFragmentManager(), mDelegate.supportFragment,
                toFragment, targetFragmentClass.getName(), includeTargetFragment);
    }

    public void replaceFragment(SupportFragment toFragment, boolean addToBackStack) {
        // addToBackStack only chooses which of two mode values is passed to dispatchStart.
        mDelegate.transactionHandler.dispatchStart(mDelegate.fragment.getFragmentManager(), mDelegate.supportFragment,
                toFragment, 0, 0, addToBackStack ? 10 : 11);
    }

    public void pop() {
        // The plain form never takes the activity back path; it always queues a pop.
        pop(false);
    }

    public void pop(boolean isFinish) {
        // pop(true) counts only SupportFragment instances among the manager's added fragments.
        // For example, one SupportFragment plus one plain fragment gives a count of 1. At 1 or 0
        // the activity handles back instead of popping the last page.
        if (isFinish && this.getFragmentManager() != null) {
            int fragmentCount = 0;
            for (Fragment fragment : this.getFragmentManager().getFragments()) {
                if (fragment instanceof SupportFragment) {
                    fragmentCount++;
                }
            }
            if (fragmentCount <= 1) {
                mDelegate.activity.onBackPressed();
                return;
            }
        }
        Timber.d("fragment pop:" + mDelegate.transactionHandler + " this:" + mDelegate, new Object[0]);
        TransactionHandler transactionHandler = mDelegate.transactionHandler;
        FragmentManager fragmentManager = mDelegate.fragment.getFragmentManager();
        // The pop is queued on the holding manager and runs in order with earlier queued
        // transactions.
        transactionHandler.enqueue(fragmentManager, new PopTask(transactionHandler, 1, fragmentManager, fragmentManager));
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        // The target is matched by its fully qualified class name, and no follow-up runnable is
        // passed.
        mDelegate.transactionHandler.popTo(targetFragmentClass.getName(), includeTargetFragment, null,
                mDelegate.fragment.getFragmentManager(), Integer.MAX_VALUE);
    }


    @Override
    public void onEnterAnimationEnd(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public boolean isSupportVisible() {
        return mDelegate.isSupportVisible();
    }

    @Override
    public FragmentSupportDelegate getSupportDelegate() {
        return mDelegate;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The delegate is told about the hidden change after the framework has handled it.
        mDelegate.onHiddenChanged(hidden);
    }

    public void putNewBundle(Bundle newBundle) {
        // Only stored on the delegate; this class's own onNewBundle hook does nothing.
        mDelegate.newBundle = newBundle;
    }

    /**
     * 设置回传给上一个Fragment的结果
     */
    public void setFragmentResult(int resultCode, Bundle bundle) {
        // Does nothing unless the arguments hold a record under fragment_arg_result_record. It
        // writes the code and bundle into that record object in place instead of putting a new
        // record back into the arguments.
        Bundle args = mDelegate.fragment.getArguments();
        if (args == null || !args.containsKey("fragment_arg_result_record")) {
            return;
        }
        FragmentResultRecord record = args.getParcelable("fragment_arg_result_record");
        if (record != null) {
            record.resultCode = resultCode;
            record.resultBundle = bundle;
        }
    }

    /**
     * 懒加载
     */
    public void lazyLoadData() {

    }

    public void post(final Runnable runnable) {
        TransactionHandler transactionHandler = mDelegate.transactionHandler;
        // Wraps the runnable in an EnqueueTask on the handler's queue, so it runs in turn with
        // queued transactions rather than at once. enqueueAction below does the same.
        transactionHandler.queue.enqueue(new EnqueueTask(transactionHandler, runnable));
    }

    public void enqueueAction(final Runnable runnable) {
        TransactionHandler transactionHandler = mDelegate.transactionHandler;
        transactionHandler.queue.enqueue(new EnqueueTask(transactionHandler, runnable));
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // A nested fragment forwards the request to its parent, so the result arrives in the
        // parent's onActivityResult. A top-level fragment uses the framework path.
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            parentFragment.startActivityForResult(intent, requestCode);
        } else {
            super.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 用于子Fragment管理显示隐藏子Fragment的调用，随意调用，不要在意view层级
     */
    public <T extends SupportFragment> T findChildFragment(Class<T> classs) {
        // Searches only this fragment's child manager, not the manager that holds this fragment.
        return AppUtils.findFragmentByClass(getChildFragmentManager(), classs);
    }

    /**
     * 设置请根据自己的项目选择是否重写该方法
     */
    public int setRootLayoutColor() {
        // A default background; subclasses override it for another root color.
        return getResources().getColor(R.color.cf7f7f7, null);
    }

    /**
     * 设置状态栏颜色的显示
     *
     * @param color
     */
    public void setStatusBar(int color) {
        // statusBar exists only after onCreateView, so call this from initView or later. The strip
        // is sized to the system status bar height and the full screen width.
        statusBar.setBackgroundColor(color);
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(requireActivity());
        layoutParams.width = ScreenUtils.getScreenWidth(requireActivity());
        statusBar.setLayoutParams(layoutParams);
    }

    public abstract P createPresenter();

    public void initTitle(YGTitleBar baseTitleBar) {
        // The default back icon calls pop(true). For example, on the only SupportFragment left,
        // the activity handles back instead of a pop.
        baseTitleBar.setOnLeftIconClick(v -> pop(true));
    }

    /**
     * 防止空指针
     *
     * @param view
     */
    public void showSoftInput(View view) {
        if (view != null && view.getContext() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            view.requestFocus();
            // Focus is requested now, and the keyboard request is posted 200 ms later on the
            // view's handler.
            view.postDelayed(new ShowKeyboardTask(inputMethodManager, view), 200L);
        }
    }

    public void hideSoftInput(@NonNull View view) {
        AppUtils.hideKeyboard(view);
    }

    public void hideSoftInput() {
        Activity activity = mDelegate.fragment.getActivity();
        // When the fragment has no activity, nothing happens.
        if (activity != null) AppUtils.hideKeyboard(activity.getWindow().getDecorView());
    }

    /**
     * 设置RootLayout的layout文件
     */
    public abstract int setLayoutId();

    /**
     * view的初始化工作
     *
     * @param view
     */
    public abstract void initView(View view);

    /**
     * 获取viewbinding类
     */
    public Class<? extends ViewBinding> getViewBindingClass() {
        // The default of null means no ViewBinding is created. A subclass returns its generated
        // binding class to get one.
        return null;
    }

    /**
     * 创建viewbinding
     *
     * @param layoutView
     */
    public void createViewBinding(@NonNull View layoutView) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        Class<? extends ViewBinding> viewBindingClass = getViewBindingClass();
        if (viewBindingClass != null) {
            // Generated binding classes have a static bind(View), which is why invoke passes a
            // null receiver. viewBinding stays null when no class is given.
            Method method = viewBindingClass.getDeclaredMethod("bind", View.class);
            method.setAccessible(true);
            this.viewBinding = (ViewBinding) method.invoke(null, layoutView);
        }
    }

    public ViewBinding getViewBinding() {
        return viewBinding;
    }

    public IWBAPI wbapi = null;

    /**
     * Called from onCreateView. wbapi is an instance field, so a recreated view on the same
     * fragment reuses the API, while each new fragment instance builds and registers its own from
     * the GlobalContact key, redirect URL and scope.
     */
    private void initWeiboSDK() {
        if (wbapi == null) // 使用了 double-checked locking 双重校验锁方式实现单例
        {
            synchronized (this) {
                if (wbapi == null) // 第二次检测
                {
                    ShareHelper.getInstance();
                    FragmentActivity activity = requireActivity();
                    AuthInfo authInfo = new AuthInfo(activity, GlobalContact.weibo_key, GlobalContact.REDIRECT_URL,
                            GlobalContact.SCOPE);
                    IWBAPI api = WBAPIFactory.createWBAPI(activity);
                    api.registerApp(activity, authInfo);
                    wbapi = api;
                }
            }
        }
    }

    public IWBAPI getWBAPI() {
        return wbapi;
    }

    private void initBle() {
        // Needs _mActivity from onAttach. The receiver lives on the activity, but onDestroyView
        // removes it with this fragment's view.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ai.obneren.yogo.bluetooth.ACTION_DEVICE_SCANNED");
        intentFilter.addAction("ai.obneren.yogo.bluetooth.ACTION_DEVICE_CONNECTED");
        intentFilter.addAction("ai.obneren.yogo.bluetooth.ACTION_DEVICE_DISCONNECTED");
        intentFilter.addAction("ai.obneren.yogo.bluetooth.ACTION_BUTTON");
        intentFilter.addAction("ai.obneren.yogo.bluetooth.SOFTWARE_REVISION");
        intentFilter.addAction("ai.obneren.yogo.bluetooth.BATTERY_INFORMATION");
        intentFilter.addAction("android.bluetooth.device.action.ACL_CONNECTED");
        intentFilter.addAction("android.bluetooth.device.action.ACL_DISCONNECT_REQUESTED");
        intentFilter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
        // The system Bluetooth broadcasts above, and the app's own.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and later, the not-exported flag keeps broadcasts from other apps out.
            // System broadcasts such as the ACL actions are still delivered.
            _mActivity.registerReceiver(bleReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            _mActivity.registerReceiver(bleReceiver, intentFilter);
        }
        mBleService = new Intent(_mActivity, BleService.class);
        mBleServiceConnection = new BleServiceConnection();
        // BIND_AUTO_CREATE starts the service if it is not running. The connection callback comes
        // later, so bleService is still null when onCreateView returns.
        _mActivity.bindService(mBleService, mBleServiceConnection, Context.BIND_AUTO_CREATE);
    }

    private class BleServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Timber.d("onServiceConnected", new Object[0]);
            // The cast to LocalBinder works only for a binder from the same process.
            // serviceConnected is the hook where subclasses first see a usable bleService.
            bleService = ((BleService.LocalBinder) service).getService();
            serviceConnected();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Timber.d("onServiceDisconnected", new Object[0]);
            // Called when the service process goes away unexpectedly. The two callbacks below only
            // log and leave bleService as it is.
            bleService = null;
        }

        @Override
        public void onBindingDied(ComponentName name) {
            Timber.d("onBindingDied", new Object[0]);
        }

        @Override
        public void onNullBinding(ComponentName name) {
            Timber.d("onNullBinding", new Object[0]);
        }
    }

    /**
     * 服务初始完毕,可以开始和固件交互了
     */
    public void serviceConnected() {

    }

    /**
     * Maps each app action to one hook, reading the extra stored under a key equal to the action
     * name. The ACL actions registered in initBle match no branch here, so they reach no hook.
     */
    private class reBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                if (intent.getAction().equals("ai.obneren.yogo.bluetooth.ACTION_DEVICE_SCANNED")) {
                    // getSerializableExtra returns null when the extra is absent, and that null is
                    // passed on to getScanResult.
                    List<ScanResult> scanResults = (List<ScanResult>) intent.getSerializableExtra("ai.obneren.yogo.bluetooth.ACTION_DEVICE_SCANNED");
                    getScanResult(scanResults);
                } else if (intent.getAction().equals("ai.obneren.yogo.bluetooth.ACTION_DEVICE_CONNECTED")) {
                    // Connected maps to 1 and disconnected to 0, as getConnectStatus documents.
                    getConnectStatus(1);
                } else if (intent.getAction().equals("ai.obneren.yogo.bluetooth.ACTION_DEVICE_DISCONNECTED")) {
                    getConnectStatus(0);
                } else if (intent.getAction().equals("ai.obneren.yogo.bluetooth.ACTION_BUTTON")) {
                    // Button gestures are dropped while the app is not in the foreground.
                    if (ActivityStack.isAppInForeground(mContext)) {
                        KeyGestureBinding keyGestureBinding = (KeyGestureBinding) intent.getSerializableExtra("ai.obneren.yogo.bluetooth.ACTION_BUTTON");
                        onReceiveDeviceMessage(keyGestureBinding);
                    }
                } else if (intent.getAction().equals("ai.obneren.yogo.bluetooth.SOFTWARE_REVISION")) {
                    String softwareRevision = intent.getStringExtra("ai.obneren.yogo.bluetooth.SOFTWARE_REVISION");
                    onDeviceRevision(softwareRevision);
                } else if (intent.getAction().equals("ai.obneren.yogo.bluetooth.BATTERY_INFORMATION")) {
                    String batteryInformation = intent.getStringExtra("ai.obneren.yogo.bluetooth.BATTERY_INFORMATION");
                    onDeviceBattery(batteryInformation);
                }
            }
        }
    }

    /**
     * 获取已连接的设备信息
     *
     * @param isConnected (1已连接 0已断开)
     */
    public void getConnectStatus(int isConnected) {

    }

    /**
     * 获取扫描的设备信息
     *
     * @param scanResultList 扫描到的设备
     */
    public void getScanResult(List<ScanResult> scanResultList) {

    }

    /**
     * 获取操作设备信息
     */
    public void onReceiveDeviceMessage(KeyGestureBinding keyGestureBinding) {

    }

    public void onDeviceRevision(String string) {
        if (isVisible) {
            // The dialog appears only on a resumed page, when the revision differs from the fixed
            // revision string, and when the concrete class's simple name is none of the four
            // excluded pages. A null revision also counts as different, because equals is called
            // on the constant. For example, a resumed ChatRoomListFragment never shows it, while
            // another resumed subclass that gets any other revision does.
            if (!"UBTLDD_00_0.1.3".equals(string) && !getClass().getSimpleName().equals("ViewPagerFragment") && !getClass().getSimpleName().equals("ChatRoomListFragment") && !getClass().getSimpleName().equals("EmptyFragment") && !getClass().getSimpleName().equals("BindDeviceFragment")) {
                //当前固件版本不是最新版本
                OtaDownloadDialog otaDownloadDialog = new OtaDownloadDialog(_mActivity);
                // GlobalFlags.isOnline is set on this click and cleared again when the dialog is
                // dismissed.
                otaDownloadDialog.externalClickListener = view -> {
                    GlobalFlags.isOnline = true;
                    // Disconnects the current device through the bound service.
                    bleService.disconnect();
                };
                otaDownloadDialog.dismissCallback = () -> {
                    if (presenter != null) {
                        // Runs only while a presenter is attached. It reports the stored device
                        // name together with the fixed revision string.
                        presenter.addSubscription(UserRepository.INSTANCE.reportDeviceInfo(GlobalFlags.deviceName, "UBTLDD_00_0.1.3"), new CallbackObserver(null, null));
                    }
                    GlobalFlags.isOnline = false;
                    // Feedback is posted to the main thread: RefinedSpeechFragment speaks the
                    // message, and every other page shows a toast.
                    RxUtilsKt.runOnMainThread(() -> {
                        if (getClass().getSimpleName().equals("RefinedSpeechFragment")) {
                            BackgroundSpeaker.INSTANCE.playWithCallback(_mActivity, "按钮已升级", () -> Unit.INSTANCE);
                        } else {
                            IconTextToast.showIconToast(_mActivity, "按钮已升级", R.drawable.icon_toast_success);
                        }
                        return Unit.INSTANCE;
                    });
                    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    // Reconnects only when the adapter is enabled, using the address stored in
                    // GlobalFlags.deviceAddress.
                    if (bluetoothAdapter.isEnabled()) {
                        // getRemoteDevice throws IllegalArgumentException for a malformed address,
                        // so GlobalFlags.deviceAddress must hold a valid Bluetooth address here.
                        BluetoothDevice bluetoothDevice = bluetoothAdapter.getRemoteDevice(GlobalFlags.deviceAddress);
                        bleService.connectDevice(bluetoothDevice);
                    }
                };
                otaDownloadDialog.show();
            }
        }
    }

    public void onDeviceBattery(String string) {

    }
}
