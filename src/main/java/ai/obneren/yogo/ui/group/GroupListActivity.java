/*
 * Lists groups in a recycler view. initView sets up GroupListAdapter, takes SelectFriendViewModel,
 * and observes its groupPages with a GroupListRefresher, using a GroupPageRequest on the view
 * model's group repository as the source. Selection events from the adapter go to
 * GroupListCallbacks, and the cancel button closes the screen.
 */
package ai.obneren.yogo.ui.group;

import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import app.group.list.GroupListCallbacks;
import app.group.list.GroupListPresenter;
import app.group.list.GroupListRefresher;
import app.ui.selectfriend.SelectFriendViewModel;
import app.chat.adapter.GroupListAdapter;
import app.network.task.GroupPageRequest;
import app.base.BaseActivity;
import app.base.BasePresenter;
import app.util.MediaUtils;

import io.rong.callkit.R;

public class GroupListActivity extends BaseActivity {

    @BindView(R.id.rec)
    public SwipeRecyclerView mRecyclerView;

    public GroupListAdapter adapter;

    public SelectFriendViewModel viewModel;

    @Override
    public BasePresenter createPresent() {
        return new GroupListPresenter();
    }

    @Override
    public void initView() {
        adapter = new GroupListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecyclerView.setAdapter(adapter);

        // ViewModelProviders.of(this) scopes the view model to this activity, so the same instance
        // is returned after a configuration change.
        viewModel = ViewModelProviders.of(this).get(SelectFriendViewModel.class);
        GroupListRefresher refresher = new GroupListRefresher(this);
        // Observing with the activity as lifecycle owner delivers updates only while the activity
        // is started and drops the observer when it is destroyed.
        viewModel.groupPages.observe(this, refresher);

        // Load the group pages from the view model's remote data source
        viewModel.groupPages.setSource(new GroupPageRequest(viewModel.groupRepository).liveData);

        adapter.selectListener = new GroupListCallbacks(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_group_list;
    }

    @OnClick({R.id.tv_cancel})
    public void onClick(View view) {
        // A tap that MediaUtils reports as a double click is ignored.
        if (MediaUtils.isDoubleClick())
            return;
        if (view.getId() == R.id.tv_cancel) {
            finish();
        }
    }

}
