/*
 * Shows one received gift as a compact row: the sender's avatar and nickname, a localized line
 * naming the gift, the gift icon and a count label. Every constructor funnels into the
 * three-argument one, which inflates the layout into this view and binds the annotated fields.
 * setData then fills those fields from a GiftMessage, so it only works after construction has
 * bound them.
 */
package ai.obneren.yogo.ui.liveroom.gift;

import ai.obneren.yogo.ui.liveroom.message.im.GiftMessage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import app.common.AppUtils;

import io.rong.callkit.R;

import app.common.StringUtils;

public class ReceivedGiftView extends ConstraintLayout {

    /**
     * The fields are public and non-final because the generated binding assigns them directly;
     * they stay null until ButterKnife.bind runs.
     */
    @BindView(R.id.cl_rootLayout)
    public ConstraintLayout clRootLayout;
    @BindView(R.id.cl_gift)
    public ConstraintLayout clGift;
    @BindView(R.id.iv_avatar)
    public SimpleDraweeView ivAvatar;
    @BindView(R.id.tv_Name)
    public AppCompatTextView tvName;
    @BindView(R.id.tv_Message)
    public AppCompatTextView tvMessage;
    @BindView(R.id.iv_gift)
    public SimpleDraweeView ivGift;
    @BindView(R.id.tv_giftCount)
    public AppCompatTextView tvGiftCount;

    public ReceivedGiftView(Context context) {
        this(context, null);
    }

    public ReceivedGiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReceivedGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as root attaches the inflated layout as children of this view, so the
        // returned view is this view and binding against it finds every id.
        View inflate = inflate(context, R.layout.layout_received_gift_view, this);
        ButterKnife.bind(this, inflate);
    }

    public void setData(GiftMessage giftMessage){
        // A null message leaves whatever the row showed before in place rather than clearing it.
        if (giftMessage != null) {
            AppUtils.setImageUrl(ivAvatar, giftMessage.getAvatar());
            AppUtils.setImageUrl(ivGift, giftMessage.getGiftIconUrl());
            tvName.setText(giftMessage.getNickname());
            tvMessage.setText(getContext().getString(R.string.gift_sent, giftMessage.getGiftName()));
            // The count label is the prefix "x" followed by getGiftCount().
            tvGiftCount.setText(StringUtils.withPrefix("x").append(giftMessage.getGiftCount()).toString());
        }

    }

}
