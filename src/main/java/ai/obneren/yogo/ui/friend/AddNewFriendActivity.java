/*
 * Lists friend applications in a SwipeRecyclerView and places a FriendInviteView header above
 * them. The header opens the mail list or a four-target share panel. Tapping a row opens that
 * user's profile. Tapping an application whose status is 0 sends it through RongIM with a
 * FriendRequestCallback. The search box opens FuzzySearchActivity with a shared-element
 * transition. Two ViewModel pipelines feed FriendListObserver and ContactCacheObserver. Share
 * results from the QQ and Weibo SDKs come back through onActivityResult and are shown as toasts by
 * this class or its QqShareListener.
 */
package ai.obneren.yogo.ui.friend;

import ai.obneren.base.widget.YGTitleBar;
import io.rong.callkit.R;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.im.ws.friend.WsFriendApplyPassMessage;
import ai.obneren.yogo.ui.bean.ShareItemBean;
import ai.obneren.yogo.ui.friendinfo.FriendInfoActivity;
import ai.obneren.yogo.ui.fuzzyserach.FuzzySearchActivity;
import ai.obneren.yogo.ui.maillist.MailListActivity;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.AppUtils;
import app.util.MediaUtils;
import app.base.BaseActivity;
import app.base.BasePresenter;
import app.chat.adapter.FriendApplyAdapter;
import app.friend.list.ContactCacheObserver;
import app.friend.list.AddNewFriendPresenter;
import app.friend.list.FriendInviteView;
import app.friend.list.FriendListObserver;
import app.friend.list.FriendRequestCallback;
import app.friend.list.NewFriendViewModel;
import app.friend.list.ShareMenuListener;
import app.core.main.view.recycler.HeaderAdapterWrapper;
import app.live.list.ItemClickListener;
import app.live.share.SharePanelDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import io.rong.imkit.RongIM;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>增加新朋友</p>
 */
public class AddNewFriendActivity extends BaseActivity implements WbShareCallback, ItemClickListener {


    @BindView(R.id.friend_apply_recycler)
    public SwipeRecyclerView mRecyclerView;
    @BindView(R.id.friend_search_bg)
    public View mSearchBg;
    @BindView(R.id.friend_search_icon)
    public ImageView mSearchIcon;
    /**
     * Owns the application list; onItemClick reads its users field to find the tapped user.
     */
    public FriendApplyAdapter adapter;
    public NewFriendViewModel viewModel;
    /**
     * Passed to both Tencent result handlers in onActivityResult.
     */
    public QqShareListener mQqShareListener;

    @Override
    public BasePresenter createPresent() {
        return new AddNewFriendPresenter();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_new_friend_layout;
    }

    @Override
    public void initTitle(YGTitleBar titleBar) {
        super.initTitle(titleBar);
        titleBar.setVisibility(View.VISIBLE);
        setStatusBar(Color.TRANSPARENT);
        titleBar.setTitleText(getResources().getString(R.string.app_friend_invite_add_new_friend));
    }

    @Override
    public void initView() {
        adapter = new FriendApplyAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // The activity itself receives row taps through onItemClick.
        mRecyclerView.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
        FriendInviteView friendInviteView = new FriendInviteView(this);
        // 作为头部视图加入列表，头部的 viewType 从 100000 起
        mRecyclerView.headerViewList.add(friendInviteView);
        // The wrapper may not exist yet. If so, the header is only queued in headerViewList. With
        // getHeaderCount() returning n, the header is stored under view type n + 100000 and
        // position n - 1 is notified.
        HeaderAdapterWrapper adapterWrapper = mRecyclerView.adapterWrapper;
        if (adapterWrapper != null) {
            adapterWrapper.headerViewMap.put(adapterWrapper.getHeaderCount() + 100000, friendInviteView);
            adapterWrapper.notifyItemInserted(adapterWrapper.getHeaderCount() - 1);
        }

        // Only opens MailListActivity; the friends argument is not used.
        friendInviteView.setOnFriendClick(friends -> startActivity(new Intent(this, MailListActivity.class)));
        friendInviteView.setOnInviteClick(view -> {
            SharePanelDialog.ShareDialogBuilder builder = new SharePanelDialog.ShareDialogBuilder();
            builder.title = "邀请更多好友";

            Bitmap qqBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_qq);
            Bitmap wxBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_wx_icon);
            Bitmap wbBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_wb);
            Bitmap pyqBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_wx_pyq);
            ShareItemBean[] items = {
                    new ShareItemBean(wxBitmap, "微信"),
                    new ShareItemBean(pyqBitmap, "朋友圈"),
                    new ShareItemBean(qqBitmap, "QQ"),
                    new ShareItemBean(wbBitmap, "微博")
            };
            // Clearing first leaves exactly the four items below, in this order: WeChat, Moments,
            // QQ, Weibo.
            builder.items.clear();
            for (ShareItemBean item : items) {
                builder.items.add(item);
            }
            ShareMenuListener listener = new ShareMenuListener(this);
            builder.listener = listener;
            SharePanelDialog dialog = new SharePanelDialog();
            dialog.options = builder;
            // The dialog's cancelable flag follows the builder's enableCancel value.
            dialog.cancelable = builder.enableCancel;
            dialog.show(getSupportFragmentManager(), "Share");
        });


        // Posted once per initView, before the ViewModel observers are registered.
        EventBus.getDefault().post(new WsFriendApplyPassMessage());

        // ViewModelProviders.of(this) scopes the ViewModel to this activity, so it survives
        // configuration changes. Both observers are tied to this activity's lifecycle.
        viewModel = ViewModelProviders.of(this).get(NewFriendViewModel.class);
        viewModel.friendListPipeline.observe(this, new FriendListObserver(this));
        viewModel.acceptPipeline.observe(this, new ContactCacheObserver(this));
        // Repeated taps inside the MediaUtils.isDoubleClick window are dropped before any request
        // is sent.
        adapter.itemClickListener = (view, viewType, item) -> {
            if (MediaUtils.isDoubleClick()) {
                return;
            }
            // Only items whose apply status is 0 trigger the call; taps on other statuses do
            // nothing here.
            if (item.getApplyStatus() == 0) {
                String userId = item.getUserId();
                RongIM.getInstance().removeFromBlacklist(userId, new FriendRequestCallback(this, userId));
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result first goes to the Tencent SDK. handleResultData then runs only for request
        // code 10100 combined with one of the three listed result codes.
        Tencent.onActivityResultData(requestCode, resultCode, data, mQqShareListener);
        if (requestCode == 10100 &&
                (resultCode == 10103 || resultCode == 10104 || resultCode == 11103)) {
            Tencent.handleResultData(data, mQqShareListener);
        }
        // Every result is also offered to the Weibo API. It reports back through this activity's
        // onComplete, onError and onCancel.
        getWBAPI().doResultIntent(data, this);
    }

    /**
     * onCancel, onComplete and onError are the Weibo share callbacks; QQ results go to
     * QqShareListener instead.
     */
    @Override
    public void onCancel() {
        AppUtils.showToast("已取消");
    }

    @OnClick(R.id.friend_search_bg)
    public void onClick(View v) {
        if (MediaUtils.isDoubleClick()) {
            return;
        }
        int id = v.getId();
        switch (id) {
            case R.id.friend_search_bg:
                // The transition names paired with mSearchBg and mSearchIcon must match the names
                // on the target activity's views for the shared-element animation to run.
                ActivityOptionsCompat transitionActivityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                        new Pair<View, String>(mSearchBg, "share_search_bg"),
                        new Pair<View, String>(mSearchIcon, "share_search_icon"));
                Bundle bundle = transitionActivityOptions.toBundle();
                Intent intent = new Intent(this, FuzzySearchActivity.class);
                // FuzzySearchActivity reads these three extras; their values are passed through as
                // given.
                intent.putExtra("search_tip", 1005);
                intent.putExtra("search_enter", 2);
                intent.putExtra("friend_recommend_type", 1006);
                startActivity(intent, bundle);
                break;
        }
    }

    @Override
    public void onComplete() {
        AppUtils.showToast("分享成功");
    }

    @Override
    public void onError(UiError error) {
        AppUtils.showToast("分享失败");
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position indexes adapter.users directly. If the list is null the tap is ignored.
        List<User> data = adapter.users;
        if (data != null) {
            User user = data.get(position);
            Intent intent = new Intent(this, FriendInfoActivity.class);
            intent.putExtra("target_id", user.getUserId());
            startActivity(intent);
        }
    }

    /**
     * Unlike Weibo, a QQ cancel is reported with the same failure toast as an error.
     */
    public class QqShareListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            AppUtils.showToast("分享成功！");
        }

        @Override
        public void onCancel() {
            AppUtils.showToast("分享失败！");
        }

        @Override
        public void onError(com.tencent.tauth.UiError uiError) {
            AppUtils.showToast("分享失败！");
        }
    }
}
