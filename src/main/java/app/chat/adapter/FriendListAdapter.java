/*
 * Builds a contact list in two sections. setDatas splits users into registered ones (non-null user
 * id) and unregistered ones. It then flattens them into one list, with a header row before each
 * non-empty group, and sorts only the unregistered group by pinyin initial. Header rows are
 * SectionHeader objects kept in the same User list; getItemViewType tells them apart by class and
 * returns layout ids that onCreateViewHolder inflates. onBindViewHolder picks each contact row's
 * rounded background from its position and the two group sizes, fills the name, subtitle, avatar
 * and action label, and attaches a FriendListUserClickListener. setDatas must run before binding
 * so the group lists and the avatar color list are filled.
 */
package app.chat.adapter;

import ai.obneren.yogo.greendao.bean.User;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.main.core.data.livedata.pinyin.PinyinHelper;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import com.bumptech.glide.Glide;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class FriendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    public String defaultUserName = "嘟嘟用户";// 已注册用户分组的标题

    public Context context;
    public List<User> users;
    /**
     * Both group lists are filled only by setDatas. onBindViewHolder reads their sizes to find
     * where each group starts and ends in the flat list.
     */
    public List<User> unregisteredUsers;
    public List<User> registeredUsers;
    public OnUserClickListener onUserClickListener;

    /**
     * Holds six color strings set by setDatas. Letter avatars pick one of them by position modulo
     * 6.
     */
    public List<String> avatarColors;

    @Override
    public int getItemCount() {
        // The count includes header rows. For example, 3 registered and 2 unregistered users give
        // 7 rows.
        return users == null ? 0 : users.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Layout resource ids double as view types, so onCreateViewHolder can compare viewType
        // with the layout it inflates.
        if(users.get(position) instanceof SectionHeader) {
            return R.layout.item_section_title;
        } else {
            return R.layout.contract_itme;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof UserViewHolder) {
            UserViewHolder userHolder = (UserViewHolder)holder;
            User user = users.get(position);

            // 根据条目在分组中的位置设置圆角背景
            if(userHolder.adapter.registeredUsers.size() > 1) {
                // In the flat list, the registered header sits at 0 and registered users at 1..R.
                // The unregistered header is at R+1, and its users run from R+2 to the end. With
                // R=3 and 2 unregistered users, positions 1 and 3 get top and bottom, 2 stays
                // white, and 5 and 6 get top and bottom.
                if(position == 1) {
                    userHolder.itemView.setBackground(userHolder.adapter.context.getDrawable(R.drawable.bg_list_item_top));
                } else if(position == userHolder.adapter.registeredUsers.size()) {
                    userHolder.itemView.setBackground(userHolder.adapter.context.getDrawable(R.drawable.bg_list_item_bottom));
                } else if(userHolder.adapter.unregisteredUsers.size() == 1 && position == userHolder.adapter.registeredUsers.size() + 2) {
                    userHolder.itemView.setBackground(userHolder.adapter.context.getDrawable(R.drawable.bg_list_item_single));
                } else if(userHolder.adapter.unregisteredUsers.size() > 1 && position == userHolder.adapter.registeredUsers.size() + 2) {
                    userHolder.itemView.setBackground(userHolder.adapter.context.getDrawable(R.drawable.bg_list_item_top));
                } else if(userHolder.adapter.unregisteredUsers.size() > 1 && position == userHolder.adapter.users.size() - 1) {
                    userHolder.itemView.setBackground(userHolder.adapter.context.getDrawable(R.drawable.bg_list_item_bottom));
                } else {
                    userHolder.itemView.setBackgroundColor(ContextCompat.getColor(userHolder.adapter.context, R.color.white));
                }
            } else if(userHolder.adapter.registeredUsers.size() == 1) {
                // A lone registered user at position 1 gets the single shape. The unregistered
                // group follows the same rules with R = 1, so its first user sits at position 3.
                if(position == 1) {
                    userHolder.itemView.setBackground(userHolder.adapter.context.getDrawable(R.drawable.bg_list_item_single));
                } else if(userHolder.adapter.unregisteredUsers.size() == 1 && position == userHolder.adapter.registeredUsers.size() + 2) {
                    userHolder.itemView.setBackground(userHolder.adapter.context.getDrawable(R.drawable.bg_list_item_single));
                } else if(userHolder.adapter.unregisteredUsers.size() > 1 && position == userHolder.adapter.registeredUsers.size() + 2) {
                    userHolder.itemView.setBackground(userHolder.adapter.context.getDrawable(R.drawable.bg_list_item_top));
                } else if(userHolder.adapter.unregisteredUsers.size() > 1 && position == userHolder.adapter.users.size() - 1) {
                    userHolder.itemView.setBackground(userHolder.adapter.context.getDrawable(R.drawable.bg_list_item_bottom));
                } else {
                    userHolder.itemView.setBackgroundColor(ContextCompat.getColor(userHolder.adapter.context, R.color.white));
                }
            } else {
                // With no registered users, the unregistered header is at 0 and its users start at
                // 1. Position 1 is then the top row and the last row of the list is the bottom
                // row.
                if(userHolder.adapter.unregisteredUsers.size() > 1) {
                    if(position == 1) {
                        userHolder.itemView.setBackground(userHolder.adapter.context.getDrawable(R.drawable.bg_list_item_top));
                    } else if(position == userHolder.adapter.users.size() - 1) {
                        userHolder.itemView.setBackground(userHolder.adapter.context.getDrawable(R.drawable.bg_list_item_bottom));
                    } else {
                        userHolder.itemView.setBackgroundColor(ContextCompat.getColor(userHolder.adapter.context, R.color.white));
                    }
                } else if(userHolder.adapter.unregisteredUsers.size() == 1) {
                    // With one unregistered user and no registered users, the only contact row is
                    // at position 1, and it gets the single shape.
                    if(position == 1) {
                        userHolder.itemView.setBackground(userHolder.adapter.context.getDrawable(R.drawable.bg_list_item_single));
                    }
                }
            }
            // The status label is shown on every contact row, because each row fills it with
            // either a friend state or an invite label.
            userHolder.statusView.setVisibility(View.VISIBLE);
            userHolder.nameView.setText(user.getMobileNoteName());
            // A non-null user id marks a registered user. The subtitle shows a prefixed
            // remark-or-nickname, the avatar comes from the first entry of getAvatars(), and the
            // label reflects getFriendStatus().
            if(user.getUserId() != null) {
                userHolder.remarkView.setText(new StringBuilder("嘟嘟：").append(user.getRemarkOrNick()).toString());
                if(user.getAvatars() != null && !user.getAvatars().isEmpty() && user.getAvatars().get(0) != null) {
                    Glide.with(userHolder.adapter.context).load(user.getAvatars().get(0).avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(userHolder.avatarView);
                } else {
                    // Clearing the Glide target removes any image left from an earlier binding of
                    // this recycled view.
                    Glide.with(userHolder.adapter.context).clear(userHolder.avatarView);
                }

                int friendStatus = user.getFriendStatus();

                // Status 0 shows a pending-verification label and 1 shows an added label; both use
                // white with half-alpha black text. Status -1 or 2 shows an add button with its
                // own drawable. Other values change nothing on the label here.
                switch (friendStatus) {
                    case 0:
                        userHolder.statusView.setText("等待验证");
                        userHolder.statusView.setBackgroundColor(userHolder.adapter.context.getResources().getColor(R.color.white));
                        userHolder.statusView.setTextColor(ContextCompat.getColor(userHolder.adapter.context, R.color.text_black_alpha_50));
                        break;
                    case 1:
                        userHolder.statusView.setText("已添加");
                        userHolder.statusView.setBackgroundColor(userHolder.adapter.context.getResources().getColor(R.color.white));
                        userHolder.statusView.setTextColor(ContextCompat.getColor(userHolder.adapter.context, R.color.text_black_alpha_50));
                        break;
                    case -1:
                    case 2:
                        userHolder.statusView.setText("添加");
                        userHolder.statusView.setBackgroundColor(ContextCompat.getColor(userHolder.adapter.context, R.color.white));
                        // setBackground after setBackgroundColor replaces the color fill, so the
                        // drawable is what shows.
                        userHolder.statusView.setBackground(userHolder.adapter.context.getResources().getDrawable(R.drawable.bg_add_friend_button));
                        break;
                }
            } else {
                // Unregistered users show their mobile number and an invite label, and get a
                // generated letter avatar instead of a loaded image.
                userHolder.remarkView.setText(user.getMobile());
                userHolder.statusView.setText("邀请");

                userHolder.statusView.setBackgroundColor(ContextCompat.getColor(userHolder.adapter.context, R.color.black));
                userHolder.statusView.setBackground(userHolder.adapter.context.getResources().getDrawable(R.drawable.bg_invite_button));

                String name = user.getMobileNoteName();
                // A letter avatar is drawn only when the display name has at least one character.
                // A null or empty name leaves the avatar view untouched.
                if(name != null && name.length() >= 1) {
                    // position % 6 cycles through the six colors row by row. Position 7, for
                    // example, uses index 1.
                    String drawableColor = userHolder.adapter.avatarColors.get(position % 6);
                    String s = user.getMobileNoteName().substring(0, 1);

                    // A mutable ARGB_8888 copy is needed because Canvas can draw only into mutable
                    // bitmaps. Drawing on the copy also leaves the drawable's own bitmap
                    // unchanged. The drawable must be a BitmapDrawable for the cast to succeed.
                    Bitmap bitmap = ((BitmapDrawable) userHolder.adapter.context.getResources().getDrawable(R.drawable.bg_letter_avatar)).getBitmap().copy(Bitmap.Config.ARGB_8888, true);
                    Canvas canvas = new Canvas(bitmap);

                    // The whole bitmap is flooded with the chosen color before the letter is
                    // drawn.
                    canvas.drawColor(Color.parseColor(drawableColor));

                    Paint paint = new Paint();
                    paint.setStyle(Paint.Style.FILL);
                    paint.setAntiAlias(true); // 设置画笔的锯齿效果，true是去除
                    paint.setDither(true); // 设置抖动
                    paint.setTextSize(32);
                    paint.setColor(Color.WHITE); // 画笔颜色 -- 文字颜色
                    paint.setTextAlign(Paint.Align.CENTER); // 以指定的点P作为文本的中心来绘制文本，

                    Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                    // The baseline centers the letter vertically: half the font height minus its
                    // bottom gives the offset from the middle to the baseline, and half the bitmap
                    // height is then added. With top -30, bottom 8 and a 100-pixel bitmap:
                    // (8+30)/2 - 8 + 50 = 61.
                    float baseline =(fontMetrics.bottom - fontMetrics.top)/2 - fontMetrics.bottom + bitmap.getHeight() / 2;
                    // Center alignment makes half the bitmap width the horizontal middle of the
                    // letter.
                    canvas.drawText(s, bitmap.getWidth() / 2, baseline, paint);
                    Glide.with(userHolder.adapter.context).load(bitmap).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(userHolder.avatarView);
                }
            }

            // A new listener is created on each bind and captures this row's position and user, so
            // a tap reports the values from the latest binding.
            userHolder.statusView.setOnClickListener(new FriendListUserClickListener(userHolder, position, user));

        } else if (holder instanceof SectionViewHolder) {
            SectionViewHolder sectionHolder = (SectionViewHolder)holder;
            // Header rows get their title through getMobileNoteName, which SectionHeader overrides
            // to return its text.
            User user = users.get(position);
            sectionHolder.titleView.setText(user.getMobileNoteName());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than the contact layout gets a section holder.
        if (viewType == R.layout.contract_itme) {
            return new UserViewHolder(LayoutInflater.from(context).inflate(R.layout.contract_itme, parent, false));
        } else {
            return new SectionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_section_title, parent, false));
        }
    }

    public FriendListAdapter(Context ctx) {
        this.context = ctx;
        users = new ArrayList<>();
        unregisteredUsers = new ArrayList<>();
        registeredUsers = new ArrayList<>();
        avatarColors = new ArrayList<>();
    }

    /**
     * Rebuilds everything from scratch. It clears the flat list, both groups and the colors, so
     * repeated calls never pile up rows. Null or empty data gives an empty list, which is still
     * refreshed.
     */
    public void setDatas(List<User> data) {
        this.users.clear();
        unregisteredUsers.clear();
        registeredUsers.clear();
        avatarColors.clear();
        if(data != null && !data.isEmpty()) {
            for(User user: data) {
                // A null user id sends the user to the unregistered group. Both groups keep the
                // input order until the sort below.
                if(user.getUserId() == null) {
                    unregisteredUsers.add(user);
                } else {
                    registeredUsers.add(user);
                }
            }
        }

        if(!registeredUsers.isEmpty()) {
            this.users.add(new SectionHeader(defaultUserName));
            this.users.addAll(registeredUsers);
        }
        if(!unregisteredUsers.isEmpty()) {
            this.users.add(new SectionHeader("邀请他们"));

            // Only the unregistered group is sorted, after its header is added and before its
            // users are appended. The registered group keeps its input order.
            Collections.sort(unregisteredUsers, new PinyinComparator());

            this.users.addAll(unregisteredUsers);
        }

        avatarColors.add("#F58888");
        avatarColors.add("#55DDBB");
        avatarColors.add("#66BBFF");
        avatarColors.add("#9977EE");
        avatarColors.add("#EE77D0");
        avatarColors.add("#FFC477");

        // The whole list is refreshed because the position of every row may have changed.
        notifyDataSetChanged();
    }

    /**
     * The holder keeps its enclosing adapter so that binding and FriendListUserClickListener can
     * reach the adapter's lists, context and listener.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {
        // 创建该 ViewHolder 的适配器
        final FriendListAdapter adapter = FriendListAdapter.this;

        public TextView nameView;
        public TextView remarkView;
        public TextView statusView;
        public ImageView avatarView;

        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(io.rong.callkit.R.id.name);
            remarkView = itemView.findViewById(io.rong.callkit.R.id.remark);
            statusView = itemView.findViewById(io.rong.callkit.R.id.status);
            avatarView = itemView.findViewById(io.rong.callkit.R.id.avatar);
        }
    }

    public class SectionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public SectionViewHolder(@NonNull View itemView) {
            super(itemView);
            // Header rows reuse the name view id for their title.
            titleView = itemView.findViewById(io.rong.callkit.R.id.name);
        }
    }

    public interface OnUserClickListener {
        /**
         * Receives the tapped view, the row position captured at bind time, and that row's user.
         */
        boolean onItemClick(View view, int position, User user);
    }

    /**
     * Compares only the uppercased first letter of each name's pinyin, so names sharing an initial
     * compare equal. Collections.sort is stable, so those names keep their input order. "@" sorts
     * before everything and "#" after everything. Otherwise letters compare as strings, so "B"
     * against "A" is positive. Empty pinyin gives "", which sorts before letters.
     */
    public class PinyinComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            User user1 = (User)o1;
            User user2 = (User)o2;
            String pinyin1 = PinyinHelper.getPinyin(user1.getMobileNoteName());
            String pinyin2 = PinyinHelper.getPinyin(user2.getMobileNoteName());
            String head1 = TextUtils.isEmpty(pinyin1) ? "" : pinyin1.substring(0, 1).toUpperCase();
            String head2 = TextUtils.isEmpty(pinyin2) ? "" : pinyin2.substring(0, 1).toUpperCase();
            return head1.equals(head2)
                ? 0
                : head1.equals("@") || head2.equals("#")
                ? -1
                : (!head1.equals("#") && !head2.equals("@") ? head1.compareTo(head2) : 1);
        }
    }

    /**
     * Header rows are stored as a User so they fit in the same list, and getItemViewType
     * recognizes them by class.
     */
    public static class SectionHeader extends User {
        public String text;

        public SectionHeader(String nameRes) {
            this.text = nameRes;
        }

        @Override
        public String getMobileNoteName() {
            return text;
        }
    }
}
