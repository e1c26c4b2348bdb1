/*
 * Lists blocked users and lets the user open a profile or remove someone from the list. initView
 * wires the adapter and asks the presenter to load the blacklist, which is then shown by
 * showBlacklist; event type 30 reloads it. Removing a user first calls setContactEnabled with 0 in
 * the repository. Only when that completes is the presenter told to drop that user.
 */
package ai.obneren.yogo.ui.settings;

import ai.obneren.base.widget.YGTitleBar;
import ai.obneren.yogo.R;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.ui.profile.ProfileFragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.UniversalEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ServiceHolder;
import app.api.UserRepository;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.model.UserListResponse;
import app.settings.item.CallbackObserver;
import e.a.a.a.account.BlacklistPresenter;
import e.a.a.a.account.BlacklistView;
import e.a.a.a.account.SilentErrorConsumer;
import e.a.a.a.account.UserAdapter;
import e.a.a.a.account.UserClickListener;

import butterknife.BindView;

import io.reactivex.Completable;

/**
 * Blacklist fragment.
 *
 */
public class BlacklistFragment extends BaseMvpFragment implements BlacklistView, UserClickListener, View.OnClickListener {

    @BindView(R.id.rv_blacklist)
    public RecyclerView rvBlacklist;

    @BindView(R.id.fb_empty_tip)
    public TextView mEmptyTip;

    /**
     * Its users list is replaced wholesale by showBlacklist.
     */
    public UserAdapter adapter;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_blacklist;
    }

    @Override
    public BasePresenter createPresenter() {
        return new BlacklistPresenter();
    }

    @Override
    public void initTitle(YGTitleBar titleBar) {
        super.initTitle(titleBar);
        setStatusBar(0);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitleText(getResources().getString(R.string.blacklist));
    }

    @Override
    public void initView(View view) {
        adapter = new UserAdapter(getActivity());
        adapter.clickListener = this;
        rvBlacklist.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvBlacklist.setAdapter(adapter);
        adapter.removeListener = (user, position) -> {
            // Remove the user from the blacklist
            BlacklistPresenter presenter = (BlacklistPresenter) this.presenter;
            String userId = user.userId;
            // An empty or null id becomes an error Completable, which never completes, so the
            // repository is not called and removeFromBlacklist is not reached.
            presenter.addSubscription(!TextUtils.isEmpty(userId) ? UserRepository.INSTANCE.setContactEnabled(userId, 0)
                            : Completable.error(new IllegalArgumentException("UserId is empty or NULL")),
                    new CallbackObserver(() -> presenter.removeFromBlacklist(userId), SilentErrorConsumer.INSTANCE));
        };
        ((BlacklistPresenter) presenter).loadBlacklist();
    }

    @Override
    public void onEventMainThread(UniversalEvent event) {
        super.onEventMainThread(event);
        switch (event.getType()) {
            // Type 30 triggers a fresh load of the whole list.
            case 30:
                ((BlacklistPresenter) presenter).loadBlacklist();
                break;
        }
    }

    @Override
    public void onUserClick(User user, int position) {
        start(ProfileFragment.newInstance(user.userId,null));
    }

    @Override
    public void showBlacklist(UserListResponse response) {
        // A null response, null users or an empty list all show the empty tip and clear the
        // adapter; otherwise the previous users are replaced by the new ones.
        if (response != null && response.users != null && response.users.size() > 0) {
            adapter.users.clear();
            adapter.users.addAll(response.users);
            adapter.notifyDataSetChanged();
            mEmptyTip.setVisibility(View.GONE);
        } else {
            mEmptyTip.setVisibility(View.VISIBLE);
            adapter.users.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {

    }
}
