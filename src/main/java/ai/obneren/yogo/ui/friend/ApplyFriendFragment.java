/*
 * Lets the user send a friend request with an editable message to the user named by the fragment
 * arguments. initView copies the arguments into the shared static fields and prefills the message.
 * It leaves the page when no user ID is known and observes addFriendResult on a UserViewModel.
 * Pressing the title bar's right button starts an AddFriendTask whose liveData is set as the
 * source of addFriendResult. The observer then finishes the host activity and refreshes the
 * contact cache on success, or shows an error toast.
 */
package ai.obneren.yogo.ui.friend;

import ai.obneren.base.widget.YGTitleBar;
import ai.obneren.yogo.modal.AddFriendResult;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.GlobalContact;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import app.common.AppUtils;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.base.livedata.SwitchLiveData;
import app.network.task.AddFriendTask;
import app.network.task.FriendApiHolder;
import app.model.Resource;
import app.model.ResourceStatus;
import app.api.UserRepository;
import app.friend.list.ApplyFriendPresenter;
import app.friend.list.NewFriendsConsumer;
import app.ui.friend.UserViewModel;
import app.chat.util.TextChangeListener;

import io.rong.callkit.R;
import timber.log.Timber;

public class ApplyFriendFragment extends BaseMvpFragment {

    /**
     * Argument keys shared by buildArguments and newInstance and read back in initView and the
     * send button.
     */
    public static final String USER_ID = "USER_ID";
    public static final String USER_NAME = "USER_NAME";
    @BindView(io.rong.callkit.R.id.apply_friend_input_value)
    public AppCompatEditText mEditText;
    @BindView(io.rong.callkit.R.id.apply_friend_clear_icon)
    public ImageView mClearIcon;
    public UserViewModel viewModel;

    /**
     * These are static, so every instance shares them and they hold the last arguments read in
     * initView. The send button reads the id from this fragment's own arguments when present.
     */
    public static String userName;
    public static String userId;

    public ApplyFriendFragment() {
    }

    /**
     * Builds the same two-key bundle as newInstance without creating the fragment.
     */
    public static Bundle buildArguments(String paramUserId, String paramUserName) {
        Bundle bundle = new Bundle();
        bundle.putString(USER_ID, paramUserId);
        bundle.putString(USER_NAME, paramUserName);
        return bundle;
    }

    public static ApplyFriendFragment newInstance(String targetId, String userNameId) {
        ApplyFriendFragment fragment = new ApplyFriendFragment();
        Bundle args = new Bundle();
        args.putString(USER_ID, targetId);
        args.putString(USER_NAME, userNameId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setLayoutId() {
        return io.rong.callkit.R.layout.activity_apply_friend_apply_layout;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ApplyFriendPresenter();
    }

    @Override
    public void initTitle(YGTitleBar titleBar) {
        super.initTitle(titleBar);
        titleBar.setVisibility(View.VISIBLE);
        setStatusBar(Color.TRANSPARENT);
        titleBar.setTitleText(getResources().getString(io.rong.callkit.R.string.app_friend_request_text));
        titleBar.setLeftText(getResources().getString(io.rong.callkit.R.string.app_cancel));
        // Cancel pops this fragment without sending anything.
        titleBar.setLeftTextClick(v -> {
            pop(true);
        });
        titleBar.setRightButtonText(getResources().getString(io.rong.callkit.R.string.app_finish));
        titleBar.getRightText().setTextColor(getResources().getColor(R.color.main));
        titleBar.setRightButtonClick(v -> {
            // 申请添加好友
            UserViewModel model = viewModel;
            // A non-null arguments bundle without USER_ID yields null here, not the static
            // fallback.
            String targetId = getArguments() != null ? getArguments().getString(USER_ID) : ApplyFriendFragment.userId;
            // The message is trimmed, so leading and trailing spaces are not sent.
            String message = mEditText.getText().toString().trim();
            SwitchLiveData<Resource<AddFriendResult>> result = model.addFriendResult;
            FriendApiHolder friendApi = model.repository;
            // Starts the request by giving addFriendResult the task's liveData as its source.
            // Results reach the observer registered in initView.
            result.setSource(new AddFriendTask(friendApi, targetId, message).liveData);
        });
    }

    @Override
    public void initView(View view) {
        mClearIcon.setOnClickListener(clearV -> mEditText.setText(""));
        // Without arguments, the static values from an earlier instance stay in place.
        if (getArguments() != null) {
            userId = getArguments().getString(USER_ID);
            userName = getArguments().getString(USER_NAME);
        }
        // An ID that is null or empty, whether from arguments or from the static fallback, logs an
        // error and pops the fragment.
        if (TextUtils.isEmpty(userId)) {
            Timber.e("User ID is null or empty");
            pop(true);
        }
        // Prefills the message with 我是 followed by GlobalContact.USER_NAME.
        mEditText.setText(new StringBuilder("我是").append(GlobalContact.USER_NAME).toString());
        mEditText.addTextChangedListener(new TextChangeListener(text -> {
            // Only warns: at 39 characters or more the toast shows on each change, at 38 it does
            // not. Input is not cut off here.
            if (text.length() >= 39) {
                AppUtils.showToast("最多输入40个字");
            }
        }));
        viewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        // Uses a raw Observer, so each value is cast back to Resource of AddFriendResult.
        viewModel.addFriendResult.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                Resource<AddFriendResult> resource = (Resource<AddFriendResult>) data;
                final ResourceStatus status = resource.status;
                if (status == ResourceStatus.SUCCESS) {
                    // Finishes the whole host activity, not just this fragment.
                    _mActivity.finish();
                    AppUtils.showToast("已发送添加朋友请求");
                    // Reloads the contact list into NewFriendsConsumer. A failure is only logged.
                    UserRepository.INSTANCE.getContactList().subscribe(NewFriendsConsumer.INSTANCE, throwable -> {
                        Timber.e(throwable, "cache contacts failed");
                    });
                } else if (status == ResourceStatus.ERROR) {
                    AppUtils.showToast("添加朋友失败");
                }
            }
        });
    }
}
