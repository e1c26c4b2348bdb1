/*
 * One seat on the live-room microphone row. bindSeat fills the avatar, name, owner badge, mask and
 * mute icon from a user and two flags, or shows a numbered placeholder when there is no named
 * user. An avatar click reports the bound index and user to the listener. A looping pulse on
 * speakingRing is started and stopped by MicroSeatComponent through the public pulseAnimator and
 * speaking fields.
 */
package ai.obneren.yogo.ui.liveroom.view;

import io.rong.callkit.R;
import ai.obneren.yogo.greendao.bean.User;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.common.AppUtils;

public class MicroSeatView extends RelativeLayout {
 
    public int seatIndex;

    /**
     * The pulse is built once in the constructor and repeats forever, so whoever starts it must
     * cancel it.
     */
    public AnimatorSet pulseAnimator = new AnimatorSet();
    public boolean speaking = false;

    public View speakingRing;
    public SimpleDraweeView avatarView;
    public AppCompatImageView ownerBadge;
    public AppCompatImageView muteIcon;
    public AppCompatTextView nameView;
    public View statusView;
    public AppCompatTextView statusText;

    public User user;
    public MicroSeatComponent.SeatClickListener avatarClickListener;

    public MicroSeatView(Context context) {
        this(context, null);
    }

    public MicroSeatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MicroSeatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View layout = View.inflate(getContext(), R.layout.layout_micro_seat, this);
        speakingRing = layout.findViewById(R.id.layout_speaking);//发言动态效果

        avatarView = layout.findViewById(R.id.imageview_seat_avatar);
        ownerBadge = layout.findViewById(R.id.imageview_owner_badge);
        muteIcon = layout.findViewById(R.id.imageview_mute);
        nameView = layout.findViewById(R.id.textview_name);

        statusView = findViewById(R.id.view_mask);
        statusText = findViewById(R.id.textview_seat_status);

        // seatIndex and the user are read at click time, so the listener sees the latest bindSeat
        // values, with a null user after a seat is cleared.
        avatarView.setOnClickListener(view -> {
            if (avatarClickListener != null) {
                avatarClickListener.onSeatClick(seatIndex, getUser());
            }
        });

        // Fades the ring from opaque to clear while growing it to 1.3 times its size, with all
        // three animators running together for 800 ms per loop. A repeat count of -1 means
        // infinite.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(speakingRing, "alpha", 1f, 0f);
        alpha.setRepeatCount(-1);

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(speakingRing, "scaleX", 1f, 1.3f);
        scaleX.setRepeatCount(-1);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(speakingRing, "scaleY", 1f, 1.3f);
        scaleY.setRepeatCount(-1);

        pulseAnimator.setDuration(800);
        pulseAnimator.play(alpha).with(scaleX).with(scaleY);
    }

    public void setSpeaking(boolean value) {
        speaking = value;
        muteIcon.setVisibility(value ? VISIBLE : GONE);
        speakingRing.setVisibility(value ? GONE : VISIBLE);
    }

    public User getUser() {
        return user;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setOnAvatarClickListener(MicroSeatComponent.SeatClickListener listener) {
        this.avatarClickListener = listener;
    }

    public void bindSeat(int seat, User user, int status, int microphone) {
        // The user is kept even when its nickname is empty, so indexOfUser can still match a seat
        // that shows the placeholder.
        this.user = user;
        this.seatIndex = seat;
        if (user != null && !TextUtils.isEmpty(user.getNickname())) {
            AppUtils.setImageUrl(avatarView, user.getAvatar());
            nameView.setText(user.getNickname());
            // Seat 0 is the owner's seat: its name uses the main color and the owner badge shows.
            // Other seats get white text and a hidden badge that still keeps its space.
            nameView.setTextColor(getResources().getColor(seat == 0 ? io.rong.callkit.R.color.main : io.rong.callkit.R.color.white));
            ownerBadge.setVisibility(seat == 0 ? VISIBLE : INVISIBLE);
            // Status 0 covers the avatar with the mask and status text, and any other status hides
            // both.
            if (status == 0) {
                statusView.setVisibility(VISIBLE);
                statusText.setVisibility(VISIBLE);
            } else {
                statusView.setVisibility(GONE);
                statusText.setVisibility(GONE);
            }

            if (microphone == 0) {//是否开启麦克风
                muteIcon.setVisibility(VISIBLE);
            } else {
                muteIcon.setVisibility(GONE);
            }

        } else {
            // With no user or an empty nickname, the seat shows the microphone image and a name
            // built from the index, so seat 2 reads "2号麦".
            avatarView.setActualImageResource(R.mipmap.microphone);
            nameView.setText(seat + "号麦");
            nameView.setTextColor(getResources().getColor(io.rong.callkit.R.color.white));
            setSpeaking(false);
            ownerBadge.setVisibility(INVISIBLE);
            speakingRing.setVisibility(GONE);
            statusView.setVisibility(GONE);
            statusText.setVisibility(GONE);
        }
    }

}
