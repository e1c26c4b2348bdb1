/*
 * Compound view that inflates layout_add_friend into itself and exposes its friend and invite
 * buttons, letting the host set a click listener on each.
 */
package app.friend.list;

import ai.obneren.yogo.R;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public class FriendInviteView extends RelativeLayout {

    public View friendButton;
    public View inviteButton;

    public FriendInviteView(Context context) {
        super(context, null, 0);
        // Inflating with this as root attaches the layout directly, so findViewById on the
        // returned view reaches both buttons; without those ids the fields stay null and the
        // setters throw.
        View view = View.inflate(getContext(), R.layout.layout_add_friend, this);
        friendButton = view.findViewById(R.id.friend);
        inviteButton = view.findViewById(R.id.invite);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

    }

    public void setOnFriendClick(OnClickListener listener) {
        friendButton.setOnClickListener(listener);
    }

    public void setOnInviteClick(OnClickListener listener) {
        inviteButton.setOnClickListener(listener);
    }
}
