/*
 * Lists chat room members in sections. PlaceholderMember entries become section title rows, and
 * RoomMember entries become contact rows with an avatar, a name and an add-friend button for
 * non-friends. The caller fills members and may set friendMembers and otherMembers; their sizes
 * alone decide which rows get the top, bottom or single card shape. Tapping add-friend goes
 * through AddFriendClickListener, which reaches back into this adapter for its listener and
 * context.
 */
package app.chat.adapter;

import ai.obneren.yogo.ui.bean.RoomMember;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class RoomMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<RoomMember> members;
    /**
     * Has no methods. AddFriendClickListener only checks it for null, so the add button opens the
     * request screen only while a listener is set.
     */
    public MemberActionListener listener;
    public RoomMember selectedMember;

    /**
     * Null until the caller sets them; while null, that section gets no top or bottom shapes.
     */
    public List<RoomMember> otherMembers;
    public List<RoomMember> friendMembers;

    public RoomMemberAdapter(Context context) {
        otherMembers = null;
        friendMembers = null;
        this.context = context;
        members = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return members == null ? 0 : members.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Layout ids serve as view types. onCreateViewHolder makes a name row for the title layout
        // and a member row for anything else.
        return members.get(position) instanceof PlaceholderMember ? R.layout.item_section_title : R.layout.contract_itme;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MemberViewHolder) {
            MemberViewHolder h = (MemberViewHolder) holder;
            RoomMember item = members.get(position);
            // The badge is hidden on every member row.
            h.badgeView.setVisibility(View.GONE);
            h.nicknameView.setText(item.getNickname());
            // The checks expect a single row at 1 and friends from 3 to friendMembers.size() + 2.
            // A title follows, then the other members from friendMembers.size() + 4 to the end.
            // Example: 2 friends, 3 others and 9 members give top at 3, bottom at 4, top at 6,
            // white at 7 and bottom at 8.
            if (friendMembers != null && friendMembers.size() > 1) {
                if (position == 3) {
                    h.itemView.setBackground(h.adapter.context.getDrawable(R.drawable.bg_list_item_top));
                } else if (position == friendMembers.size() + 2) {
                    h.itemView.setBackground(h.adapter.context.getDrawable(R.drawable.bg_list_item_bottom));
                } else if (otherMembers != null && otherMembers.size() > 1 && position == friendMembers.size() + 4) {
                    h.itemView.setBackground(h.adapter.context.getDrawable(R.drawable.bg_list_item_top));
                } else if (otherMembers != null && otherMembers.size() > 1 && position == members.size() - 1) {
                    h.itemView.setBackground(h.adapter.context.getDrawable(R.drawable.bg_list_item_bottom));
                } else if (otherMembers != null && otherMembers.size() == 1 && position == members.size() - 1) {
                    h.itemView.setBackground(h.adapter.context.getDrawable(R.drawable.bg_list_item_single));
                } else {
                    h.itemView.setBackgroundColor(ContextCompat.getColor(h.adapter.context, R.color.white));
                }
            } else if (friendMembers != null && friendMembers.size() == 1) {

                if (position == 3) {
                    h.itemView.setBackground(h.adapter.context.getDrawable(R.drawable.bg_list_item_single));
                } else if (otherMembers != null && otherMembers.size() > 1 && position == friendMembers.size() + 4) {
                    h.itemView.setBackground(h.adapter.context.getDrawable(R.drawable.bg_list_item_top));
                } else if (otherMembers != null && otherMembers.size() > 1 && position == members.size() - 1) {
                    h.itemView.setBackground(h.adapter.context.getDrawable(R.drawable.bg_list_item_bottom));
                } else if (otherMembers != null && otherMembers.size() == 1 && position == members.size() - 1) {
                    h.itemView.setBackground(h.adapter.context.getDrawable(R.drawable.bg_list_item_single));
                } else {
                    h.itemView.setBackgroundColor(ContextCompat.getColor(h.adapter.context, R.color.white));
                }
            } else {
                // With no friend section the other members start at 3.
                if (otherMembers != null && otherMembers.size() > 1 && position == 3) {
                    h.itemView.setBackground(h.adapter.context.getDrawable(R.drawable.bg_list_item_top));
                } else if (otherMembers != null && otherMembers.size() > 1 && position == members.size() - 1) {
                    h.itemView.setBackground(h.adapter.context.getDrawable(R.drawable.bg_list_item_bottom));
                } else if (otherMembers != null && otherMembers.size() == 1 && position == members.size() - 1) {
                    h.itemView.setBackground(h.adapter.context.getDrawable(R.drawable.bg_list_item_single));
                } else {
                    h.itemView.setBackgroundColor(ContextCompat.getColor(h.adapter.context, R.color.white));
                }
            }
            // Runs after the chain, so position 1 is always a single card whatever the chain
            // chose.
            if (position == 1) {
                h.itemView.setBackground(h.adapter.context.getDrawable(R.drawable.bg_list_item_single));
            }
            // Only the first avatar is shown; without one the row's image is cleared.
            if(item.getAvatars() != null && !item.getAvatars().isEmpty() && item.getAvatars().get(0) != null) {
                Glide.with(h.adapter.context).load(item.getAvatars().get(0).avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(h.avatar);
            } else {
                Glide.with(h.adapter.context).clear(h.avatar);
                // Also drops the drawable, so a recycled row shows no earlier member's picture
                // while nothing loads.
                h.avatar.setImageDrawable(null);
            }

            // 1 marks a friend and any other value shows the button. Hiding it on every bind
            // resets recycled rows.
            if (item.getIsFriend() == 1){
                h.addFriendButton.setVisibility(View.GONE);
            }else{
                h.addFriendButton.setVisibility(View.VISIBLE);
                h.addFriendButton.setText("加好友");
                h.addFriendButton.setBackgroundColor(ContextCompat.getColor(h.adapter.context, R.color.white));
                h.addFriendButton.setBackground(context.getResources().getDrawable(R.drawable.bg_add_friend_button));
            }

            // Attached on every bind with the current holder, position and member, including
            // friend rows where the button is hidden.
            h.addFriendButton.setOnClickListener(new AddFriendClickListener(h, position, item));
        } else if (holder instanceof NameViewHolder) {
            NameViewHolder h = (NameViewHolder) holder;
            RoomMember item = members.get(position);
            h.name.setText(item.getNickname());
        }

    }


    @Override
    public
    @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == R.layout.contract_itme) {
            return new MemberViewHolder(LayoutInflater.from(context).inflate(R.layout.contract_itme, parent, false));
        } else {
            return new NameViewHolder(LayoutInflater.from(context).inflate(R.layout.item_section_title, parent, false));
        }
    }

    public interface MemberActionListener {

    }

    public class MemberViewHolder extends RecyclerView.ViewHolder {
        public TextView nicknameView;
        public ImageView avatar;
        public TextView badgeView;
        public TextView addFriendButton;
        // outer adapter, reached from AddFriendClickListener
        final RoomMemberAdapter adapter = RoomMemberAdapter.this;

        public MemberViewHolder(@NonNull View itemView) {
            super(itemView);
            nicknameView = itemView.findViewById(R.id.tv_title);
            badgeView = itemView.findViewById(R.id.tv_label);
            addFriendButton = itemView.findViewById(R.id.tv_add_friend);
            avatar = itemView.findViewById(R.id.iv_image);
        }
    }

    public class NameViewHolder extends RecyclerView.ViewHolder {
        public TextView name;

        public NameViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Title row stored among members. Its getNickname returns the text passed in, which the name
     * row shows.
     */
    public static class PlaceholderMember extends RoomMember {
        public String nickname;

        public PlaceholderMember(String nickname) {
            this.nickname = nickname;
        }

        @Override
        public String getNickname() {
            return nickname;
        }
    }

}
