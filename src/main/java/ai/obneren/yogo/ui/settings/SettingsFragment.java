/*
 * Settings screen: it shows four rows kept in the ListLoadPresenter's items list, sends row taps
 * to sub-screens or dialogs, and runs logout. initView builds the rows and emits the list through
 * an Rx subscription to the observer from observeItems, which hands it to the adapter. A new
 * system-sound choice comes back through onFragmentResult under request code 20481, is stored in
 * preferences, and refreshes that one row through showState. The logout request is subscribed with
 * a ListLoadObserver; showComplete ends the RongIM session and opens LoginActivity, while
 * showError only logs.
 */
package ai.obneren.yogo.ui.settings;

import ai.obneren.base.widget.YGTitleBar;
import ai.obneren.network.repository.BaseApiResponse;
import ai.obneren.yogo.ui.LoginActivity;
import ai.obneren.yogo.ui.profile.GenderEditFragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vivo.push.R;

import app.api.HttpClientManager;
import app.api.UserRepository;
import app.api.YogoApi;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.chat.ImManager;
import app.settings.item.CallbackObserver;
import app.settings.item.ConsumerObserver;
import app.settings.item.InsetDividerItemDecoration;
import app.settings.item.ListItem;
import app.settings.item.OnItemClickListener;
import app.settings.item.SettingListAdapter;
import e.a.a.a.account.ListLoadPresenter;
import e.a.a.a.account.ListLoadView;
import e.a.a.a.account.ListLoadObserver;
import app.chooser.TipDialog;
import app.chat.util.ImageUriUtils;
import app.chat.util.SoftInputResizer;

import app.common.AppUtils;
import app.ui.dialog.CenterMessageDialog;
import app.util.MediaUtils;

import io.rong.imkit.RongIM;

import java.util.List;
import java.util.concurrent.TimeUnit;


import io.reactivex.Completable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.Observable;

import timber.log.Timber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class SettingsFragment extends BaseMvpFragment implements ListLoadView, OnItemClickListener, View.OnClickListener {
    /**
     * Created in initView. observeItems binds adapter::setItems when it is called, so the adapter
     * must exist before that call.
     */
    public SettingListAdapter adapter;
    @BindView(R.id.rv_settings)
    public RecyclerView rvSettings;
    @BindView(R.id.tv_logout)
    public AppCompatTextView tvLogout;
    @BindView(R.id.tv_version)
    public AppCompatTextView tvVersion;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void initTitle(YGTitleBar titleBar) {
        super.initTitle(titleBar);
        // 0 is View.VISIBLE, so the title bar is shown with the settings title.
        titleBar.setVisibility(0);
        titleBar.setTitleText(getResources().getString(R.string.settings));
        setStatusBar(0);
    }

    @Override
    public BasePresenter createPresenter() {
        // initView, onActivityResult and onFragmentResult all cast this.presenter to
        // ListLoadPresenter, so the type returned here must match.
        return new ListLoadPresenter();
    }

    @Override
    public void initView(View root) {
        // The adapter is created before the items subscription further down, because that
        // subscription calls observeItems, which needs a non-null adapter.
        this.adapter = new SettingListAdapter(getActivity());
        this.adapter.itemClickListener = this;
        // Orientation 1 is vertical, and false means the list is not laid out in reverse.
        this.rvSettings.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        this.rvSettings.setAdapter(this.adapter);
        this.rvSettings.addItemDecoration(new InsetDividerItemDecoration(MediaUtils.dpToPx(16.0f), MediaUtils.dpToPx(1.0f), 0, 0, 0, 2));
        // A tap only opens a confirmation dialog. The logout request is sent from that dialog's
        // confirm button, not from the tap itself.
        this.tvLogout.setOnClickListener(view -> {
            Context activity = getActivity();
            String message = getString(R.string.seal_mine_set_account_dialog_logout_message);
            View.OnClickListener confirmListener = button -> {
                ListLoadPresenter logoutPresenter = (ListLoadPresenter) this.presenter;
                UserRepository repository = UserRepository.INSTANCE;
                // The logout request carries only the common parameters that HttpClientManager
                // adds to this empty map.
                ArrayMap map = new ArrayMap<>();
                YogoApi api = repository.service;
                HttpClientManager.instance.addCommonParams(map);
                // The response is turned into a Completable. The local logoutUser call sits in
                // doOnComplete, so it runs only when that Completable completes and not when it
                // errors. The ListLoadObserver then receives the outcome.
                logoutPresenter.addSubscription(api.logout(map).flatMapCompletable((Function<BaseApiResponse, Completable>) BaseApiResponse::toCompletable)
                        .doOnComplete(() -> {
                    repository.logoutUser();
                }), new ListLoadObserver(logoutPresenter));
            };
            // create() gives both buttons the default confirm and cancel texts.
            CenterMessageDialog.Builder dialog = new CenterMessageDialog.Builder(activity);
            dialog.setMessage(message);
            // No cancel listener is set, but showCancel still shows a cancel button.
            dialog.params.cancelListener = null;
            dialog.params.confirmListener = confirmListener;
            dialog.params.showCancel = true;
            dialog.create().show(getFragmentManager(), "LOGOUT_CONFIRM");
        });
        // The rows are rebuilt each time initView runs. Clearing first stops a repeated call from
        // appending a second set of four rows.
        ListLoadPresenter listLoadPresenter = (ListLoadPresenter) this.presenter;
        listLoadPresenter.items.clear();
        // Each row's leftText is a string resource id that onItemClick switches on. positionType
        // runs 0, 1, 1, 2 down the four rows.
        ListItem accountItem = new ListItem(null);
        accountItem.type = 1;
        accountItem.leftText = R.string.settings_account_safety;
        accountItem.leftIconRes = 0;
        accountItem.rightText = null;
        accountItem.rightIconRes = R.mipmap.arrow_forward;
        accountItem.positionType = 0;
        listLoadPresenter.items.add(accountItem);
        ListItem genderItem = new ListItem(null);
        genderItem.type = 1;
        genderItem.leftText = R.string.system_sound;
        genderItem.leftIconRes = 0;
        // The stored system-voice value is turned into its label here. onFragmentResult relabels
        // this row the same way after a new choice.
        genderItem.rightText = AppUtils.getGenderLabel(Integer.valueOf(ImageUriUtils.getUserSystemVoice()));
        genderItem.rightIconRes = R.mipmap.arror_forward;
        genderItem.positionType = 1;
        listLoadPresenter.items.add(genderItem);
        ListItem blacklistItem = new ListItem(null);
        blacklistItem.type = 1;
        blacklistItem.leftText = R.string.blacklist;
        blacklistItem.leftIconRes = 0;
        blacklistItem.rightText = null;
        blacklistItem.rightIconRes = R.mipmap.arrow_forward;
        blacklistItem.positionType = 1;
        listLoadPresenter.items.add(blacklistItem);
        ListItem serviceItem = new ListItem(null);
        serviceItem.type = 1;
        serviceItem.leftText = R.string.customer_service;
        serviceItem.leftIconRes = 0;
        serviceItem.rightText = null;
        serviceItem.rightIconRes = R.mipmap.arrow_forward;
        serviceItem.positionType = 2;
        listLoadPresenter.items.add(serviceItem);
        // Emits the items list once. Because of subscribeOn(io) and observeOn(mainThread), the
        // observer from observeItems passes it to the adapter on the main thread.
        listLoadPresenter.addSubscription(Observable.just(listLoadPresenter.items).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                listLoadPresenter.getView().observeItems());
        TextView versionView = this.tvVersion;
        Object[] args = new Object[2];
        args[0] = getString(R.string.app_name);
        // Keep only the first three parts of the version name
        List parts = kotlin.text.StringsKt.split("1.2.17", new String[]{"."}, false, 0);
        // "1.2.17" splits into three parts, so they are joined back as 1.2.17 and the text reads
        // as the app name followed by V1.2.17. A version with fewer than three parts would be
        // shown whole.
        args[1] = parts.size() >= 3 ? (String) parts.get(0) + "." + (String) parts.get(1) + "." + (String) parts.get(2)
                : "1.2.17";
        versionView.setText(String.format("%s V%s", args));
    }

    @Override
    public void onItemClick(View view, ListItem item, int position) {
        // Rows are told apart by the Integer resource id in leftText. A row whose leftText is not
        // an Integer, or whose id matches no case, does nothing.
        Object leftText = item.leftText;
        if (leftText instanceof Integer) {
            switch ((Integer) leftText) {
                case R.string.blacklist:
                    start(new BlacklistFragment());
                    break;
                case R.string.customer_service:
                    {
                        // The returned context is not used. The call is kept for its check, which
                        // throws if the fragment has no context.
                        requireContext();
                        // TipDialog reads its title, content and button text from the static
                        // TipDialog.content, so all three are filled in before the dialog is
                        // shown.
                        TipDialog.content = new TipDialog.TipContent();
                        String title = getResources().getString(R.string.customer_service);
                        TipDialog.content.title = title;
                        String message = getResources().getString(R.string.contact_service);
                        TipDialog.content.content = message;
                        String buttonText = getResources().getString(R.string.got_it);
                        TipDialog.content.buttonText = buttonText;
                        new TipDialog().show(getChildFragmentManager(), "SERVICE");
                        break;
                    }
                case R.string.notification_settings:
                    start(new NotificationSettingsFragment());
                    break;
                case R.string.settings_account_safety:
                    EmptyActivity.start(getActivity(), AccountSafetyFragment.class, null);
                    break;
                case R.string.system_sound:
                    // The current voice value is passed in so the editor can start from it. 20481
                    // is the request code that onFragmentResult checks before it applies the
                    // returned value.
                    startForResult(GenderEditFragment.newInstanceForGender(ImageUriUtils.getUserSystemVoice(), getString(R.string.set_system_voice)), 20481);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void showState(int position) {
        // The change is posted rather than applied directly. position is the index into the
        // presenter's items list, as passed from onFragmentResult.
        post(() -> adapter.notifyItemChanged(position));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request code 4097 is handled here. Any other code goes to the base class unchanged.
        if (requestCode != 4097) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        BasePresenter basePresenter = (ListLoadPresenter) this.presenter;
        // Waits 300 ms on the computation scheduler, then checks the overlay permission on the
        // main thread. Errors from the timer are ignored.
        basePresenter.addSubscription(Completable.timer(300L, TimeUnit.MILLISECONDS, Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()), new CallbackObserver(() -> {
            // If overlay drawing is allowed, the SHOW_TEST_DEVICE flag is saved and the floating
            // view is obtained. Otherwise a fixed toast is shown.
            if (Settings.canDrawOverlays(requireActivity())) {
                SharedPreferences.Editor editor = ImageUriUtils.getPreferences().edit();
                editor.putBoolean("SHOW_TEST_DEVICE", true).apply();
                SoftInputResizer.obtainFloatingView(requireActivity());
            } else {
                AppUtils.showToast("\u9700\u8981\u6253\u5f00\u8be5\u8bbe\u7f6e\u6765\u663e\u793a\u60ac\u6d6e\u7a97");
            }
        }, error -> {}));
    }

    @Override
    public DisposableObserver<List<ListItem>> observeItems() {
        // Each list emitted to this observer replaces the adapter's items through setItems.
        return new ConsumerObserver<>(adapter::setItems);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        if (20481 == requestCode) {
            // A null bundle leaves both the stored value and the row unchanged.
            if (data != null) {
                // Bundle.getInt gives 0 when GENDER is absent, so a result bundle without that key
                // stores 0.
                int gender = data.getInt("GENDER");
                ListLoadPresenter listLoadPresenter = (ListLoadPresenter) this.presenter;
                Integer value = gender;
                // The system-sound row is found by its resource id rather than a fixed index. For
                // that row the value is saved under USER_SYSTEM_VOICE, its right text is
                // relabelled, and showState(i) redraws just that position.
                for (int i = 0; i < listLoadPresenter.items.size(); i++) {
                    ListItem item = listLoadPresenter.items.get(i);
                    Object leftText = item.leftText;
                    if (leftText instanceof Integer && ((Integer) leftText).intValue() == R.string.system_sound && value instanceof Integer) {
                        int intValue = value;
                        Timber.d("setUserSystemVoice:%d", intValue);
                        ImageUriUtils.getPreferences().edit().putInt("USER_SYSTEM_VOICE", intValue).apply();
                        item.rightText = AppUtils.getGenderLabel(value);
                        listLoadPresenter.getView().showState(i);
                    }
                }
            }
        } else {
            super.onFragmentResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showError(Throwable error) {
        // A failed logout is only logged. The user stays signed in on this screen.
        Timber.e(error, "onLogoutFailed:%s", error.getLocalizedMessage());
    }

    @Override
    public void showComplete() {
        ImManager.getInstance();
        // The RongIM session is ended before the login screen starts, so the next user does not
        // inherit the previous connection.
        RongIM.getInstance().logout();
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.setFlags(268468224);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
    }
}
