/*
 * Lists the phone's contacts once READ_CONTACTS is held, either at start or after the runtime
 * request with code 201. The screen closes when the permission is denied or no contacts load. The
 * loaded numbers go to a MobileContactsApplyTask whose result becomes the ViewModel mapper's
 * source, observed through a MailListObserver. Tapping a contact opens either an SMS composer or
 * FriendInfoActivity, and the search box opens FuzzySearchActivity with a shared-element
 * transition.
 */
package ai.obneren.yogo.ui.maillist;

import ai.obneren.base.widget.YGTitleBar;
import io.rong.callkit.R;
import ai.obneren.yogo.ui.bean.PhoneContract;
import ai.obneren.yogo.ui.friendinfo.FriendInfoActivity;
import ai.obneren.yogo.ui.fuzzyserach.FuzzySearchActivity;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.AppUtils;
import app.util.MediaUtils;
import app.base.BaseActivity;
import app.base.BasePresenter;
import app.chat.util.ContactsLoader;
import app.network.task.MobileContactsApplyTask;
import app.chat.adapter.FriendListAdapter;
import app.mail.list.MailListModel;
import app.mail.list.MailListObserver;
import app.mail.list.MailListViewModel;

import java.util.List;

public class MailListActivity extends BaseActivity {

    @BindView(R.id.recycler)
    public SwipeRecyclerView mRecyclerView; // 列表

    @BindView(R.id.search_bg)
    public View mSearchBg;
    @BindView(R.id.share_search_icon)
    public ImageView mSearchIcon;
    @BindView(R.id.search_group)
    public Group mSearchLayout;

    public FriendListAdapter contactAdapter; // 列表数据
    public MailListViewModel viewModel;
    public ContactsLoader contactReader;

    @OnClick(R.id.search_bg)
    public void OnClick(View v) {
        // Returns early when MediaUtils.isDoubleClick reports a repeat tap, so a quick second tap
        // opens no second search screen.
        if (MediaUtils.isDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.search_bg:
                // The transition names paired with the search background and icon must match those
                // in the search screen's layout for the shared-element animation to run.
                Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        this,
                        new Pair<View, String>(mSearchBg, "share_search_bg"),
                        new Pair<View, String>(mSearchIcon, "share_search_icon")
                ).toBundle();
                Intent intent = new Intent(this, FuzzySearchActivity.class);
                intent.putExtra("search_tip", 1003);
                startActivity(intent, options);
                break;
        }
    }

    @Override
    public BasePresenter createPresent() {
        return new MailListModel();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_mail_list;
    }

    @Override
    public void initTitle(YGTitleBar title) {
        super.initTitle(title);
        title.setVisibility(View.VISIBLE);
        setStatusBar(0);
        title.setTitleText("手机联系人");
    }

    @Override
    public void initView() {
        // initContactList runs either here or from onRequestPermissionsResult, and only once the
        // permission is held.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 201);
        } else {
            initContactList();
        }
    }

    public void initContactList() {
        contactAdapter = new FriendListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(contactAdapter);

        contactReader = new ContactsLoader(this);
        List<PhoneContract> contacts = contactReader.loadContacts();
        // A null result means no contacts could be read, so the screen shows a toast and closes.
        // An empty list still goes on to the lookup.
        if (contacts == null) {
            AppUtils.showToast("未获取到手机联系人！");
            finish();
        } else {
            viewModel = ViewModelProviders.of(this).get(MailListViewModel.class);
            List<PhoneContract> numbers = contactReader.loadContacts();
            // The apply task's result becomes the mapper's source, and the MailListObserver built
            // with this activity receives each mapped value.
            viewModel.contactMapper.setSource(new MobileContactsApplyTask(viewModel.dataSource, numbers).result);
            viewModel.contactMapper.observe(this, new MailListObserver(this));
        }
        // 列表点击事件
        contactAdapter.onUserClickListener = (view, position, user) -> {
            if (user.getUserId() == null) {//用户未注册，跳转到短信邀请
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("smsto:" + user.getMobile()));
                intent.putExtra("sms_body", "http://chatapp.example");
                startActivity(intent);
            } else {
                Intent intent = new Intent(MailListActivity.this, FriendInfoActivity.class);
                intent.putExtra("target_id", user.getUserId());
                startActivity(intent);
            }
            return false;
        };
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 201 is handled. An empty grantResults, as when the request is cancelled,
        // counts as denied and closes the screen.
        switch (requestCode) {
            case 201: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initContactList(); // 成功
                } else {
                    AppUtils.showToast("未获取手机通讯录权限！");
                    finish();
                }
            }
            break;
        }
    }
}
