/*
 * Inflates its layout into itself and fills a four-column grid from a GiftAdapter, where a tapped
 * cell becomes the adapter's selection. The count field and the tvCount text are kept in step:
 * both start at 1 and both are replaced by whatever the count popup returns. The send button reads
 * the adapter's selection at tap time and passes it with the current count to sendListener.
 * setGiftData replaces the grid's items and moves the selection back to the first one.
 */
package ai.obneren.yogo.view.live;

import ai.obneren.yogo.databinding.ViewLiveGiftBinding;
import ai.obneren.yogo.ui.bean.GiftBean;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import app.chat.adapter.GiftAdapter;
import app.live.share.GiftCountPopup;

import java.util.List;

import io.reactivex.functions.BiConsumer;
import timber.log.Timber;

/**
 * The gift picker of a live room: a grid of gifts to select one from, the count to send (picked
 * from a popup, 1 by default) and the send button.
 */
public class GiftShow extends ConstraintLayout {

    public final ViewLiveGiftBinding binding;
    public final GiftAdapter adapter;
    /**
     * Read by the send button at tap time, so a count picked earlier still applies to a gift
     * chosen later.
     */
    public int count = 1;
    public BiConsumer<GiftBean, Integer> sendListener;

    public GiftShow(Context context) {
        this(context, null);
    }

    public GiftShow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewLiveGiftBinding.inflate(LayoutInflater.from(context), this, true);
        adapter = new GiftAdapter(context);
        binding.rclGift.setLayoutManager(new GridLayoutManager(context, 4));
        binding.rclGift.setOnItemClickListener((itemView, position) -> adapter.setSelectedPosition(position));
        binding.rclGift.setAdapter(adapter);
        // Shows the starting count of 1 before any pick is made.
        binding.tvCount.setText(String.valueOf(count));
        binding.tvCount.setOnClickListener(v -> new GiftCountPopup(context, selected -> {
            // The picked string sets both the number and the label, e.g. "10" stores 10 and shows
            // "10".
            count = Integer.parseInt(selected);
            binding.tvCount.setText(selected);
        }).showAsDropDown(binding.tvCount, 0, 0, Gravity.END));
        binding.tvCoinSent.setOnClickListener(v -> {
            // Nothing is sent unless a gift is selected and a listener has been set.
            GiftBean gift = (GiftBean) adapter.getSelectedItem();
            if (gift != null && sendListener != null) {
                try {
                    // BiConsumer.accept declares Exception, so a listener failure is logged
                    // through Timber here instead of leaving the click handler.
                    sendListener.accept(gift, count);
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        });
    }

    /**
     * Shows the gifts with the first one selected.
     */
    public void setGiftData(List<GiftBean> gifts) {
        adapter.replaceItems(gifts);
        adapter.setSelectedPosition(0);
    }

    public void setOnSendClickListener(BiConsumer<GiftBean, Integer> listener) {
        sendListener = listener;
    }
}
