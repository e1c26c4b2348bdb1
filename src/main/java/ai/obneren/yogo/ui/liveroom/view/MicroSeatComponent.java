/*
 * Switches a room header between two states. With roomStatus 1 it hides the single-host views and
 * fills seatContainer with four MicroSeatView seats; with roomStatus 0 it shows the host views by
 * role and hides the seats. Child views are looked up only in onFinishInflate, so the view must be
 * inflated from a layout holding those ids before any bind or update call. After binding,
 * clearSeatOfUser, setSpeakingState and indexOfUser find seats by scanning seatContainer's
 * children and comparing user ids.
 */
package ai.obneren.yogo.ui.liveroom.view;

import io.rong.callkit.R;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.ui.bean.LiveRoomInfo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

public class MicroSeatComponent extends ConstraintLayout {

    public SimpleDraweeView avatarView;
    public AppCompatTextView titleView;
    public AppCompatTextView statusView;
    public AppCompatTextView onlineView;
    public AppCompatImageView iconView;
    public LinearLayout seatContainer;

    public OnClickListener onlineClickListener;
    /**
     * This listener is handed to each seat as bindLiveRoom creates it, so it must be set before
     * binding for new seats to report avatar clicks.
     */
    public SeatClickListener seatClickListener;

    public MicroSeatComponent(Context context) {
        super(context);
    }

    public MicroSeatComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MicroSeatComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 根据房间角色
     *
     * @param ownerType
     */
    private void setOffLineLayout(int ownerType) {
        avatarView.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);
        // Role 1 shows the online button and hides the status and icon. Any other value shows the
        // status and icon and makes the online button INVISIBLE, so it still takes up its space.
        if (ownerType == 1) {
            statusView.setVisibility(GONE);
            onlineView.setVisibility(View.VISIBLE);
            iconView.setVisibility(GONE);
        } else {
            statusView.setVisibility(View.VISIBLE);
            onlineView.setVisibility(INVISIBLE);
            iconView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        avatarView = findViewById(R.id.imageview_avatar);
        titleView = findViewById(R.id.textview_title);
        onlineView = findViewById(R.id.textview_online);
        iconView = findViewById(R.id.image_view);
        seatContainer = findViewById(R.id.layout_seat_container);
        statusView = findViewById(R.id.textview_status);
        // The listener field is read at click time, so setOnOnlineClickListener can be called
        // before or after inflation.
        onlineView.setOnClickListener(view -> {
            if (onlineClickListener != null) {
                onlineClickListener.onClick(view);
            }
        });
    }

    public void setOnMicroSeatClickListener(SeatClickListener listener) {
        this.seatClickListener = listener;
    }

    public void setOnOnlineClickListener(OnClickListener listener) {
        this.onlineClickListener = listener;
    }

    public void bindLiveRoom(int roomStatus, LiveRoomInfo info) {
        if (roomStatus == 1) {
            avatarView.setVisibility(View.INVISIBLE);
            titleView.setVisibility(View.INVISIBLE);
            statusView.setVisibility(View.INVISIBLE);
            onlineView.setVisibility(View.INVISIBLE);
            iconView.setVisibility(View.INVISIBLE);
            seatContainer.setVisibility(VISIBLE);
            // Each seat's pulse repeats without end, so it is cancelled before the seats are
            // removed to stop it running on detached views.
            for (int i = 0; i < seatContainer.getChildCount(); i++) {
                ((MicroSeatView) seatContainer.getChildAt(i)).pulseAnimator.cancel();
            }
            seatContainer.removeAllViews();

            // Seat 0 is always the room owner, with the room-level microphone flag. Seats 1 to 3
            // take the user whose seq matches the index, and the last match wins. A seat with no
            // match keeps a fresh User with status 1 and microphone 1, which bindSeat shows as an
            // open seat when its nickname is empty.
            for (int i = 0; i < 4; i++) {
                User user = new User();
                int status = 1;
                int microphone = 1;
                if (i == 0) {
                    user.setUserId(info.getOwnerUser().userId);
                    user.setAvatar(info.getOwnerUser().getAvatar());
                    user.setNickname(info.getOwnerUser().getNickname());
                    microphone = info.getMicrophone();
                } else {
                    for (int j = 0; j < info.getUserMicrophones().size(); j++) {
                        if (i == info.getUserMicrophones().get(j).getSeq()) {
                            user = info.getUserMicrophones().get(j);
                            status = info.getUserMicrophones().get(j).getStatus();
                            microphone = info.getUserMicrophones().get(j).getMicrophone();
                        }
                    }
                }
                MicroSeatView seat = new MicroSeatView(getContext());
                seat.bindSeat(i, user, status, microphone);
                seat.setOnAvatarClickListener(seatClickListener);
                seatContainer.addView(seat);
            }
        } else if (roomStatus == 0) {
            setOffLineLayout(info.getRoleTag());
            seatContainer.setVisibility(INVISIBLE);
        }
    }

    public void clearSeatOfUser(User user) {
        for (int i = 0; i < seatContainer.getChildCount(); i++) {
            MicroSeatView seat = (MicroSeatView) seatContainer.getChildAt(i);
            User seatUser = seat.getUser();
            if (seatUser != null && seatUser.getUserId() != null &&
                    seatUser.getUserId().equals(user.getUserId())) {
                // Rebinding with a null user turns the seat back into its numbered placeholder.
                // Every seat holding that user id is cleared, and the user argument must not be
                // null.
                seat.bindSeat(i, null, 2, 0);//清空麦位
            }
        }
    }

    public void setSpeakingState(boolean isSpeaking, String userId) {
        // An unknown user gives index -1, for which getChildAt returns null, so the call then does
        // nothing.
        int childIndex = indexOfUser(userId);
        MicroSeatView seat = (MicroSeatView) seatContainer.getChildAt(childIndex);
        if (seat != null) {
            // The pulse starts only if the seat is not already flagged speaking. A call with
            // isSpeaking false cancels it and hides the ring.
            if (isSpeaking && !seat.speaking) {
                seat.pulseAnimator.start();
                seat.speakingRing.setVisibility(VISIBLE);
                seat.speaking = true;
            } else if (!isSpeaking) {
                seat.pulseAnimator.cancel();
                seat.speakingRing.setVisibility(GONE);
                seat.speaking = false;
            }
        }
    }

    /**
     * Scans every seat without stopping, so if a user id sits in several seats the last index is
     * returned. It returns -1 when nothing matches or when userId is null.
     */
    public final int indexOfUser(String userId) {
        int childIndex = -1;
        for (int i = 0; i < seatContainer.getChildCount(); i++) {
            MicroSeatView seat = (MicroSeatView) seatContainer.getChildAt(i);
            User user = seat.getUser();
            if (user != null && user.getUserId() != null && user.getUserId().equals(userId)) {
                childIndex = i;
            }
        }
        return childIndex;
    }

    public interface SeatClickListener {
        /**
         * seq is the seat index from 0 to 3, and user is whatever the seat was last bound with,
         * which is null after clearSeatOfUser.
         */
        void onSeatClick(int seq, User user);
    }

}
