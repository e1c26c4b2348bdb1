/*
 * Shows one chat room member's profile and, depending on the viewer's room rank, management
 * controls for muting, removing and granting admin. initView reads the room and user ids from the
 * arguments, starts the member lookup and wires the admin switch. showMemberInfo fills the card,
 * records friendship, mute state and the member's role tag, then calls updateButtonsByRole. That
 * method reads the static GlobalContact.ROOM_SIGN, which onRoomRoleMessage rewrites when the
 * viewer's admin role changes, so the controls follow rank changes while the screen is open. The
 * RoomUserView callbacks and the UniversalEvent handler update the mute flag, close the screen or
 * report analytics events.
 */
package ai.obneren.yogo.ui.chatroom.roomuserinfo;

import ai.obneren.base.widget.YGTitleBar;
import ai.obneren.yogo.im.ws.room.WsRoomRoleMessage;
import ai.obneren.yogo.ui.bean.RoomMember;
import ai.obneren.yogo.ui.chatroom.roomban.RoomBanFragment;
import ai.obneren.yogo.ui.friend.ApplyFriendFragment;
import ai.obneren.yogo.ui.profile.AvatarPreviewFragment;
import ai.obneren.yogo.ui.profile.ProfileSettingFragment;
import ai.obneren.yogo.ui.settings.EmptyActivity;
import ai.obneren.yogo.view.YogoSwitch;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.GlobalContact;
import androidx.fragment.app.UniversalEvent;

import butterknife.BindView;
import butterknife.OnClick;

import app.roomuser.RoomUserView;
import app.roomuser.MemberInfoSubscriber;
import app.roomuser.MuteMemberSubscriber;
import app.roomuser.RoomUserPresenter;
import app.roomuser.RoomUserFragmentListener;
import app.complaint.ImageInfoDialog;
import app.chat.util.AnalyticsUtil;
import app.core.SessionStore;
import app.common.AppUtils;
import app.util.MediaUtils;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.api.service.ChatRoomApi;
import app.client.main.data.remote.ChatRoomRepository;

import io.rong.callkit.R;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.Map;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class RoomUserInfoFragment extends BaseMvpFragment implements RoomUserView {
    public String userId;
    public String roomId;

    @BindView(R.id.user_name)
    public AppCompatTextView user_name;
    @BindView(R.id.user_info)
    public AppCompatTextView user_info;
    @BindView(R.id.user_location)
    public AppCompatTextView user_location;
    @BindView(R.id.user_id)
    public AppCompatTextView user_id;
    @BindView(R.id.title_tip)
    public AppCompatTextView title_tip;

    @BindView(R.id.user_ban)
    public ConstraintLayout user_ban;
    @BindView(R.id.user_out)
    public ConstraintLayout user_out;
    @BindView(R.id.user_set_admin)
    public ConstraintLayout user_set_admin;
    @BindView(R.id.header)
    public AppCompatImageView header;
    @BindView(R.id.tv_forBidden_tip)
    public AppCompatTextView tv_forBidden_tip;
    @BindView(R.id.managerSwitch)
    public YogoSwitch managerSwitch;
    @BindView(R.id.v_dive)
    public View v_dive;
    /**
     * Mute state of the shown member; OnClick uses it to choose between the unmute confirmation
     * and the ban screen, and showMemberInfo, event type 33 and onKickSuccess keep it current.
     */
    public boolean muted = false;

    /**
     * Title bar's right icon, captured in initTitle so showMemberInfo can hide it when the shown
     * user is the viewer.
     */
    public ImageView rightIcon;

    @BindView(R.id.btn_text)
    public AppCompatTextView btn_text;
    @BindView(R.id.btn_bg)
    public AppCompatTextView btn_bg;
    /**
     * Set by showMemberInfo; it stays false until the member loads, so an early tap on the back
     * action opens the friend request screen.
     */
    public boolean isFriend = false;
    public String nickname = "";
    /**
     * Role tag from the last showMemberInfo, -1 until then; updateButtonsByRole shows admin
     * controls only for tag 0, so an addManager message before loading hides every control.
     */
    private int memberRoleTag = -1;
    /**
     * True while showMemberInfo sets the switch from loaded data; setChecked fires the change
     * listener, and this flag stops that from sending a role update.
     */
    private boolean updatingSwitch = false;

    @OnClick({R.id.user_ban, R.id.user_out, R.id.back})
    public void OnClick(View view) {
        // Drops a repeated tap; the binding's debouncing listener runs first, so both checks
        // apply.
        if (MediaUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.user_ban:
                // A muted member gets an unmute confirmation whose title and listener travel
                // through the static ImageInfoDialog.state, filled before show; otherwise the ban
                // screen opens with the CHAT_ROOM_BAN type.
                if (muted) {
                    ImageInfoDialog.state = new ImageInfoDialog.DialogState();
                    ImageInfoDialog.state.title = "确定解除禁言？";
                    RoomUserFragmentListener listener = new RoomUserFragmentListener(this);
                    ImageInfoDialog.state.listener = listener;
                    DialogFragment dialog = new ImageInfoDialog();
                    // Back presses and outside taps do not dismiss this dialog.
                    dialog.setCancelable(false);
                    dialog.show(_mActivity.getSupportFragmentManager(), "");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("CHAT_ROOM_ID", roomId);
                    bundle.putString(GlobalContact.CHAT_ROOM_USER_ID, userId);
                    bundle.putString(GlobalContact.CHAT_ROOM_TYPE, GlobalContact.CHAT_ROOM_BAN);
                    EmptyActivity.start(_mActivity, RoomBanFragment.class, bundle);
                }
                break;
            case R.id.user_out:
                // Removal reuses RoomBanFragment; only the CHAT_ROOM_TYPE value differs from the
                // ban path.
                Bundle bundle = new Bundle();
                bundle.putString("CHAT_ROOM_ID", roomId);
                bundle.putString(GlobalContact.CHAT_ROOM_USER_ID, userId);
                bundle.putString(GlobalContact.CHAT_ROOM_TYPE, GlobalContact.CHAT_ROOM_REMOVE);
                EmptyActivity.start(_mActivity, RoomBanFragment.class, bundle);
                break;
            case R.id.back:
                // Friends, and the viewer, get a private conversation titled with the remark or
                // nickname, after which this activity closes; others get the friend request screen
                // with the stored nickname.
                if (isFriend) {
                    AppUtils.loadUserWithCallbacks(userId, userinfo -> {
                        RongIM.getInstance().startConversation(RoomUserInfoFragment.this.getActivity(), Conversation.ConversationType.PRIVATE, userinfo.userId, userinfo.getRemarkOrNick());
                        _mActivity.finish();
                    }, null);
                } else {
                    start(ApplyFriendFragment.newInstance(userId, nickname));
                }
                break;
        }
    }


    @Override
    public int setLayoutId() {
        return R.layout.fragment_userinfo;
    }

    @Override
    public BasePresenter createPresenter() {
        return new RoomUserPresenter();
    }

    @Override
    public void initTitle(YGTitleBar titleBar) {
        super.initTitle(titleBar);
        titleBar.setVisibility(View.VISIBLE);
        setStatusBar(0);
        titleBar.setRightIcon(R.drawable.icon_title_bar_right_button);
        rightIcon = titleBar.getRightIcon();
        // The settings screen receives both ids; the icon itself is kept for showMemberInfo.
        titleBar.setOnRightIconClick(view -> start(ProfileSettingFragment.newInstance(userId, roomId)));
    }


    @Override
    public void initView(View view) {
        Bundle arguments = getArguments();
        // Arguments must carry both id keys; getArguments() is dereferenced without a null check.
        roomId = arguments.getString("CHAT_ROOM_ID");
        userId = arguments.getString(GlobalContact.CHAT_ROOM_USER_ID);
        RoomUserPresenter roomUserPresenter = (RoomUserPresenter) presenter;
        roomUserPresenter.getView().onRemoveSuccess();
        // Starts the member lookup, registered with the presenter.
        roomUserPresenter.addSubscription(ChatRoomRepository.getInstance().getRoomMember(roomId, userId), new MemberInfoSubscriber(roomUserPresenter));
        managerSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Ignores programmatic toggles from showMemberInfo and rapid repeats.
                if (updatingSwitch || MediaUtils.isDoubleClick()) {
                    return;
                }
                RoomUserPresenter rolePresenter = (RoomUserPresenter) presenter;
                // Checked sends role 2 and unchecked role 3; the same number goes to
                // MuteMemberSubscriber and matches the types onMuteStateChanged handles.
                if (isChecked) {
                    rolePresenter.addSubscription(ChatRoomRepository.getInstance().updateMemberRole(roomId, userId, 2), new MuteMemberSubscriber(rolePresenter, 2));
                } else {
                    rolePresenter.addSubscription(ChatRoomRepository.getInstance().updateMemberRole(roomId, userId, 3), new MuteMemberSubscriber(rolePresenter, 3));
                }
            }
        });
    }

    @Override
    public void onEventMainThread(UniversalEvent event) {
        super.onEventMainThread(event);
        // Type 33 marks the member muted and reports a ban; type 34 reports an ejection and closes
        // the activity; other types do nothing beyond the superclass handling.
        switch (event.getType()) {
            case 33:
                muted = true;
                tv_forBidden_tip.setVisibility(View.VISIBLE);
                // The report carries the viewer's ROOM_SIGN and the shown user's id.
                Map<String, String> banParams = AnalyticsUtil.buildChatroomParams(SessionStore.instance.authToken, roomId, 0, GlobalContact.ROOM_SIGN, 6);
                banParams.put("Um_UserID", userId);
                AnalyticsUtil.reportKeyedEvent(getContext(), banParams, "Um_Key_BanedChatroom");
                break;
            case 34:
                Map<String, String> ejectParams = AnalyticsUtil.buildChatroomParams(SessionStore.instance.authToken, roomId, 0, GlobalContact.ROOM_SIGN, 6);
                ejectParams.put("Um_UserID", userId);
                AnalyticsUtil.reportKeyedEvent(getContext(), ejectParams, "Um_Key_EjectedChatroom");
                _mActivity.finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomRoleMessage(WsRoomRoleMessage message) {
        String action = message.getAction();
        // 授予管理员，移除管理员
        if ("addManager".equals(action)) {
            // ROOM_SIGN is static, so this changes the viewer's rank for every screen that reads
            // it. The shown member's role tag is passed, so controls match what the new admin may
            // manage.
            GlobalContact.ROOM_SIGN = 2;
            updateButtonsByRole(memberRoleTag);
        } else if ("removeManager".equals(action)) {
            GlobalContact.ROOM_SIGN = 0;
            updateButtonsByRole(GlobalContact.ROOM_SIGN);
        }
    }

    @Override
    public void showMemberInfo(RoomMember member) {
        // A null member or gender skips the whole update, leaving isFriend, muted and
        // memberRoleTag at their previous values.
        if (member == null || member.getGender() == null) {
            return;
        }
        nickname = member.getNickname();
        // Viewing oneself counts as a friend, so the button offers messaging; each load of a
        // non-friend reports a friend-request analytics event.
        if (member.getIsFriend() == 1 || SessionStore.instance.authToken.equals(userId)) {// 好友
            isFriend = true;
            btn_text.setText("发消息");
            btn_bg.setBackground(_mActivity.getResources().getDrawable(R.mipmap.icon_send_msg));
        } else {
            isFriend = false;
            btn_text.setText("加好友");
            btn_bg.setBackground(_mActivity.getResources().getDrawable(R.mipmap.icon_chat_add));
            Map<String, String> homeParams = AnalyticsUtil.buildChatroomParams(SessionStore.instance.authToken, roomId, 0, GlobalContact.ROOM_SIGN, 7);
            homeParams.put("Um_RecipeID", userId);
            AnalyticsUtil.reportKeyedEvent(getContext(), homeParams, "Um_key_FriendRequestChatroom");
        }

        // INVISIBLE keeps the icon's space in the title bar; this relies on initTitle having set
        // rightIcon.
        if (userId.equals(SessionStore.instance.authToken)) {
            rightIcon.setVisibility(View.INVISIBLE);
        } else {
            rightIcon.setVisibility(View.VISIBLE);
        }
        memberRoleTag = member.getRoleTag();
        // Example: roleTag 2 checks the switch; the listener fires but returns because
        // updatingSwitch is true, so no updateMemberRole call is made.
        updatingSwitch = true;
        if (member.getRoleTag() == 2) { // 管理员
            managerSwitch.setChecked(true);
        } else {
            managerSwitch.setChecked(false);
        }
        updatingSwitch = false;
        muted = member.isMute();
        if (member.isMute()) {
            tv_forBidden_tip.setVisibility(View.VISIBLE);
        } else {
            tv_forBidden_tip.setVisibility(View.GONE);
        }
        user_name.setText(member.getNickname());
        if (member.getConstellation() != null) {
            // Gender 0 gives the 男/ prefix and any other value 女/; age 25 with a constellation
            // yields 男/25/ plus the constellation, without one just 男/25.
            if (member.getGender() == 0) {
                user_info.setText(new StringBuilder("男/").append(member.getAge()).append("/").append(member.getConstellation()).toString());
            } else {
                user_info.setText(new StringBuilder("女/").append(member.getAge()).append("/").append(member.getConstellation()).toString());
            }
        } else {
            if (member.getGender() == 0) {
                user_info.setText(new StringBuilder("男/").append(member.getAge()).toString());
            } else {
                user_info.setText(new StringBuilder("女/").append(member.getAge()).toString());
            }
        }
        if (member.getPosition() != null) {
            // Province and city are joined directly, as the appended empty string adds nothing; a
            // null position leaves the previous text.
            user_location.setText(new StringBuilder("地区：").append(member.getPosition().province).append("").append(member.getPosition().city).toString());
        }
        // Only the first avatar is used, circle-cropped, and tapping it opens the preview with the
        // same URL; with no avatars the header gets no click handler.
        if (member.getAvatars() != null && !member.getAvatars().isEmpty() && member.getAvatars().get(0) != null) {
            Glide.with(mContext).load(member.getAvatars().get(0).avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(header);
            header.setOnClickListener(view -> start(AvatarPreviewFragment.newInstance(member.getAvatars().get(0).avatar, 2)));
        }
        user_id.setText(new StringBuilder("嘟嘟ID：").append(member.getYogoId()).toString());
        // 对不同角色人员进行不同按钮处理
        updateButtonsByRole(member.getRoleTag());
    }

    /**
     * Picks control visibility from the viewer's rank in GlobalContact.ROOM_SIGN and the member's
     * roleTag. Rank 1 shows all five controls unless the shown user is the viewer, and never hides
     * them. Rank 2 shows ban, remove and the title tip only for roleTag 0, hiding the admin row
     * and divider; any other tag hides all. Rank 0 hides all; other ranks change nothing. Example:
     * rank 2 with roleTag 2 leaves every control gone.
     */
    public void updateButtonsByRole(int roleTag) {
        if (GlobalContact.ROOM_SIGN == 1) {
            if (!userId.equals(SessionStore.instance.authToken)) {
                user_ban.setVisibility(View.VISIBLE);
                user_out.setVisibility(View.VISIBLE);
                user_set_admin.setVisibility(View.VISIBLE);
                title_tip.setVisibility(View.VISIBLE);
                v_dive.setVisibility(View.VISIBLE);
            }
        } else if (GlobalContact.ROOM_SIGN == 2) { // 管理员
            if (roleTag == 0) {
                user_ban.setVisibility(View.VISIBLE);
                user_out.setVisibility(View.VISIBLE);
                user_set_admin.setVisibility(View.GONE);
                title_tip.setVisibility(View.VISIBLE);
                v_dive.setVisibility(View.GONE);
            } else {
                user_ban.setVisibility(View.GONE);
                user_out.setVisibility(View.GONE);
                user_set_admin.setVisibility(View.GONE);
                title_tip.setVisibility(View.GONE);
                v_dive.setVisibility(View.GONE);
            }
        } else if (GlobalContact.ROOM_SIGN == 0) {
            user_ban.setVisibility(View.GONE);
            user_out.setVisibility(View.GONE);
            user_set_admin.setVisibility(View.GONE);
            title_tip.setVisibility(View.GONE);
            v_dive.setVisibility(View.GONE);
        }
    }

    @Override
    public void onKickSuccess() {
        // Clearing the flag makes the next ban tap open the ban screen instead of the unmute
        // dialog.
        muted = false;
        AppUtils.showToast("解除禁言成功！");
        tv_forBidden_tip.setVisibility(View.GONE);
        Map<String, String> homeParams = AnalyticsUtil.buildChatroomParams(SessionStore.instance.authToken, roomId, 0, GlobalContact.ROOM_SIGN, 1);
        homeParams.put("Um_UserID", userId);
        AnalyticsUtil.reportKeyedEvent(getContext(), homeParams, "Um_Key_LiftedChatroom");
    }

    @Override
    public void onMemberUpdated() {

    }

    @Override
    public void onMuteStateChanged(int type) {
        // Types 2 and 3 are the roles initView sends when the switch is turned on or off; other
        // values report nothing.
        if (type == 2) {
            Map<String, String> homeParams = AnalyticsUtil.buildChatroomParams(SessionStore.instance.authToken, roomId, 0, GlobalContact.ROOM_SIGN, 6);
            homeParams.put("Um_UserID", userId);
            AnalyticsUtil.reportKeyedEvent(getContext(), homeParams, "Um_Key_MoveAdmChatroom");
        } else if (type == 3) {
            Map<String, String> homeParams = AnalyticsUtil.buildChatroomParams(SessionStore.instance.authToken, roomId, 0, GlobalContact.ROOM_SIGN, 6);
            homeParams.put("Um_UserID", userId);
            AnalyticsUtil.reportKeyedEvent(getContext(), homeParams, "Um_Key_AdmChatroom");
        }
    }

    @Override
    public void onRemoveSuccess() {

    }
}
