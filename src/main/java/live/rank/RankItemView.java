/*
 * Ranking entry that inflates view_rank_item into itself and shows an avatar with a rank badge.
 * bind loads the avatar URL first and then styles the badge: ranks 1 to 3 get an icon and a tinted
 * avatar background, and higher ranks get a numbered badge.
 */
package live.rank;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import app.common.AppUtils;

import io.rong.callkit.R;

public class RankItemView extends ConstraintLayout {
    public SimpleDraweeView avatar;
    public AppCompatTextView rankText;

    public RankItemView(Context context) {
        super(context, null, 0);
        final View view = View.inflate(context, R.layout.view_rank_item, this);
        avatar = view.findViewById(R.id.avatar);
        rankText = view.findViewById(R.id.rank);
    }

    private void setIndex(int index) {
        // Zero or negative ranks change nothing, so the view keeps the style from its previous
        // bind.
        if (index <= 0) return;
        // Only the numbered badge sets a tint, so clearing it first stops a top-three icon from
        // being tinted white after a numbered rank.
        rankText.setBackgroundTintList(null);
        switch (index) {
            case 1:
                avatar.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.live_rank_top_1)));
                rankText.setBackgroundResource(R.mipmap.icon_rank_1);
                rankText.setText(null);
                return;
            case 2:
                avatar.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.live_rank_top_2)));
                rankText.setBackgroundResource(R.mipmap.icon_rank_2);
                rankText.setText(null);
                return;
            case 3:
                avatar.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.live_rank_top_3)));
                rankText.setBackgroundResource(R.mipmap.icon_rank_3);
                rankText.setText(null);
                return;
            default:
                avatar.setBackgroundTintList(null);
                rankText.setBackgroundResource(R.drawable.bg_rank_number);
                rankText.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                // Rank 7, for example, shows "7" in black on the white-tinted bg_rank_number.
                rankText.setText(String.valueOf(index));
                rankText.setTextColor(Color.BLACK);
        }
    }

    public void bind(String url, int index) {
        AppUtils.setImageUrl(avatar, url);
        setIndex(index);
    }
}
