/*
 * Card showing one user in the explore list: avatar, name or remark, distance and info. An action
 * icon opens a private chat for friends or the friend request screen for others, and tapping the
 * card opens the profile. setUser fills every view and wires the clicks. While attached, the card
 * listens on the default EventBus for UserPair events and redraws itself when the event's user id
 * matches the one it shows.
 */
package ai.obneren.yogo.view;

import ai.obneren.yogo.R;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.ui.friend.ApplyFriendFragment;
import ai.obneren.yogo.ui.profile.ProfileFragment;
import ai.obneren.yogo.ui.settings.EmptyActivity;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import app.common.AppUtils;
import app.event.UserPair;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExploreUserCard extends ConstraintLayout {

    public SimpleDraweeView portrait;
    public AppCompatTextView nameView;
    public AppCompatTextView distanceView;
    public AppCompatTextView infoView;
    public AppCompatImageView actionIcon;
    public User user;

    public ExploreUserCard(Context context) {
        this(context, null);
    }

    public ExploreUserCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExploreUserCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = ViewGroup.inflate(context, R.layout.view_explore_user_card, this);
        // The ids come from the IM library's R classes; findViewById returns null for any id the
        // inflated layout lacks.
        portrait = root.findViewById(io.rong.callkit.R.id.portrait);
        actionIcon = root.findViewById(io.rong.imkit.R.id.action);

        nameView = root.findViewById(io.rong.callkit.R.id.name);
        distanceView = root.findViewById(ai.obneren.yogo.R.id.distance);
        infoView = root.findViewById(ai.obneren.yogo.R.id.tv_info);
    }

    private void setName(String name) {
        nameView.setText(name);
    }

    private void setDistance(float distance) {
        // Formats the value to two decimals, then fills it into the distance_info string; for
        // example, 1.5 becomes "1.50".
        distanceView.setText(String.format(getContext().getString(R.string.distance_info), String.format("%.2f", distance)));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is tied to attachment, so a detached card gets no events; detaching
        // unregisters before the superclass call.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onUserChanged(UserPair holder) {
        // Events for other users, or events that arrive before setUser, are ignored.
        if (holder != null && holder.hasUserId()) {
            if(user != null && holder.user.userId.equals(user.userId)){
                setUser(holder.user);
            }
        }
    }

    /**
     * user must be non-null, since its fields are read at once.
     */
    public void setUser(User user) {
        this.user = user;
        setName(user.getRemarkOrNick());
        // The stored distance is divided by 1000 before display, so 1234 shows as 1.23.
        setDistance(user.getDistance() / 1000f);
        infoView.setText(user.getInfo());
        AppUtils.setResizedImageUrl(portrait, user.getAvatar());

        // This branch picks both the icon and the click target, so calling setUser again after a
        // friendship change switches both.
        if(user.isFriend()) {
            actionIcon.setImageResource(R.mipmap.icon_chat);
            // The lambda captures the user parameter, not the field, so it keeps that user until
            // setUser wires a new listener.
            AppUtils.setThrottledClickListener(actionIcon, v -> RongIM.getInstance().startConversation(getContext(), Conversation.ConversationType.PRIVATE, user.userId, user.getRemarkOrNick()));
        }else{
            actionIcon.setImageResource(R.mipmap.icon_add_friend);
            AppUtils.setThrottledClickListener(actionIcon, v -> {
                Bundle bundle = new Bundle();
                bundle.putString("USER_ID", user.userId);
                EmptyActivity.start(getContext(), ApplyFriendFragment.class, bundle);
            });
        }

        // A tap anywhere on the card opens the profile for this user's id, with null as the second
        // argument.
        AppUtils.setThrottledClickListener(this, v -> {
            EmptyActivity.start(getContext(), ProfileFragment.class, ProfileFragment.buildArguments(user.userId, null));
        });
    }
}
