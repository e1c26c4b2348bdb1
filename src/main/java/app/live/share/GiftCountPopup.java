/*
 * A popup that lists preset gift quantities, each with a short phrase, and reports the chosen
 * quantity as a string before it closes. The constructor inflates the layout and makes the window
 * wrap its content, take focus and close on outside touches over a transparent background. It then
 * fills a vertical list from giftCounts. Taps arrive through onItemClick, which indexes giftCounts
 * by row position, so giftCounts and the adapter's list must stay in the same order.
 */
package app.live.share;

import io.rong.callkit.R;
import ai.obneren.yogo.ui.bean.GiftCountBean;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.chat.adapter.GiftCountAdapter;
import app.settings.item.InsetDividerItemDecoration;
import app.live.list.ItemClickListener;
import app.util.MediaUtils;

import java.util.ArrayList;
import java.util.List;

public class GiftCountPopup extends PopupWindow implements ItemClickListener {
    public View contentView;
    public SwipeRecyclerView recyclerView;
    public GiftCountAdapter adapter;
    /**
     * Holds the same five entries as adapter.gifts, in the same order; list positions are looked
     * up here.
     */
    public List<GiftCountBean> giftCounts;
    public OnCountSelectedListener listener;

    public GiftCountPopup(Context context,OnCountSelectedListener listener) {
        this.listener=listener;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.pop_live_room_gift_count, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable lets a tap outside the popup dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(dw);

        setAnimationStyle(R.style.popwin_anim_style__bottom);

        recyclerView=contentView.findViewById(R.id.recycler);
        adapter=new GiftCountAdapter(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Dividers are 1dp translucent white lines, with a 12dp inset passed to
        // InsetDividerItemDecoration.
        recyclerView.addItemDecoration(new InsetDividerItemDecoration(0, MediaUtils.dpToPx(1),
                Color.parseColor("#33FFFFFF"), MediaUtils.dpToPx(12)));
        recyclerView.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        GiftCountBean countBean_14=new GiftCountBean();
        countBean_14.setCount("1314");
        countBean_14.setCountMean("一生一世");
        GiftCountBean countBean_5=new GiftCountBean();
        countBean_5.setCount("520");
        countBean_5.setCountMean("我爱你");
        GiftCountBean countBean_6=new GiftCountBean();
        countBean_6.setCount("66");
        countBean_6.setCountMean("好运连连");
        GiftCountBean countBean_10=new GiftCountBean();
        countBean_10.setCount("10");
        countBean_10.setCountMean("十全十美");
        GiftCountBean countBean_1=new GiftCountBean();
        countBean_1.setCount("1");
        countBean_1.setCountMean("一心一意");

        giftCounts=new ArrayList<>();
        // The add order is the display order, largest first: 1314, 520, 66, 10, 1.
        giftCounts.add(countBean_14);
        giftCounts.add(countBean_5);
        giftCounts.add(countBean_6);
        giftCounts.add(countBean_10);
        giftCounts.add(countBean_1);
        adapter.gifts.addAll(giftCounts);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onItemClick(View itemView, int pos) {
        if (listener != null) {
            // For example, tapping the third row (pos 2) passes "66". The popup closes even when
            // no listener is set.
            listener.onCountSelected(giftCounts.get(pos).getCount());
        }
        dismiss();
    }


    public interface OnCountSelectedListener {
        void onCountSelected(String count);

    }
}
