/*
 * Fills a RecyclerView with mixed search results held by the FilterableListAdapter base: section
 * headers, contact or group rows, and rows that open a full local list. getItemViewType picks the
 * row kind from the entity class and returns a layout id as the view type, so onCreateViewHolder
 * can inflate that layout directly. onBindViewHolder first picks a background from the row's
 * position relative to the friend and group counts, then fills the row by holder kind. Contact-row
 * taps go to itemClickListener, while local-list rows start the detail search screen themselves.
 */
package e.a.a.a.friend;

import ai.obneren.yogo.ui.bean.ItemEntity;
import ai.obneren.yogo.ui.fuzzyserach.FuzzySearchDetailActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.rong.callkit.R;

import java.io.Serializable;
import java.util.List;

public class SearchAdapter extends FilterableListAdapter<ItemEntity, RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Receives contact-row taps; it may stay null, and then taps do nothing.
     */
    public OnItemClickListener itemClickListener;

    public SearchAdapter(List<ItemEntity> displayItems, Context context) {
        super(null, displayItems);
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Header and local-list entities are checked first, so every other ItemEntity, person or
        // group, uses the contact layout.
        if (displayItems.get(position) instanceof HeaderEntity) {
            return R.layout.item_section_title;
        } else if (displayItems.get(position) instanceof LocalListEntity) {
            return R.layout.item_search_more;
        }
        return R.layout.contract_itme;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is one of the three layout ids from getItemViewType, so the holder class always
        // matches the entity class that the bind step casts to.
        if (viewType == R.layout.item_section_title) {
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_section_title, parent, false));
        } else if (viewType == R.layout.item_search_more) {
            return new LocalListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_more, parent, false));
        }
        return new ContactViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.contract_itme, parent, false));
    }

    /**
     * The adapter passes the tapped view, the position captured at bind time and the entity at
     * that position, and ignores the returned boolean.
     */
    public interface OnItemClickListener {
        boolean onItemClick(View view, int position, ItemEntity value);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder v, final int position) {
        // Backgrounds assume friend rows at positions 1 to friendItems.size() and the first group
        // row at friendItems.size() + 2. With 3 friends, 2 groups and 7 rows, position 1 gets the
        // top shape, 3 the bottom shape, 5 the top shape, 6 (the last) the bottom shape, and the
        // others plain white.
        if (friendItems.size() > 1) {
            if (position == 1) {
                v.itemView.setBackground(context.getDrawable(R.drawable.bg_list_item_top));
            } else if (position == friendItems.size()) {
                v.itemView.setBackground(context.getDrawable(R.drawable.bg_list_item_bottom));
            } else if (groupItems.size() == 1 && position == friendItems.size() + 2) {
                v.itemView.setBackground(context.getDrawable(R.drawable.bg_list_item_single));
            } else if (groupItems.size() > 1 && position == friendItems.size() + 2) {
                v.itemView.setBackground(context.getDrawable(R.drawable.bg_list_item_top));
            } else if (groupItems.size() > 1 && (position == displayItems.size() - 1)) {
                v.itemView.setBackground(context.getDrawable(R.drawable.bg_list_item_bottom));
            } else {
                v.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        } else if (friendItems.size() == 1) {
            if (position == 1) {
                v.itemView.setBackground(context.getDrawable(R.drawable.bg_list_item_single));
            } else if (groupItems.size() == 1 && position == friendItems.size() + 2) {
                v.itemView.setBackground(context.getDrawable(R.drawable.bg_list_item_single));
            } else if (groupItems.size() > 1 && position == friendItems.size() + 2) {
                v.itemView.setBackground(context.getDrawable(R.drawable.bg_list_item_top));
            } else if (groupItems.size() > 1 && (position == displayItems.size() - 1)) {
                v.itemView.setBackground(context.getDrawable(R.drawable.bg_list_item_bottom));
            } else {
                v.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        } else {
            if (groupItems.size() > 1) {
                if (position == 1) {
                    v.itemView.setBackground(context.getDrawable(R.drawable.bg_list_item_top));
                } else if (position == displayItems.size() - 1) {
                    v.itemView.setBackground(context.getDrawable(R.drawable.bg_list_item_bottom));
                } else {
                    v.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
                }
            } else if (groupItems.size() == 1) {
                if (position == 1) {
                    v.itemView.setBackground(context.getDrawable(R.drawable.bg_list_item_single));
                }
            }
        }

        // The holder-specific code below runs after the position rules, so header and local-list
        // rows replace the background chosen above.
        if (v instanceof ContactViewHolder) {
            ContactViewHolder contactViewHolder = (ContactViewHolder) v;
            contactViewHolder.nameView.setText(displayItems.get(position).getValue());
            // Status -2 hides the action button and the mobile number. Any other status shows them
            // again, which a recycled view needs after it showed a -2 row.
            if (displayItems.get(position).getStatus() == -2) {
                contactViewHolder.actionView.setVisibility(View.GONE);
                contactViewHolder.mobileView.setVisibility(View.GONE);
            } else {
                contactViewHolder.actionView.setVisibility(View.VISIBLE);
                contactViewHolder.mobileView.setVisibility(View.VISIBLE);
            }
            // Rows with a user id (SearchResultObserver also stores a group's id there) get an
            // avatar and a status button. Rows without one are drawn as contacts to invite.
            if (displayItems.get(position).getUserId() != null) {
                contactViewHolder.mobileView.setText(displayItems.get(position).getMobile());
                // Clearing the Glide target when there is no avatar keeps a recycled view from
                // showing the previous row's image.
                if (displayItems.get(position).getAvatar() != null)
                    Glide.with(context).load(displayItems.get(position).getAvatar()).apply(RequestOptions.circleCropTransform()).into(contactViewHolder.avatarView);
                else
                    Glide.with(context).clear(contactViewHolder.avatarView);
                // Here the whole row handles taps, so the action button is made inert. The invite
                // branch below does the reverse.
                contactViewHolder.actionView.setOnClickListener(null);
                contactViewHolder.actionView.setClickable(false);
                // -1 shows "添加" (add) on the add-button background, while 0 shows "请求验证中"
                // (verification requested), 1 shows "已添加" (added) and 2 shows "等待验证" (awaiting
                // verification), these three in text_black_alpha_50 on white. Any other value
                // keeps the text and colors from the view's previous binding.
                switch (displayItems.get(position).getStatus()) {
                    case -1:
                        contactViewHolder.actionView.setText("添加");
                        contactViewHolder.actionView.setTextColor(context.getResources().getColor(R.color.white));
                        contactViewHolder.actionView.setBackground(context.getResources().getDrawable(R.drawable.bg_add_friend_button));
                        break;
                    case 0:
                        contactViewHolder.actionView.setText("请求验证中");
                        contactViewHolder.actionView.setBackgroundColor(context.getResources().getColor(R.color.white));
                        contactViewHolder.actionView.setTextColor(context.getResources().getColor(R.color.text_black_alpha_50));
                        break;
                    case 1:
                        contactViewHolder.actionView.setText("已添加");
                        contactViewHolder.actionView.setBackgroundColor(context.getResources().getColor(R.color.white));
                        contactViewHolder.actionView.setTextColor(context.getResources().getColor(R.color.text_black_alpha_50));
                        break;
                    case 2:
                        contactViewHolder.actionView.setText("等待验证");
                        contactViewHolder.actionView.setBackgroundColor(context.getResources().getColor(R.color.white));
                        contactViewHolder.actionView.setTextColor(context.getResources().getColor(R.color.text_black_alpha_50));
                        break;
                    default:
                        break;
                }
                v.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(view, position, displayItems.get(position));
                        }
                    }
                });
            } else {
                // Rows without a user id show "邀请" (invite) and take taps only on that button.
                contactViewHolder.actionView.setText("邀请");
                contactViewHolder.actionView.setTextColor(context.getResources().getColor(R.color.text));
                contactViewHolder.actionView.setBackground(context.getResources().getDrawable(R.drawable.bg_invite_button));
                // A name of at least one character has its first char drawn onto a copy of
                // bg_letter_avatar, shown as a round avatar; a null or empty name clears the
                // image.
                if (displayItems.get(position).getValue() != null && displayItems.get(position).getValue().length() >= 1) {
                    String fistLetter = displayItems.get(position).getValue().substring(0, 1);
                    Drawable drawable = context.getResources().getDrawable(R.drawable.bg_letter_avatar);
                    // This cast throws ClassCastException unless bg_letter_avatar resolves to a
                    // BitmapDrawable.
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    // The copy is mutable because Canvas can only draw into a mutable bitmap, and
                    // drawing on it leaves the resource's own bitmap untouched.
                    Bitmap letterBitmap = bitmap.copy(Bitmap.Config.ARGB_8888,
                            true);
                    Canvas canvas = new Canvas(letterBitmap);
                    Paint paint = new Paint();
                    paint.setAntiAlias(true); //防止边缘锯齿
                    paint.setDither(true); //防止抖动
                    paint.setTextSize(24);
                    paint.setColor(Color.parseColor("#9FD9CD"));
                    // Integer division places the text a third of the width in, with its baseline
                    // 6 px below the middle. A 96 x 96 bitmap gives x = 32, y = 54.
                    canvas.drawText(fistLetter, letterBitmap.getWidth() / 3, letterBitmap.getHeight() / 2 + 6, paint);
                    Glide.with(context).load(letterBitmap).apply(RequestOptions.circleCropTransform()).into(contactViewHolder.avatarView);
                } else {
                    Glide.with(context).clear(contactViewHolder.avatarView);
                }
                // This removes any row listener that an earlier contact binding set on this
                // recycled view.
                v.itemView.setOnClickListener(null);
                contactViewHolder.mobileView.setText(displayItems.get(position).getMobile());
                contactViewHolder.actionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(view, position, displayItems
                                    .get(position));
                        }
                    }
                });
            }
        } else if (v instanceof HeaderViewHolder) {
            HeaderEntity entity = (HeaderEntity) displayItems.get(position);
            ((HeaderViewHolder) v).titleView.setText(entity.text);
            v.itemView.setBackgroundColor(context.getResources().getColor(R.color.cf7f7f7));
        } else if (v instanceof LocalListViewHolder) {
            LocalListEntity entity = (LocalListEntity) displayItems.get(position);
            // Local-list rows always get the bottom background, whatever the position rules chose.
            v.itemView.setBackground(context.getDrawable(R.drawable.bg_list_item_bottom));
            // On tap, type 1 sends allFriends and type 2 sends allGroups as "friend_list", other
            // values send no list, and "from_local" is always true.
            int type = entity.type;
            v.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent inten = new Intent(context, FuzzySearchDetailActivity.class);
                    inten.putExtra("from_local", true);
                    if (type == 1) {
                        // The cast throws ClassCastException unless the list object is
                        // Serializable, which Intent extras require.
                        inten.putExtra("friend_list", (Serializable) allFriends);
                    } else if (type == 2) {
                        inten.putExtra("friend_list", (Serializable) allGroups);
                    }
                    context.startActivity(inten);
                }
            });
        }
    }

    public static class ContactViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView avatarView;
        public TextView mobileView;
        public TextView actionView;

        public ContactViewHolder(View v) {
            super(v);
            nameView = v.findViewById(R.id.contact_name);
            avatarView = v.findViewById(R.id.avatar_image);
            mobileView = v.findViewById(R.id.contact_phone);
            actionView = v.findViewById(R.id.action);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
        }
    }

    /**
     * type picks the list this row opens: 1 for allFriends, 2 for allGroups.
     */
    public static class LocalListEntity extends ItemEntity {
        public int type;

        public LocalListEntity(String id, String value, List<String> letters, String mobile, String mPartUrl, String avatar, int mStatus, String groupId, boolean isGroupType) {
            super(id, value, letters, mobile, mPartUrl, avatar, mStatus, groupId, isGroupType);
        }
    }

    /**
     * This adapter reads only text from a header, shown as its section title.
     */
    public static class HeaderEntity extends ItemEntity {

        public String text;

        public HeaderEntity(String id, String value, List<String> letters, String mobile, String mPartUrl, String avatar, int mStatus, String groupId, boolean isGroupType) {
            super(id, value, letters, mobile, mPartUrl, avatar, mStatus, groupId, isGroupType);
        }
    }

    public class LocalListViewHolder extends RecyclerView.ViewHolder {
        public LocalListViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
