/*
 * Builds a sectioned search result list from one flat list of users plus a list of groups, and
 * binds it to three row types. updateData splits users by friend status into friends and strangers
 * and stamps an apply status that later decides whether an add button shows. It lays out each
 * non-empty section as a header, then up to three rows, then a more row when the section is
 * longer. The full lists of long sections are kept so the more row can open a detail screen with
 * all of them. Row backgrounds are picked from positions computed from the friends and strangers
 * sizes.
 */
package app.chat.adapter;

import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.ui.fuzzyserach.FuzzySearchDetailActivity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.callkit.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class FriendSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Receives taps on the add button of stranger rows.
     */
    public List<User> items;
    public ItemClickListener listener;

    /**
     * Full copies of a section, assigned only when that section has more than three entries and
     * read by the more row's click handler.
     */
    public List<User> moreFriends;
    public List<User> moreStrangers;
    public List<User> moreGroups;

    /**
     * After updateData these hold the rows actually shown for each section, including a trailing
     * MoreItem when the section was cut short. onBindViewHolder derives background positions from
     * their sizes.
     */
    public List<User> friends;
    public List<User> strangers;

    public FriendSearchAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        friends = new ArrayList<>();
        strangers = new ArrayList<>();
    }

    /**
     * Rebuilds items from scratch; a null or empty users list just leaves out the friend and
     * stranger sections.
     */
    public void updateData(List<User> items, List<User> groups) {
        this.items.clear();
        this.friends.clear();
        this.strangers.clear();
        if (items != null && items.size() > 0) {
            for (User i : items) {
                // Status 1 marks a friend. Apply status 0 hides the add button at bind time, and
                // -1 shows it.
                if (i.getFriendStatus() == 1) {
                    i.setApplyStatus(0);
                    friends.add(i);
                } else {
                    i.setApplyStatus(-1);
                    strangers.add(i);
                }
            }
        }
        if (friends.size() > 0) {
            this.items.add(new HeaderItem("好友"));
            if (friends.size() > 3) {
                moreFriends = new ArrayList<>();
                moreFriends.addAll(friends);
                // subList is a view on the full list, so adding the MoreItem through it inserts at
                // index 3 and friends ends with four entries. Example: 5 friends give 3 users plus
                // a MoreItem, size 4.
                friends = friends.subList(0, 3);
                friends.add(new MoreItem(1));
            }
            this.items.addAll(friends);
        }
        if (strangers.size() > 0) {
            this.items.add(new HeaderItem("添加好友"));
            if (strangers.size() > 3) {
                moreStrangers = new ArrayList<>();
                moreStrangers.addAll(strangers);
                strangers = strangers.subList(0, 3);
                strangers.add(new MoreItem(2));
            }
            this.items.addAll(strangers);
        }
        if (groups != null && groups.size() > 0) {
            this.items.add(new HeaderItem("群聊"));
            if (groups.size() > 3) {
                moreGroups = new ArrayList<>();
                moreGroups.addAll(groups);
                groups = groups.subList(0, 3);
                // The MoreItem goes in through a view of the caller's groups list, so that list
                // grows by one as well.
                groups.add(new MoreItem(3));
            }
            this.items.addAll(groups);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view types are the layout resource ids themselves, which onCreateViewHolder
        // inflates. HeaderItem and MoreItem are told apart by class, and every other User is a
        // contact row.
        return items.get(position) instanceof HeaderItem ? R.layout.item_section_title : items.get(position) instanceof MoreItem ? R.layout.item_search_more : R.layout.contract_itme;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The backgrounds assume friends come first. Position 0 is the friends header, and rows 1
        // to friends.size() are friends, more row included. The strangers header follows, with the
        // first stranger at friends.size() + 2. Example: 5 friends and 2 strangers give friends a
        // size of 4, so position 1 is top, 4 is bottom, 6 is top and the last position, 7, is
        // bottom.
        if (friends.size() > 1) {
            if (position == 1) {
                holder.itemView.setBackground(context.getDrawable(R.drawable.bg_list_item_top));
            } else if (position == friends.size()) {
                holder.itemView.setBackground(context.getDrawable(R.drawable.bg_list_item_bottom));
            } else if (strangers.size() == 1 && position == friends.size() + 2) {
                holder.itemView.setBackground(context.getDrawable(R.drawable.bg_list_item_single));
            } else if (strangers.size() > 1 && position == friends.size() + 2) {
                holder.itemView.setBackground(context.getDrawable(R.drawable.bg_list_item_top));
            } else if (strangers.size() > 1 && position == items.size() - 1) {
                holder.itemView.setBackground(context.getDrawable(R.drawable.bg_list_item_bottom));
            } else {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            }

        } else if (friends.size() == 1) {
            if (position == 1) {
                holder.itemView.setBackground(context.getDrawable(R.drawable.bg_list_item_single));
            } else if (strangers.size() == 1 && position == friends.size() + 2) {
                holder.itemView.setBackground(context.getDrawable(R.drawable.bg_list_item_single));
            } else if (strangers.size() > 1 && position == friends.size() + 2) {
                holder.itemView.setBackground(context.getDrawable(R.drawable.bg_list_item_top));
            } else if (strangers.size() > 1 && position == items.size() - 1) {
                holder.itemView.setBackground(context.getDrawable(R.drawable.bg_list_item_bottom));
            } else {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            }

        } else {
            // With no friends the strangers header sits at 0, so the first stranger is position 1
            // and the last item closes the card.
            if (strangers.size() > 1) {
                if (position == 1) {
                    holder.itemView.setBackground(context.getDrawable(R.drawable.bg_list_item_top));
                } else if (position == items.size() - 1) {
                    holder.itemView.setBackground(context.getDrawable(R.drawable.bg_list_item_bottom));
                } else {
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                }
            } else if (strangers.size() == 1) {
                if (position == 1) {
                    holder.itemView.setBackground(context.getDrawable(R.drawable.bg_list_item_single));
                } else {
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                }
            } else {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            }
        }

        if (holder instanceof UserViewHolder) {
            // Holders of this type are created only for plain User entries, so this is a user row.
            User item = items.get(position);
            UserViewHolder h = (UserViewHolder) holder;
            h.nickname.setText(item.getRemarkOrNick());
            h.verifyText.setText(item.getVerifyContent());
            // The verify text is filled in but kept hidden in search results.
            h.verifyText.setVisibility(View.GONE);
            if (!item.getAvatars().isEmpty()) {
                Glide.with(this.context).load(item.getAvatars().get(0).avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(h.avatar);
            } else {
                Glide.with(this.context).clear(h.avatar);
            }
            // updateData gives strangers -1. Friends carry 0 and lose the button, which also
            // resets a recycled row that showed it.
            if (item.applyStatus == -1) {
                h.addButton.setVisibility(View.VISIBLE);
                h.addButton.setText("添加");
                h.addButton.setVisibility(View.VISIBLE);
                h.addButton.setBackground(context.getResources().getDrawable(R.drawable.bg_add_friend_button));
                h.addButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // Reports the position and user this row was bound with; without a
                            // listener the button does nothing.
                            listener.onItemClick(v, position, item);
                        }
                    }
                });
            } else {
                h.addButton.setVisibility(View.GONE);
            }

        } else if (holder instanceof HeaderViewHolder) {
            HeaderItem item = (HeaderItem) items.get(position);
            HeaderViewHolder h = (HeaderViewHolder) holder;
            h.title.setText(item.title);
            // Set after the position chain, so section headers always use the grey fill.
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.cf7f7f7));
        } else if (holder instanceof ButtonViewHolder) {
            final MoreItem item = (MoreItem) items.get(position);
            // More rows always close their card, whatever the position chain picked.
            holder.itemView.setBackground(context.getDrawable(R.drawable.bg_list_item_bottom));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, FuzzySearchDetailActivity.class);
                    // sectionType picks which full list goes out under the same extra key: 1 for
                    // friends, 2 for strangers, 3 for groups. The lists are created as ArrayList,
                    // so the Serializable cast holds.
                    if (item.sectionType == 1) {
                        intent.putExtra("friend_list", (Serializable) moreFriends);
                    } else if (item.sectionType == 2) {
                        intent.putExtra("friend_list", (Serializable) moreStrangers);
                    } else if (item.sectionType == 3) {
                        intent.putExtra("friend_list", (Serializable) moreGroups);
                    }
                    context.startActivity(intent);
                }
            });
        }

    }

    @Override
    public
    @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than the contact and more layouts gets a header holder.
        if (viewType == R.layout.contract_itme) {
            return new UserViewHolder(LayoutInflater.from(context).inflate(R.layout.contract_itme, parent, false));
        } else if (viewType == R.layout.item_search_more) {
            return new ButtonViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_more, parent, false));
        } else {
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_section_title, parent, false));
        }
    }

    /**
     * Returns the live list, header and more rows included, so its positions match the adapter's.
     */
    public List<User> getItems() {
        return items != null ? items : null;
    }

    public interface ItemClickListener {
        void onItemClick(View v, int position, User item);
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
        }
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        public TextView nickname;
        public ImageView avatar;
        public TextView verifyText;
        public TextView addButton;

        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
            nickname = itemView.findViewById(R.id.tv_title);
            verifyText = itemView.findViewById(R.id.tv_label);
            addButton = itemView.findViewById(R.id.tv_add_friend);
            avatar = itemView.findViewById(R.id.iv_image);
        }
    }

    public class ButtonViewHolder extends RecyclerView.ViewHolder {
        public ButtonViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Marker row for showing a whole section; sectionType tells which full list it opens.
     */
    public static class MoreItem extends User {
        public int sectionType;

        public MoreItem(int sectionType) {
            this.sectionType = sectionType;
        }

    }

    /**
     * Section title row. Both name getters return the title, so code reading a User's name sees
     * the header text.
     */
    public static class HeaderItem extends User {
        public String title;

        public HeaderItem(String type) {
            title = type;
        }

        @Override
        public String getNickname() {
            return title;
        }

        @Override
        public String getNoteName() {
            return title;
        }
    }
}
