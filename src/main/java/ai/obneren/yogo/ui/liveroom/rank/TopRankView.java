/*
 * Shows a horizontal row of ranked avatar items. Each call to setItems rebuilds the row from a
 * list of avatar strings, numbering them from 1 in list order.
 */
package ai.obneren.yogo.ui.liveroom.rank;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import io.rong.callkit.R;

import app.util.MediaUtils;
import live.rank.RankItemView;

import java.util.List;

public class TopRankView extends LinearLayout {

    public LinearLayout container;

    public TopRankView(Context context) {
        this(context, null);
    }

    public TopRankView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopRankView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TopRankView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // View.inflate with this as root attaches the layout and returns this same view, so
        // container refers to TopRankView itself.
        container = (LinearLayout) LinearLayout.inflate(context, R.layout.layout_top_contribute_rank, this);
    }

    public void setItems(List<String> avatars) {
        // Clearing first makes each call replace the whole row, and a null or empty list leaves
        // the row empty.
        container.removeAllViews();
        if (avatars != null && !avatars.isEmpty()) {

            for (int i = 0; i < avatars.size(); i++) {
                RankItemView rankItemView = new RankItemView(getContext());
                rankItemView.bind(avatars.get(i), i + 1);
                // The first item keeps default layout params and later ones get a 3dp left gap, so
                // three avatars get ranks 1, 2, 3 with gaps of 0, 3dp and 3dp.
                if (i > 0) {
                    // 设置边界
                    LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(MediaUtils.dpToPx(3f), 0, 0, 0);
                    rankItemView.setLayoutParams(layoutParams);
                }
                container.addView(rankItemView);
            }
        }
    }
}
