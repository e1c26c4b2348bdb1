/*
 * Profile screen for one user, chosen by the USER_ID argument. initView has the presenter load the
 * contact, and the result comes back through showUser or showError. showUser fills the name, ID,
 * location, gender/age line and avatar, then updateActionButtons picks either the robot-style
 * layout or the full layout with an add-friend or send-message button. UserPair events on the main
 * thread refresh the name lines, and event type 30 triggers a blacklist status query. The title
 * bar's right icon, captured in initTitle, opens the settings screen and is shown or hidden by
 * updateActionButtons.
 */
package ai.obneren.yogo.ui.profile;

import ai.obneren.base.widget.YGTitleBar;
import ai.obneren.yogo.YogoApplication;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.ui.friend.ApplyFriendFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.UniversalEvent;

import butterknife.BindView;

import app.core.SessionStore;
import app.event.UserPair;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.api.UserRepository;
import app.profile.BlacklistCallback;
import app.profile.NoOpOperationCallback;
import app.profile.ProfileLoadPresenter;
import app.profile.ProfileLoadView;
import app.settings.item.ConsumerObserver;
import app.settings.item.ListItem;
import app.settings.item.OnItemClickListener;
import app.common.AppUtils;

import io.rong.callkit.R;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import app.common.StringUtils;
import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import logging.core.Logger;

import org.greenrobot.eventbus.ThreadMode;

public class ProfileFragment extends BaseMvpFragment implements ProfileLoadView, OnItemClickListener, View.OnClickListener {

    @BindView(R.id.iv_avatar)
    public AppCompatImageView ivAvatar;
    @BindView(R.id.tvNick)
    public AppCompatTextView tvNick;
    @BindView(R.id.tvID)
    public AppCompatTextView tvID;
    @BindView(R.id.use_info)
    public AppCompatTextView use_info;

    @BindView(R.id.tvAction)
    public AppCompatTextView tvAction;

    /*机器人用户界面*/
    @BindView(R.id.tv_Nick_robot)
    public AppCompatTextView tv_Nick_robot;
    @BindView(R.id.tv_Action_robot)
    public AppCompatTextView tv_Action_robot;
    @BindView(R.id.iv_Avatar_robot)
    public AppCompatImageView iv_Avatar_robot;
    @BindView(R.id.cl_robot_info)
    public ConstraintLayout cl_robot_info;
    @BindView(R.id.cl_all_info)
    public ConstraintLayout cl_all_info;

    /*设置备注*/
    @BindView(R.id.cl_setNickName)
    public ConstraintLayout cl_setNickName;
    @BindView(R.id.tv_location)
    public AppCompatTextView tvLocation;
    @BindView(R.id.tv_waring_tip)
    public TextView mWarningTip;

    /*昵称*/
    @BindView(R.id.tv_nickname)
    public AppCompatTextView mNickName;

    @BindView(R.id.divide_nickname)
    public View mNickNameDivide;

    /**
     * Note name for the shown user, taken from showUser or onUserChanged and passed to
     * RemarkFragment when the remark row is tapped; null until a user has loaded.
     */
    public String noteName;

    /**
     * Read from the arguments in initView and returned by getUserId, which feeds the load request
     * there, so it must be set before that request.
     */
    public String userId;
    /**
     * Set in initTitle and used by updateActionButtons, so the title must be set up before a user
     * is shown.
     */
    public ImageView rightIcon;

    public static ProfileFragment newInstance(String userId, String groupId) {
        Bundle args = buildArguments(userId, groupId);

        ProfileFragment fragment = null;
        try {
            fragment = ProfileFragment.class.newInstance();
            // buildArguments always returns a bundle with two entries, so the arguments are always
            // set; a reflection failure returns null.
            if (args != null && !args.isEmpty()) {
                fragment.setArguments(args);
            }
        } catch (IllegalAccessException | java.lang.InstantiationException ignore) {
            fragment = null;
        }

        return fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_profile;
    }

    /**
     * isGroup true selects the robot-style layout with a send-message button and hides the
     * settings icon and remark row; false shows the full layout, whose button depends on
     * friendship.
     */
    public void updateActionButtons(boolean isGroup, User user) {
        if (isGroup) {
            //for robot user
            cl_all_info.setVisibility(View.GONE);
            cl_robot_info.setVisibility(View.VISIBLE);
            tvAction.setVisibility(View.GONE);
            tv_Action_robot.setVisibility(View.VISIBLE);

            tv_Action_robot.setVisibility(View.VISIBLE);
            tv_Action_robot.setText(R.string.send_message);
            rightIcon.setVisibility(View.GONE);
            tv_Action_robot.setCompoundDrawablesRelative(AppUtils.loadDrawableResource(getContext(), R.mipmap.icon_send_msg), null, null, null);
            tv_Action_robot.setOnClickListener(v -> {
                // Posts event 1002, loads the user, then opens a private conversation titled with
                // getRemarkOrNick and finishes the host activity; null is passed as the other
                // callback.
                StringUtils.postEvent(1002, EventBus.getDefault());
                AppUtils.loadUserWithCallbacks(user.userId, loaded -> {
                    RongIM.getInstance().startConversation(getActivity(), Conversation.ConversationType.PRIVATE, loaded.userId, loaded.getRemarkOrNick());
                    _mActivity.finish();
                    return;
                }, null);
            });
            cl_setNickName.setVisibility(View.GONE);
        } else {
            cl_all_info.setVisibility(View.VISIBLE);
            cl_robot_info.setVisibility(View.GONE);
            tvAction.setVisibility(View.VISIBLE);
            tv_Action_robot.setVisibility(View.GONE);

            // Add-friend applies only when userId is non-empty, differs from SessionStore's
            // authToken and the user is not a friend; this branch also removes the user from the
            // blacklist with a callback that does nothing.
            if (!TextUtils.isEmpty(userId) && !userId.equals(SessionStore.instance.authToken) && !user.isFriend()) {
                //not a friend and not the current user
                cl_setNickName.setVisibility(View.GONE);
                tvAction.setVisibility(View.VISIBLE);
                tvAction.setText(R.string.add_as_friend);
                tvAction.setCompoundDrawablesRelative(AppUtils.loadDrawableResource(getContext(), R.mipmap.icon_add_friend_white), null, null, null);
                RongIM.getInstance().removeFromBlacklist(userId, new NoOpOperationCallback(this));

                tvAction.setOnClickListener(v -> {
                    start(ApplyFriendFragment.newInstance(userId, user.getRemarkOrNick()));
                });
            } else {
                //friend or current user
                rightIcon.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(userId) && !userId.equals(SessionStore.instance.authToken)) {
                    rightIcon.setVisibility(View.VISIBLE);
                    cl_setNickName.setVisibility(View.VISIBLE);
                } else {
                    rightIcon.setVisibility(View.GONE);
                    cl_setNickName.setVisibility(View.GONE);
                }
                tvAction.setVisibility(View.VISIBLE);
                tvAction.setText(R.string.send_message);
                tvAction.setCompoundDrawablesRelative(AppUtils.loadDrawableResource(getContext(), R.mipmap.icon_send_msg), null, null, null);
                tvAction.setOnClickListener(v -> {
                    StringUtils.postEvent(1002, EventBus.getDefault());
                    AppUtils.loadUserWithCallbacks(user.userId, loaded -> {
                        RongIM.getInstance().startConversation(getActivity(), Conversation.ConversationType.PRIVATE, loaded.userId, loaded.getRemarkOrNick());
                        _mActivity.finish();
                        return;
                    }, null);
                });
            }
        }
    }


    @Override
    public BasePresenter createPresenter() {
        return new ProfileLoadPresenter();
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            userId = getArguments().getString("USER_ID");
        }

        ProfileLoadPresenter presenter = (ProfileLoadPresenter) this.presenter;
        // getUserId returns the userId read just above, so the argument has to be read first; the
        // loaded user goes to onUserLoaded and errors go to onLoadError.
        presenter.addSubscription(UserRepository.INSTANCE.getContactUser(presenter.getView().getUserId()).toObservable(),
                new ConsumerObserver<User>(user -> presenter.onUserLoaded(user), error -> presenter.onLoadError(error)));

        //跳转到修改备注页面
        cl_setNickName.setOnClickListener(v -> start(RemarkFragment.newInstance(userId, noteName)));

    }

    @Override
    public void initTitle(YGTitleBar titleBar) {
        super.initTitle(titleBar);
        titleBar.setVisibility(View.VISIBLE);
        setStatusBar(0);
        titleBar.setRightIcon(R.drawable.icon_title_bar_right_button);
        // Opens the settings screen for whatever userId is held at tap time, which is the value
        // read in initView.
        titleBar.setOnRightIconClick(v -> start(ProfileSettingFragment.newInstanceForUser(userId)));
        this.rightIcon = titleBar.getRightIcon();
    }

    @Override
    public void onItemClick(View parent, ListItem item, int position) {
        // Only the item whose left icon is the nickname icon reacts, and the editor is created
        // directly without arguments.
        if (item.leftIconRes == R.mipmap.icon_nick) {
            start(new NicknameEditFragment());
        }

    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Stores the user ID and group name under USER_ID and FROM_GROUP_NAME; this class reads back
     * only USER_ID.
     */
    public static Bundle buildArguments(String userId, String fromGroup) {
        Bundle bundle = new Bundle();
        bundle.putString("USER_ID", userId);
        bundle.putString("FROM_GROUP_NAME", fromGroup);
        return bundle;
    }

    @Override
    public void onEventMainThread(UniversalEvent event) {
        super.onEventMainThread(event);
        // Only event type 30 is handled: it starts a fresh blacklist status query for the shown
        // user, answered through BlacklistCallback.
        if (event.getType() == 30) {
            RongIM.getInstance().getBlacklistStatus(userId, new BlacklistCallback(this));
        }
    }

    @Override
    public void showUser(User user) {
        // A null user throws at once, before any view is touched.
        if (user == null) {
            throw new NullPointerException("User is NULL. ProfileFragment::onGetUserSuccess");
        }

        //设置昵称
        if (!TextUtils.isEmpty(user.getNoteName())) {
            mNickName.setVisibility(View.VISIBLE);
            mNickNameDivide.setVisibility(View.VISIBLE);
            // The extra nickname line appears only when a note name exists, while tvNick below
            // shows getRemarkOrNick.
            mNickName.setText(String.format(" %s：%s", getString(R.string.seal_login_nick_name), user.getNickname()));
        } else {
            mNickName.setVisibility(View.GONE);
            mNickNameDivide.setVisibility(View.GONE);
        }

        noteName = user.getNoteName();
        tvNick.setText(user.getRemarkOrNick());
        tvID.setText(user.getYogoId(getActivity()));

        //设置地区
        if (TextUtils.isEmpty(user.getCity())) {
            // An empty city still shows the label with nothing after it; a city "X" shows "地区：X".
            tvLocation.setText("地区：");
        } else {
            tvLocation.setText(String.format("%s：%s", "地区", user.getCity()));
        }

        // Gender 0 shows 男 and 1 shows 女, each followed by /age/constellation when a birthday is
        // set; for example age 25 gives 男/25/ and then the constellation text. A null or other
        // gender leaves the previous text in place.
        if (user.gender != null) {
            if (user.gender == 0) {
                if (user.birthday != null) {
                    use_info.setText(
                            TextUtils.concat(
                                    "男",
                                    "/",
                                    String.valueOf(user.getAge()),
                                    "/",
                                    user.getConstellation()
                            )
                    );
                } else {
                    use_info.setText(
                            TextUtils.concat(
                                    "男"
                            )
                    );
                }
            } else if (user.gender == 1) {
                if (user.birthday != null) {
                    use_info.setText(
                            TextUtils.concat(
                                    "女",
                                    "/",
                                    String.valueOf(user.getAge()),
                                    "/",
                                    user.getConstellation()
                            )
                    );
                } else {
                    use_info.setText("女");
                }
            }
        }

        //判断是否是机器人
        if (userId.equals(YogoApplication.currentUser.getUserId())) {
            // When userId is the signed-in user's own ID, the robot-style layout is used and the
            // avatar goes into the robot image.
            updateActionButtons(true, user);
            if (user.getAvatars() != null && !user.getAvatars().isEmpty() && user.getAvatars().get(0) != null) {
                StringUtils.applyDefaults(Glide.with(_mActivity)
                        .load(user.getAvatars().get(0).avatar))
                        .into(iv_Avatar_robot);
            }
            tv_Nick_robot.setText(user.getRemarkOrNick());
        } else {
            // The image loads and tap-to-preview is set only when the avatar list is non-empty and
            // its first entry is non-null; the preview gets the first avatar and the value 2.
            if (user.getAvatars() != null && !user.getAvatars().isEmpty() && user.getAvatars().get(0) != null) {
                StringUtils.applyDefaults(Glide.with(_mActivity)
                        .load(user.getAvatars().get(0).avatar))
                        .into(ivAvatar);
                ivAvatar.setOnClickListener(v -> {
                    start(AvatarPreviewFragment.newInstance(user.getAvatars().get(0).avatar, 2));
                });
            }
            updateActionButtons(false, user);
        }

        /*检测BlackList状态*/
        if (user.getBlacklistStatus() == -1 || user.getBlacklistStatus() == 1) {
            mWarningTip.setVisibility(View.GONE);
        } else if (user.getBlacklistStatus() == 0 || user.getBlacklistStatus() == 2) {
            mWarningTip.setVisibility(View.VISIBLE);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserChanged(UserPair userPair) {
        // Events without a user ID and events for other users are ignored; the update mirrors
        // showUser's name handling.
        if (userPair == null || !userPair.hasUserId()) return;
        if (userPair.user.userId.equals(userId)) {
            try {
                noteName = userPair.user.getNoteName();
                tvNick.setText(userPair.user.getRemarkOrNick());

                if (!TextUtils.isEmpty(userPair.user.getNoteName())) {
                    mNickName.setVisibility(View.VISIBLE);
                    mNickNameDivide.setVisibility(View.VISIBLE);
                    mNickName.setText(String.format(" %s：%s", getString(R.string.seal_login_nick_name), userPair.user.getNickname()));
                } else {
                    mNickName.setVisibility(View.GONE);
                    mNickNameDivide.setVisibility(View.GONE);
                }
            } catch (Throwable throwable) {
                Logger.tree.report(throwable);
            }
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // Every load error is logged and shown as the same not-found toast.
        Logger.tree.error(throwable, "onGetUserFailed");
        AppUtils.showToast("联系人未找到");
    }

    @Override
    public String getUserId() {
        // Read by the presenter's load request in initView.
        return userId;
    }
}
