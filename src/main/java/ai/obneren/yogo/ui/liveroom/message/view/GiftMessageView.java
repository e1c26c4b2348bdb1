/*
 * Renders a gift notice as a single line of text whose leading nickname is clickable and whose
 * remainder is tinted. Glide loads the gift icon and attaches it to the right of the text.
 * setContent builds the spans synchronously, and the icon arrives later through the CustomTarget
 * callback.
 */
package ai.obneren.yogo.ui.liveroom.message.view;

import io.rong.callkit.R;
import ai.obneren.yogo.ui.bean.BaseMessage;
import ai.obneren.yogo.ui.liveroom.message.im.GiftMessage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.util.MediaUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import io.rong.imlib.model.MessageContent;

public class GiftMessageView extends BaseMessage {
    public AppCompatTextView tvMessage;

    public GiftMessageView(Context context) {
        super(context);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_gift_content, this);
        tvMessage = view.findViewById(R.id.tv_gift_message);
    }

    @Override
    public void setContent(MessageContent content, String uId, String fromHeader, String roomId) {
        GiftMessage message = (GiftMessage) content;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getContext().getString(R.string.gift_tip_message, message.getNickname(),
                message.getGiftCount(), message.getGiftName()));
        // The nickname must sit at index 0 of the formatted gift_tip_message, because the span
        // covers exactly its characters and opens that user through MessageClickableSpan.
        builder.setSpan(new MessageClickableSpan(getContext(), message.getUserId()), 0, message.getNickname().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Highlighting starts four characters after the nickname, so the template must put exactly
        // four characters between them. For nickname "Ann", the clickable range is 0 to 3 and the
        // highlight runs from 7 to the end.
        builder.setSpan(
            new ForegroundColorSpan(getContext().getResources().getColor(R.color.gift_highlight)),
            4 + message.getNickname().length(), builder.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, the TextView never routes taps to the clickable span.
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        tvMessage.setText(builder);

        RequestBuilder<Drawable> requestBuilder = Glide.with(getContext()).asDrawable();
        requestBuilder.load(message.getGiftIconUrl());
        requestBuilder.into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // setCompoundDrawables draws the drawable only within bounds already set on it, so
                // they are set to a dpToPx(20) square before the drawable is attached on the
                // right.
                resource.setBounds(0, 0, MediaUtils.dpToPx(20), MediaUtils.dpToPx(20));
                tvMessage.setCompoundDrawables(null, null, resource, null);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
