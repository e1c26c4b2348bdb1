/*
 * Fills a grid of member avatars with names, optionally followed by invite and remove cells.
 * getCount adds one slot for each enabled action. When both are on, remove takes the last slot and
 * invite the one before it; a lone action takes the last slot, and the other positions show users.
 * setUsers truncates to maxCount when it is positive, so the action cells follow at most maxCount
 * members. Avatar taps go to MemberGridListener: onUserSelected for a member,
 * onActionSelected(true) for invite, and onActionSelected(false) for remove.
 */
package app.chat.adapter;

import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.view.SelectableRoundedImageView;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.rong.callkit.R;

import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class MemberGridAdapter extends BaseAdapter {

    public Context context;
    /**
     * Upper bound on members shown; zero or negative means no limit.
     */
    public int maxCount;
    public List<User> users;

    /**
     * getCount reads these flags on every layout, so a change shows only after setUsers or
     * notifyDataSetChanged.
     */
    public boolean showRemove = false;
    public boolean showInvite = false;

    public MemberGridListener listener;

    public MemberGridAdapter(Context context, int maxCount) {
        this.context = context;
        this.maxCount = maxCount;
    }

    @Override
    public int getCount() {
        // Example: 5 users with both actions give 7 cells, with one action 6, with none 5; null
        // users count as zero members.
        if (showRemove && showInvite) {
            int count = 2;
            if (users != null) {
                count = users.size() + 2;
            }
            return count;
        } else if (showRemove || showInvite) {
            if (users == null) {
                return 1;
            } else {
                return users.size() + 1;
            }
        }
        if (users == null) {
            return 0;
        }
        return users.size();
    }

    @Override
    public Object getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MemberGridHolder holder;
        // A new view inflates the layout and stores its holder as the tag; a recycled view reuses
        // that holder, including its remembered avatarUrl.
        if (convertView == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.profile_item_grid_group_member, parent, false);
            holder = new MemberGridHolder();
            holder.avatarView = view.findViewById(R.id.profileIvGridMemberAvatar);
            holder.nameView = view.findViewById(R.id.profileIvGridTvUsername);

            view.setTag(holder);
            convertView = view;
        } else {
            holder = (MemberGridHolder) convertView.getTag();
        }

        SelectableRoundedImageView avatarView = holder.avatarView;
        TextView nameView = holder.nameView;
        // Example with 3 users and both actions: the count is 5, position 4 is remove, 3 is
        // invite, and 0 to 2 are users.
        if ((position == getCount() - 1) && (showRemove || showInvite)) {
            if (showRemove) {
                nameView.setText("移除");
                // The image is cleared and the icon set as background so no leftover avatar bitmap
                // covers the action icon.
                avatarView.setImageDrawable(null);
                avatarView.setBackgroundResource(R.mipmap.profile_ic_grid_member_delete);
                avatarView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onActionSelected(false);
                    }
                });

            } else if (showInvite) {
                nameView.setText("邀请");
                avatarView.setImageDrawable(null);
                avatarView.setBackgroundResource(R.mipmap.profile_ic_grid_member_add);
                avatarView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onActionSelected(true);
                    }
                });
            }
            // Cleared so that a later bind of a user into this recycled view does not skip its
            // avatar load.
            holder.avatarUrl = null;
            // 倒数第二项
        } else if (showRemove && (position == getCount() - 2) && showInvite) {
            // Reached only when both actions are on, placing invite directly before remove.
            nameView.setText("邀请");
            avatarView.setImageDrawable(null);
            avatarView.setBackgroundResource(R.mipmap.profile_ic_grid_member_add);
            holder.avatarUrl = null;
            avatarView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onActionSelected(true);
                }
            });
        } else {
            User user = users.get(position);

            String remarkOrNick = user.getRemarkOrNick();
            // An empty name leaves the previous text in place.
            if (!TextUtils.isEmpty(remarkOrNick)) {
                nameView.setText(remarkOrNick);
            }
            // The transparent background removes an action icon left over from a recycled action
            // cell.
            avatarView.setBackgroundResource(R.color.transparent);
            // Only the first avatar is used; a user with none yields null.
            String avatar = user.getAvatars().isEmpty() ? null : user.getAvatars().get(0).avatar;
            // Loads only when the URL differs from the one last loaded into this view, so
            // rebinding the same user skips the reload. A null avatar, or none, skips the load.
            if (avatar != null && !avatar.equals(holder.avatarUrl)) {
                // bitmap request whose model is set directly on the request
                RequestBuilder request = Glide.with(context).asDrawable();
                request.load(avatar);
                request.apply(RequestOptions.bitmapTransform(new CircleCrop())).into(avatarView);
                holder.avatarUrl = avatar;
            }

            // The lambda captures this row's user at bind time.
            avatarView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onUserSelected(user);
                }
            });
        }
        return convertView;
    }

    public void setUsers(List<User> users) {
        // Example: with maxCount 4 and 6 users, subList keeps the first 4 as a view backed by the
        // caller's list. Null users or a maxCount of 0 keep the list unchanged.
        if (maxCount > 0 && users != null) {
            if (users.size() > maxCount) {
                users = users.subList(0, maxCount);
            }
        }
        this.users = users;
        notifyDataSetChanged();
    }

    public class MemberGridHolder {
        public SelectableRoundedImageView avatarView;
        /**
         * URL last loaded into avatarView, compared in getView to skip repeat loads.
         */
        public String avatarUrl;
        public TextView nameView;
    }

    /**
     * 成员操作监听器
     */
    public interface MemberGridListener {

        void onUserSelected(User user);

        /**
         * 邀请或移除
         */
        void onActionSelected(boolean invite);
    }
}
