/*
 * Shows one live-room member's card (avatar, name and a gender/age/constellation line) and decides
 * which action buttons appear: manage, complain, add friend and mic up/down. The choice depends on
 * the member's friend flag, role tag and microphone status, and on whether the viewer is the owner
 * or a manager. Call setUser before setIsOwner, because setIsOwner reads the member field without
 * a null check. Call setIsManager before setIsOwner as well, because only setIsOwner reads
 * isManager. The click listeners are Consumer fields that are read at click time, so they can be
 * set before or after the card is filled.
 */
package ai.obneren.yogo.view.live;

import ai.obneren.yogo.ui.bean.RoomMember;
import ai.obneren.yogo.view.DrawableCenterTextView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import app.common.AppUtils;
import app.core.SessionStore;
import app.util.ScreenUtils;

import io.rong.callkit.R;

import io.reactivex.functions.Consumer;

public class LiveRoomMemberView extends ConstraintLayout {
    @BindView(R.id.iv_member_avatar)
    public SimpleDraweeView ivAvatar;
    @BindView(R.id.tv_Name)
    public AppCompatTextView tvName;
    @BindView(R.id.tv_gender_age_constellation)
    public AppCompatTextView tvGenderAgeConstellation;
    @BindView(R.id.tv_manage)
    public AppCompatTextView tvManage;
    @BindView(R.id.tv_complain)
    public AppCompatTextView tvComplain;
    @BindView(R.id.tv_split)
    public AppCompatTextView tvSplit;
    @BindView(R.id.tv_add_friend_action)
    public DrawableCenterTextView tvAddFriendAction;
    @BindView(R.id.tv_mic_up_or_down)
    public AppCompatTextView tvMicUpOrDown;
    /**
     * Read only by the non-owner branch of setIsOwner, so changing it has no visible effect until
     * setIsOwner runs again.
     */
    public boolean isManager;
    public Consumer<RoomMember> manageClick;
    public Consumer<RoomMember> complainClick;
    /**
     * Receives whether the member is a friend at the moment of the click. Both add-friend bindings
     * pass getIsFriend()==1 and read the member field when the click happens.
     */
    public Consumer<Boolean> actionClick;
    /**
     * micStatusChangeClick and micDownClick are bound only on the viewer's own card in the
     * non-owner branch. micActionClick is fired by tvMicUpOrDown.
     */
    public Consumer<RoomMember>micStatusChangeClick,micDownClick,micActionClick;
    /**
     * Set by setUser. The lambdas built in setIsOwner read this field at click time, so they act
     * on whichever member was set last.
     */
    public RoomMember member;

    public void setIsManager(boolean isManager) {
        this.isManager = isManager;
    }

    /**
     * There are three cases. An owner viewing their own card sees no buttons. An owner viewing
     * someone else gets manage, complain and mic, plus add-friend for non-friends. A non-owner's
     * buttons depend on the friend flag, the self check, isManager and the role tag.
     */
    public void setIsOwner(boolean isOwner) {
        // The owner branches below set this again, so this line only settles the non-owner case,
        // where it yields GONE.
        tvMicUpOrDown.setVisibility(isOwner&&!member.getUserId().equals(SessionStore.instance.authToken) ? VISIBLE:GONE);
        if (isOwner){
            // The member's user id is compared with SessionStore.instance.authToken to detect the
            // viewer's own card.
            if(member.getUserId().equals(SessionStore.instance.authToken)) {
                tvAddFriendAction.setVisibility(GONE);
                tvMicUpOrDown.setVisibility(GONE);
                tvManage.setVisibility(GONE);
                tvComplain.setVisibility(GONE);
                tvSplit.setVisibility(GONE);
            }else {
                tvMicUpOrDown.setVisibility(VISIBLE);
                tvManage.setVisibility(VISIBLE);
                tvComplain.setVisibility(VISIBLE);
                tvSplit.setVisibility(VISIBLE);
                // Only the value 1 counts as already a friend; any other value shows the add
                // button.
                if (member.getIsFriend()!=1){
                    tvAddFriendAction.setVisibility(VISIBLE);
                    tvAddFriendAction.setText(R.string.add_as_friend);
                    AppUtils.setThrottledClickListener(tvAddFriendAction, view -> AppUtils.invokeConsumerSafely(actionClick, member.getIsFriend()==1));
                }else {
                    tvAddFriendAction.setVisibility(GONE);
                }
                // Status 0 or 1 counts as on the mic and gives the secondary-styled take-down
                // label. A null microphone record or any other status gives the primary-styled
                // bring-up label.
                if(member.getChatLiveMicrophone()!=null&&(member.getChatLiveMicrophone().getStatus()==0||member.getChatLiveMicrophone().getStatus()==1)){
                    tvMicUpOrDown.setText("抱下麦");
                    tvMicUpOrDown.setTextColor(getResources().getColor(R.color.button_secondary_text));
                    tvMicUpOrDown.setBackgroundResource(R.drawable.bg_button_secondary);
                }else {
                    tvMicUpOrDown.setText("抱上麦");
                    tvMicUpOrDown.setTextColor(getResources().getColor(R.color.white));
                    tvMicUpOrDown.setBackgroundResource(R.drawable.bg_button_primary);
                }
            }
        }else {

            // For a non-owner viewing a non-friend, the add-friend button is fully restyled here:
            // text, white colour, primary background and a left icon. This also undoes the mic
            // styling that the self branch below applies if the view was set up that way before.
            if(member.getIsFriend()!=1) {
                tvAddFriendAction.setVisibility(VISIBLE);
                tvAddFriendAction.setText(R.string.add_as_friend);
                tvAddFriendAction.setTextColor(getResources().getColor(R.color.white));
                tvAddFriendAction.setBackgroundResource(R.drawable.bg_button_primary);
                Drawable drawable = getResources().getDrawable(R.drawable.icon_add_friend_small);
                // setCompoundDrawables draws only within the drawable's bounds, so a 24dp square
                // is set first, converted to pixels.
                drawable.setBounds(0, 0, ScreenUtils.dpToPx(24.0F), ScreenUtils.dpToPx(24.0F));
                tvAddFriendAction.setCompoundDrawables(drawable, null, null, null);
                tvAddFriendAction.setGravity(Gravity.CENTER_VERTICAL);
                AppUtils.setThrottledClickListener(tvAddFriendAction, view -> AppUtils.invokeConsumerSafely(actionClick, member.getIsFriend()==1));
                // A manager gets manage and the divider only for role tag 0. Any other tag leaves
                // just complain and hides add-friend.
                if (isManager){
                    if (member.getRoleTag()==0){
                        tvManage.setVisibility(VISIBLE);
                        tvComplain.setVisibility(VISIBLE);
                        tvSplit.setVisibility(VISIBLE);
                        tvAddFriendAction.setVisibility(VISIBLE);
                    }else {
                        tvManage.setVisibility(GONE);
                        tvComplain.setVisibility(VISIBLE);
                        tvSplit.setVisibility(GONE);
                        tvAddFriendAction.setVisibility(GONE);
                    }
                }else {
                    tvManage.setVisibility(GONE);
                    tvComplain.setVisibility(VISIBLE);
                    tvSplit.setVisibility(GONE);
                    // Without manager rights, role tag 1 hides add-friend and every other tag
                    // keeps it.
                    tvAddFriendAction.setVisibility(member.getRoleTag()==1?GONE:VISIBLE);
                }
            }else {
                // For a friend who is the viewer themselves, tvAddFriendAction becomes the
                // viewer's own mic toggle instead of a friend action.
                if (member.getUserId().equals(SessionStore.instance.authToken)) {
                    tvManage.setVisibility(GONE);
                    tvComplain.setVisibility(GONE);
                    tvSplit.setVisibility(GONE);
                    tvAddFriendAction.setVisibility(VISIBLE);
                    if(member.getChatLiveMicrophone()!=null&&(member.getChatLiveMicrophone().getStatus()==0||member.getChatLiveMicrophone().getStatus()==1)){
                        // When on the mic (status 0 or 1), the click goes to micDownClick; when
                        // off the mic, it goes to micStatusChangeClick below.
                        AppUtils.setThrottledClickListener(tvAddFriendAction, view -> AppUtils.invokeConsumerSafely(micDownClick, member));
                        tvAddFriendAction.setText("下麦");
                        tvAddFriendAction.setTextColor(getResources().getColor(R.color.button_secondary_text));
                        tvAddFriendAction.setBackgroundResource(R.drawable.bg_button_secondary);
                    }else {
                        tvAddFriendAction.setText("上麦");
                        AppUtils.setThrottledClickListener(tvAddFriendAction, view -> AppUtils.invokeConsumerSafely(micStatusChangeClick, member));
                        tvAddFriendAction.setTextColor(getResources().getColor(R.color.white));
                        tvAddFriendAction.setBackgroundResource(R.drawable.bg_button_primary);
                    }
                }  else {
                    // For other friends there is no add-friend button. Manage and the divider
                    // follow the same role-tag-0 rule used for non-friends.
                    tvAddFriendAction.setVisibility(GONE);
                    if (isManager) {
                        if (member.getRoleTag() == 0) {
                            tvManage.setVisibility(VISIBLE);
                            tvComplain.setVisibility(VISIBLE);
                            tvSplit.setVisibility(VISIBLE);
                        } else {
                            tvManage.setVisibility(GONE);
                            tvComplain.setVisibility(VISIBLE);
                            tvSplit.setVisibility(GONE);
                        }
                    } else {
                        tvManage.setVisibility(GONE);
                        tvComplain.setVisibility(VISIBLE);
                        tvSplit.setVisibility(GONE);
                    }
                }
            }

        }
    }

    public void setOnActionClickListener(Consumer<Boolean> actionClick) {
        this.actionClick = actionClick;
    }

    public void setOnComplainClickListener(Consumer<RoomMember> complainClick) {
        this.complainClick = complainClick;
    }

    public void setOnManageClickListener(Consumer<RoomMember> manageClick) {
        this.manageClick = manageClick;
    }

    public void setOnMicActionClick(Consumer<RoomMember> micActionClick) {
        this.micActionClick = micActionClick;
    }

    public void setOnMicDownClick(Consumer<RoomMember> micDownClick) {
        this.micDownClick = micDownClick;
    }

    public void setOnMicStatusChangeClick(Consumer<RoomMember> micStatusChangeClick) {
        this.micStatusChangeClick = micStatusChangeClick;
    }

    /**
     * A null member is ignored, which leaves the previous member, texts and listeners in place.
     */
    public void setUser(RoomMember member) {
        if (member == null) {
            return;
        }
        this.member = member;
        AppUtils.setImageUrl(ivAvatar, member.getAvatar());
        tvName.setText(member.getRemarkOrNick());
        tvGenderAgeConstellation.setText(member.getGenderAgeConstellation());
        // The empty listener makes the avatar clickable, but a tap does nothing.
        ivAvatar.setOnClickListener(view -> {});
        // These lambdas capture the parameter rather than the field, so each one reports the
        // member passed to this call. The Consumer fields themselves are read at click time.
        AppUtils.setThrottledClickListener(tvManage, view -> AppUtils.invokeConsumerSafely(manageClick, member));
        AppUtils.setThrottledClickListener(tvComplain, view -> AppUtils.invokeConsumerSafely(complainClick, member));
        AppUtils.setThrottledClickListener(tvMicUpOrDown, view -> AppUtils.invokeConsumerSafely(micActionClick, member));
    }

    public LiveRoomMemberView(Context context) {
        this(context, null);
    }

    public LiveRoomMemberView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveRoomMemberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // inflate with this as the root attaches the layout and returns this, so ButterKnife
        // searches the inflated children for the @BindView ids.
        ButterKnife.bind(this, inflate(context, R.layout.view_live_room_user, this));
    }
}
