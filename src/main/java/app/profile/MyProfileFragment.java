/*
 * Builds the signed-in user's profile screen: a user card, coin and coupon totals, live-room stats
 * and a grouped menu list. initView subscribes to the current user and to the user-center links.
 * onResume refreshes the wallet and has MyProfilePresenter load live data. liveDataStream stores
 * that data and then requests business info, and bizInfoStream builds the menu rows and the
 * divider layout from the anchor and invite-code flags. The static URL fields filled by
 * linksStream are read later by menu clicks, and EventBus handlers patch the user card and wallet
 * figures when changes are posted.
 */
package app.profile;

import ai.obneren.base.widget.YGTitleBar;
import ai.obneren.network.repository.Result;
import ai.obneren.yogo.databinding.FragmentMyProfileBinding;
import ai.obneren.yogo.greendao.bean.LocalBindDevice;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.modal.live.AliyunAuthToken;
import ai.obneren.yogo.modal.live.LiveAuthResult;
import ai.obneren.yogo.modal.live.MyLiveData;
import ai.obneren.yogo.modal.wallet.WalletInfo;
import ai.obneren.yogo.ui.bean.BizInfoBean;
import ai.obneren.yogo.ui.bean.LiveRoomInfo;
import ai.obneren.yogo.ui.bean.UserCenterLinkBean;
import ai.obneren.yogo.ui.liveroom.create.LiveRoomCreateActivity;
import ai.obneren.yogo.ui.profile.EditProfileFragment;
import ai.obneren.yogo.ui.profile.devices.MyDevicesFragment;
import ai.obneren.yogo.ui.settings.EmptyActivity;
import ai.obneren.yogo.ui.settings.FeedbackFragment;
import ai.obneren.yogo.ui.settings.SettingsFragment;
import ai.obneren.yogo.ui.wallet.MyCoinFragment;
import ai.obneren.yogo.ui.wallet.MyCouponFragment;
import ai.obneren.yogo.webview.WebViewActivity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.ArrayMap;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.GlobalContact;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;

import com.alibaba.security.realidentity.RPVerify;

import app.api.HttpClientManager;
import app.api.UserRepository;
import app.api.YogoApi;
import app.api.service.ChatRoomApi;
import app.client.main.data.remote.ChatRoomRepository;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.chat.util.GlobalFlags;
import app.chat.util.JoinRoomHelper;
import app.common.AppUtils;
import app.core.SessionStore;
import app.event.UserPair;
import app.http.ResultTransformer;
import app.live.container.LiveContainerFragment;
import app.live.fans.LiveRoomFansFragment;
import app.live.income.IncomeFragment;
import app.manager.LocalBindDeviceManager;
import app.settings.item.ConsumerObserver;
import app.settings.item.InsetDividerItemDecoration;
import app.settings.item.ListItem;
import app.settings.item.OnItemClickListener;
import app.settings.item.SettingListAdapter;
import app.ui.dialog.CenterMessageDialog;
import app.util.MediaUtils;
import app.wallet.WalletInfoHolder;
import app.wallet2.WalletRepository;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;
import timber.log.Timber;

public class MyProfileFragment extends BaseMvpFragment<ProfileDataSource, BasePresenter>
        implements ProfileDataSource, OnItemClickListener, View.OnClickListener {

    /**
     * These are shared by every instance and set only by linksStream. Each stays null until a
     * links response with its key arrives, and onItemClick passes the current value to
     * WebViewActivity.
     */
    public static String taskCenterUrl;
    public static String shopUrl;
    public static String inviteInfoUrl;
    public static String inviteCodeUrl;

    public SettingListAdapter adapter;
    /**
     * Set by userStream and onUserChanged. The user card opens the editor only once this is
     * non-null.
     */
    public User user;
    /**
     * Set by liveDataStream before business info is requested, so bizInfoStream can read it
     * without a null check. The live-stat click handlers do check it, because they can fire before
     * it arrives.
     */
    public MyLiveData liveData;

    // Presenter access for helper classes of this package.
    public static BasePresenter presenterFor(MyProfileFragment fragment) {
        return fragment.presenter;
    }

    public static BasePresenter presenterOf(MyProfileFragment fragment) {
        return fragment.presenter;
    }

    /**
     * onResume casts presenter to MyProfilePresenter, so this method must keep returning that
     * type.
     */
    @Override
    public BasePresenter createPresenter() {
        return new MyProfilePresenter();
    }

    // The base class keeps the binding as a plain ViewBinding; this is the same object, typed.
    public FragmentMyProfileBinding viewBinding;

    /**
     * super runs first because the cast reads the binding left in the base field. The cast holds
     * as long as getViewBindingClass names FragmentMyProfileBinding.
     */
    @Override
    public void createViewBinding(@NonNull View layoutView) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        super.createViewBinding(layoutView);
        viewBinding = (FragmentMyProfileBinding) super.viewBinding;
    }

    @Override
    public ViewBinding getViewBinding() {
        // Returns the typed field, which is null until createViewBinding has run.
        return viewBinding;
    }

    @Override
    public Class<? extends ViewBinding> getViewBindingClass() {
        return FragmentMyProfileBinding.class;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_my_profile;
    }

    @Override
    public void initTitle(YGTitleBar titleBar) {
        super.initTitle(titleBar);
        titleBar.setVisibility(View.VISIBLE);
        setStatusBar(0);
    }

    @Override
    public void initView(View view) {
        // itemsStream binds adapter::setItems when it is called, so the adapter must exist before
        // the first business-info response.
        adapter = new SettingListAdapter(getActivity());
        adapter.itemClickListener = this;
        viewBinding.rvSettings.setAdapter(adapter);
        viewBinding.rvSettings.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        BasePresenter presenter = this.presenter;
        // The presenter's view is this fragment, so the cast resolves to its own userStream. The
        // current user then fills the card and the static nickname.
        presenter.addSubscription(UserRepository.INSTANCE.getCurrentUser(), ((ProfileDataSource) presenter.getView()).userStream());
        BasePresenter linksPresenter = this.presenter;
        // Loads the user-center links that fill the static URL fields read by menu clicks.
        linksPresenter.addSubscription(UserRepository.INSTANCE.getUserCenterLinks(), ((ProfileDataSource) linksPresenter.getView()).linksStream());
        viewBinding.clUserCard.setOnClickListener(this);
        AppUtils.setThrottledClickListener(viewBinding.clCoin, (v) -> {
            EmptyActivity.start(_mActivity, MyCoinFragment.class, null);
        });
        AppUtils.setThrottledClickListener(viewBinding.clCoupon, (v) -> {
            EmptyActivity.start(_mActivity, MyCouponFragment.class, null);
        });
        // The fans, income and go-live taps do nothing until live data with a non-empty chatRoomId
        // has arrived.
        AppUtils.setThrottledClickListener(viewBinding.tvFansCount, (v ->{
            if (liveData != null && !TextUtils.isEmpty(liveData.chatRoomId)) {
                start(LiveRoomFansFragment.Companion.newInstance(liveData.chatRoomId, liveData.fansCount));
            }
        }));
        AppUtils.setThrottledClickListener(viewBinding.tvLiveCoupon, (v ->{
            if (liveData != null && !TextUtils.isEmpty(liveData.chatRoomId)) {
                start(IncomeFragment.newInstance(liveData.chatRoomId));
            }
        }));
        AppUtils.setThrottledClickListener(viewBinding.tvGoLive, (v ->{
            if (liveData != null && !TextUtils.isEmpty(liveData.chatRoomId)) {
                // Fetches the room's info first and joins the room with it. A failed fetch only
                // shows a toast.
                this.presenter.addSubscription(ChatRoomRepository.getInstance().getRoomInfo(liveData.chatRoomId), new ConsumerObserver<LiveRoomInfo>(bean->{
                    JoinRoomHelper.joinRoom(requireContext(), requireActivity().getSupportFragmentManager(), this.presenter, bean);
                }, e->{
                    AppUtils.showToast("进入直播间失败");
                }));
            }
        }));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // user card
            case R.id.cl_user_card: {
                // A second tap in quick succession is dropped, so the editor opens once.
                if (MediaUtils.isDoubleClick()) {
                    return;
                }
                if (user != null) {
                    Bundle bundle = new Bundle();
                    // The editor receives the current user under the key USER. Without a loaded
                    // user the tap does nothing.
                    bundle.putSerializable("USER", user);
                    EmptyActivity.start(getActivity(), EditProfileFragment.class, bundle);
                }
                break;
            }
        }
    }

    @Override
    public void onResume() {
        // Runs on each resume. The wallet totals are fetched again, and loading live data restarts
        // the business-info request, so the menu rows and dividers are rebuilt each time.
        super.onResume();
        BasePresenter presenter = this.presenter;
        presenter.addSubscription(WalletRepository.INSTANCE.getWalletInfo(), ((ProfileDataSource) presenter.getView()).walletStream());
        ((MyProfilePresenter) this.presenter).loadLiveData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserChanged(UserPair event) {
        Timber.d("onUserChanged: %s", new Object[]{event.user.toString()});
        // Applied only when the event carries a user id equal to SessionStore.instance.authToken.
        // Changes to any other user leave the card as it is.
        if (event.hasUserId() && event.user.userId.equals(SessionStore.instance.authToken)) {
            this.user = event.user;
            AppUtils.loadResizedImage(viewBinding.ivAvatar, this.user.getAvatar());
            viewBinding.tvName.setText(event.user.getRemarkOrNick());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletInfoUpdate(WalletInfoHolder holder) {
        // Posts can arrive while the fragment is detached, and then viewBinding must not be
        // touched.
        if (!isAdded()) return;
        BasePresenter presenter = this.presenter;
        if (presenter != null) {
            // Routes the posted wallet through the presenter's subscriptions so it updates the
            // same two labels as walletStream. Observable.just throws on null, so
            // holder.walletInfo must be set.
            presenter.addSubscription(Observable.just(holder.walletInfo),
                    new ConsumerObserver<WalletInfo>(walletInfo -> {
                        viewBinding.tvCoin.setText(String.valueOf(walletInfo.totalGoldCoin));
                        viewBinding.tvCoupon.setText(AppUtils.formatCount(String.valueOf(walletInfo.totalCash)));
                    }));
        }
    }

    @Override
    public DisposableObserver<User> userStream() {
        return new ConsumerObserver<>(user -> {
            MyProfileFragment.this.user = user;
            viewBinding.tvName.setText(user.nickname);
            // Also stores the nickname in the static GlobalContact.USER_NAME.
            GlobalContact.USER_NAME = user.nickname;
            viewBinding.tvID.setText(user.getYogoId(getActivity()));
            // The avatar is replaced only when non-null, so a user without one keeps the previous
            // image.
            if (user.getAvatar() != null) {
                AppUtils.setResizedImageUrl(viewBinding.ivAvatar, user.getAvatar());
            }
        });
    }

    @Override
    public DisposableObserver<WalletInfo> walletStream() {
        return new ConsumerObserver<>(walletInfo -> {
            viewBinding.tvCoin.setText(String.valueOf(walletInfo.totalGoldCoin));
            // Coupons go through AppUtils.formatCount on the string form of totalCash, while coins
            // show as the raw number.
            viewBinding.tvCoupon.setText(AppUtils.formatCount(String.valueOf(walletInfo.totalCash)));
        });
    }

    @Override
    public DisposableObserver<List<UserCenterLinkBean>> linksStream() {
        return new ConsumerObserver<>(
                (List<UserCenterLinkBean> list) -> {
                    // Recognized keys overwrite the matching static URL and other keys are
                    // ignored. With duplicate keys the later entry wins, and a null key would
                    // throw on equals. For example, the keys shop and task_center set shopUrl and
                    // taskCenterUrl and leave both invite URLs unchanged.
                    for (int i = 0; i < list.size(); i++) {
                        String key = list.get(i).getKey();
                        String value = list.get(i).getValue();
                        if (key.equals("task_center")) {
                            taskCenterUrl = value;
                        } else if (key.equals("shop")) {
                            shopUrl = value;
                        } else if (key.equals("invite_info")) {
                            inviteInfoUrl = value;
                        } else if (key.equals("invite_code")) {
                            inviteCodeUrl = value;
                        }
                    }
                }
        );
    }

    @Override
    public DisposableObserver<List<ListItem>> itemsStream() {
        // Rows are handed to the adapter in one call per business-info response.
        return new ConsumerObserver<>(adapter::setItems);
    }

    @Override
    public DisposableObserver<MyLiveData> liveDataStream() {
        return new ConsumerObserver<MyLiveData>(liveData -> {
            // Stored before the request below, because bizInfoStream reads liveData.isAnchor and
            // the counts when the response arrives.
            this.liveData = liveData;
            BasePresenter presenter = this.presenter;
            YogoApi api = UserRepository.INSTANCE.service;
            HttpClientManager client = HttpClientManager.instance;
            ArrayMap<String, String> map = new ArrayMap<>();
            // The common request parameters are added to an empty map, which becomes this
            // request's parameters.
            client.addCommonParams(map);
            Maybe<Result<BizInfoBean>> request = api.getBizInfo(map);
            // ResultTransformer turns the Result-wrapped response into the BizInfoBean that
            // bizInfoStream consumes. Errors go to ErrorLogConsumer.
            presenter.addSubscription(request.compose(new ResultTransformer()).toObservable(), ((ProfileDataSource) presenter.getView()).bizInfoStream());
        }, ErrorLogConsumer.INSTANCE);
    }

    @Override
    public DisposableObserver<BizInfoBean> bizInfoStream() {
        return new ConsumerObserver<BizInfoBean>(bizInfo->{
            BasePresenter presenter = this.presenter;
            boolean isAnchor = liveData.isAnchor;
            boolean fillInInviteCode = bizInfo.isFillInInviteCode();
            // Rows in order with their groupId: devices is 0. Task center, coin mall and the
            // optional invite code are 1. Favourite live rooms and the optional become-anchor row
            // are 2. Feedback and settings are 3. For example, an anchor without an invite code
            // gets six rows, and a non-anchor with an invite code and live rooms enabled gets
            // eight.
            ArrayList<ListItem> items = new ArrayList<>();
            List<LocalBindDevice> devices = LocalBindDeviceManager.getInstance().loadAll();
            // Three states: no bound devices, bound but not connected, or connected. When
            // connected it shows the connected device's name, looked up by
            // its address (GlobalFlags.deviceAddress, set by BleService).
            String deviceState = devices != null && devices.size() != 0
                    ? GlobalFlags.connectState == 1 ? LocalBindDeviceManager.getInstance().findByAddress(GlobalFlags.deviceAddress).getName() : "未连接" : "未绑定";
            ListItem devicesItem = new ListItem(null);
            devicesItem.type = 1;
            devicesItem.leftText = R.string.my_devices;
            devicesItem.leftIconRes = R.drawable.icon_my_devices;
            devicesItem.rightText = deviceState;
            devicesItem.rightIconRes = R.mipmap.arrow_forward;
            devicesItem.groupId = 0;
            items.add(devicesItem);
            ListItem taskCenterItem = new ListItem(null);
            taskCenterItem.type = 1;
            taskCenterItem.leftText = R.string.task_center;
            taskCenterItem.leftIconRes = R.mipmap.icon_user_center_task;
            taskCenterItem.rightText = null;
            taskCenterItem.rightIconRes = R.mipmap.arrow_forward;
            taskCenterItem.groupId = 1;
            items.add(taskCenterItem);
            ListItem shopItem = new ListItem(null);
            shopItem.type = 1;
            shopItem.leftText = R.string.coin_mall;
            shopItem.leftIconRes = R.mipmap.icon_user_center_coin_mall;
            shopItem.rightText = null;
            shopItem.rightIconRes = R.mipmap.arrow_forward;
            shopItem.groupId = 1;
            items.add(shopItem);
            if (fillInInviteCode) {
                ListItem inviteCodeItem = new ListItem(null);
                inviteCodeItem.type = 1;
                inviteCodeItem.leftText = R.string.invite_code;
                inviteCodeItem.leftIconRes = R.mipmap.icon_user_center_code;
                inviteCodeItem.rightText = null;
                inviteCodeItem.rightIconRes = R.mipmap.arrow_forward;
                inviteCodeItem.groupId = 1;
                items.add(inviteCodeItem);
            }
            ListItem liveRoomItem = new ListItem(null);
            liveRoomItem.type = 1;
            liveRoomItem.leftText = R.string.favorite_live_room;
            liveRoomItem.leftIconRes = R.mipmap.icon_favorite_live_room;
            liveRoomItem.rightText = null;
            liveRoomItem.rightIconRes = R.mipmap.arror_forward;
            liveRoomItem.groupId = 2;
            items.add(liveRoomItem);
            if (!isAnchor && GlobalContact.enableLiveRoom) {
                ListItem liveCreateItem = new ListItem(null);
                liveCreateItem.type = 1;
                liveCreateItem.leftText = R.string.become_anchor;
                liveCreateItem.leftIconRes = R.mipmap.icon_become_anchor;
                liveCreateItem.rightText = null;
                liveCreateItem.rightIconRes = R.mipmap.arror_forward;
                liveCreateItem.groupId = 2;
                items.add(liveCreateItem);
            }
            ListItem feedbackItem = new ListItem(null);
            feedbackItem.type = 1;
            feedbackItem.leftText = R.string.feedback;
            feedbackItem.leftIconRes = R.mipmap.icon_proposal;
            feedbackItem.rightText = null;
            feedbackItem.rightIconRes = R.mipmap.arrow_forward;
            feedbackItem.groupId = 3;
            items.add(feedbackItem);
            ListItem settingsItem = new ListItem(null);
            settingsItem.type = 1;
            settingsItem.leftText = R.string.settings;
            settingsItem.leftIconRes = R.mipmap.icon_settiing;
            settingsItem.rightText = null;
            settingsItem.rightIconRes = R.mipmap.arrow_forward;
            settingsItem.groupId = 3;
            items.add(settingsItem);
            // The last observeOn decides delivery, so the rows reach the adapter on the main
            // thread.
            presenter.addSubscription(Observable.just(items).observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), ((ProfileDataSource) presenter.getView()).itemsStream());
            // The last two divider arguments track the optional rows. The invite-code row raises
            // both by one, and for non-anchors the become-anchor row, present when live rooms are
            // enabled, raises the second by one. For example, a non-anchor with an invite code and
            // live rooms enabled gets 3 and 5. Changing the row list means changing these numbers
            // too.
            if (liveData.isAnchor) {
                if (bizInfo.isFillInInviteCode()) {
                    setItemDecoration(new InsetDividerItemDecoration(MediaUtils.dpToPx(12.0F), MediaUtils.dpToPx(1.0F), 0, MediaUtils.dpToPx(16.0F), 0, 3, 4));
                } else {
                    setItemDecoration(new InsetDividerItemDecoration(MediaUtils.dpToPx(12.0F), MediaUtils.dpToPx(1.0F), 0, MediaUtils.dpToPx(16.0F), 0, 2, 3));
                }
                // Anchors see the live panel only when live rooms are enabled. The fans and income
                // labels use formatCount.
                viewBinding.clMyLive.setVisibility(GlobalContact.enableLiveRoom ? View.VISIBLE : View.GONE);
                viewBinding.tvFansCount.setText(formatCount(liveData.fansCount));
                viewBinding.tvLiveCoupon.setText(formatCount(liveData.income));
            } else {
                if (bizInfo.isFillInInviteCode()) {
                    InsetDividerItemDecoration dividerItemDecoration = new InsetDividerItemDecoration(MediaUtils.dpToPx(12.0F), MediaUtils.dpToPx(1.0F), 0, MediaUtils.dpToPx(16.0F), 0, 3, GlobalContact.enableLiveRoom?5:4);
                    setItemDecoration(dividerItemDecoration);
                } else {
                    InsetDividerItemDecoration dividerItemDecoration = new InsetDividerItemDecoration(MediaUtils.dpToPx(12.0F), MediaUtils.dpToPx(1.0F), 0, MediaUtils.dpToPx(16.0F), 0, 2, GlobalContact.enableLiveRoom?4:3);
                    setItemDecoration(dividerItemDecoration);
                }
                viewBinding.clMyLive.setVisibility(View.GONE);
            }
        }, ErrorLogConsumer.INSTANCE);
    }

    /**
     * Counts of 0 or below show as 0, and counts below 10000 show as they are. Larger counts show
     * in units of 10000, truncated to two decimals, with a w suffix drawn at 16sp from the system
     * display metrics. For example, 12345 gives integer 1, remain 2345 and digits 2 and 3, so
     * 1.23w. 10050 gives 1.00w. An exact multiple such as 20000 returns just 2, with no suffix.
     */
    public final CharSequence formatCount(int count) {
        if (count <= 0) {
            return String.valueOf(0);
        } else if (count < 10000) {
            return String.valueOf(count);
        } else {
            int integer = count/10000;
            int remain = count%10000;
            int decimals1 = remain / 1000;
            int decimals2 = remain % 1000 / 100;
            String integerStr = String.valueOf(integer);
            if (remain == 0) {
                return integerStr;
            }
            String text;
            if (decimals2 == 0) {
                text = integerStr + "." + decimals1 + decimals2 + "w";
            } else {
                text = integerStr + "." + decimals1 + decimals2 + "w";
            }
            SpannableString spannableString = new SpannableString(text);
            // The span covers only the final character, the w.
            spannableString.setSpan(new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16.0F, Resources.getSystem().getDisplayMetrics())), text.length() - 1, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
    }

    public final void setItemDecoration(@NonNull RecyclerView.ItemDecoration decor) {
        // Removes from the last index down so the earlier indices stay valid, leaving only the new
        // decoration. Without this, every resume would stack another set of dividers.
        for (int i = viewBinding.rvSettings.getItemDecorationCount() - 1; i >= 0; i--) {
            viewBinding.rvSettings.removeItemDecorationAt(i);
        }
        viewBinding.rvSettings.addItemDecoration(decor);
    }

    @Override
    public void onItemClick(View v, ListItem item, int position) {
        // Rows are told apart by their leftText string resource id. A row whose leftText is not an
        // Integer does nothing.
        if (item.leftText instanceof Integer) {
            switch ((int) item.leftText) {
                case R.string.my_devices: {
                    EmptyActivity.start(_mActivity, MyDevicesFragment.class, null);
                }
                break;
                case R.string.task_center: {
                    Intent intentWeb = new Intent(_mActivity, WebViewActivity.class);
                    // The URL is whatever linksStream last stored; it is null before the links
                    // arrive.
                    intentWeb.putExtra("web_view_url", taskCenterUrl);
                    startActivity(intentWeb);
                }
                break;
                case R.string.coin_mall: {
                    Intent intentWeb = new Intent(_mActivity, WebViewActivity.class);
                    intentWeb.putExtra("web_view_url", shopUrl);
                    startActivity(intentWeb);
                }
                break;
                case R.string.invite_new_friend: {
                    Intent intentWeb = new Intent(_mActivity, WebViewActivity.class);
                    intentWeb.putExtra("web_view_url", inviteInfoUrl);
                    startActivity(intentWeb);
                }
                break;
                case R.string.invite_code: {
                    Intent intentWeb = new Intent(_mActivity, WebViewActivity.class);
                    intentWeb.putExtra("web_view_url", inviteCodeUrl);
                    startActivity(intentWeb);
                }
                break;
                case R.string.feedback:
                    Bundle bundle = new Bundle();
                    EmptyActivity.start(requireActivity(), FeedbackFragment.class, bundle);
                    break;
                case R.string.settings: {
                    Bundle bundle1 = new Bundle();
                    EmptyActivity.start(requireActivity(), SettingsFragment.class, bundle1);
                }
                break;
                case R.string.favorite_live_room:
                    start(new LiveContainerFragment());
                    break;
                case R.string.become_anchor:
                    // With live rooms enabled, the user's live authorization is checked first.
                    // Otherwise the tap opens LiveContainerFragment, as the favourite-live-room
                    // row does.
                    if (GlobalContact.enableLiveRoom) {
                        BasePresenter presenter = this.presenter;
                        ChatRoomApi service = ChatRoomRepository.getInstance().service;
                        HttpClientManager client = HttpClientManager.instance;
                        ArrayMap<String, String> map = new ArrayMap<>();
                        client.addCommonParams(map);
                        Maybe authUserRequest = service.getLiveAuthUser(map);
                        // The response is unwrapped and mapped through
                        // ChatRoomRepository.isAuthorized to a Boolean. Authorized users go
                        // straight to LiveRoomCreateActivity.
                        presenter.addSubscription(authUserRequest.compose(new ResultTransformer()).map(result -> ChatRoomRepository.isAuthorized((LiveAuthResult) result)).toObservable(), new ConsumerObserver<Boolean>(authUser -> {
                            if (authUser) {
                                startActivity(new Intent(requireContext(), LiveRoomCreateActivity.class));
                            } else {
                                // ask for real-name authentication before creating a live room
                                CenterMessageDialog.Builder builder = new CenterMessageDialog.Builder(requireActivity());
                                builder.setViewIds(R.layout.dialog_confirm_normal, R.id.tv_Title, R.id.tv_Confirm, R.id.tv_Cancel, R.id.tv_content);
                                builder.setTitle(R.string.name_auth_dialog_title);
                                builder.params.cancelable = true;
                                builder.setMessageRes(R.string.name_auth_dialog_message);
                                builder.setCancelText(R.string.cancel);
                                builder.setConfirmText(R.string.name_auth_dialog_confirm);
                                // Cancel adds no action of its own.
                                builder.params.cancelListener = dialogView -> {
                                };
                                // Confirm fetches an authentication token, then starts RPVerify
                                // with it. FaceAuthListener is given this fragment and the token.
                                builder.params.confirmListener = dialogView -> {
                                    BasePresenter authPresenter = this.presenter;
                                    ChatRoomApi authService = ChatRoomRepository.getInstance().service;
                                    HttpClientManager authClient = HttpClientManager.instance;
                                    ArrayMap<String, String> authMap = new ArrayMap<>();
                                    authClient.addCommonParams(authMap);
                                    Maybe tokenRequest = authService.getAliyunAuthToken(authMap);
                                    authPresenter.addSubscription(tokenRequest.compose(new ResultTransformer()).toObservable(), new ConsumerObserver<AliyunAuthToken>(authToken -> {
                                        RPVerify.start(requireContext(), authToken.token, new FaceAuthListener(this, authToken));
                                    }, ErrorLogConsumer.INSTANCE));
                                };
                                // Shown through the child fragment manager under the tag
                                // NAME_AUTH_DIALOG.
                                builder.create().show(getChildFragmentManager(), "NAME_AUTH_DIALOG");
                            }
                        }, ErrorLogConsumer.INSTANCE));
                    } else {
                        start(new LiveContainerFragment());
                    }
                    break;
            }
        }
    }
}
