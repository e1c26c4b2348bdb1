/*
 * Renders robot push messages as a bubble with text, an optional image and an optional action
 * label, and turns a tap into navigation. newView caches the views and the context in a holder tag
 * and also stores the context in a provider field. bindView fills the holder, loading images
 * through Glide. onItemClick uses the stored context and the message's app page code to pick a
 * screen.
 */
package app.message.provider;

import ai.obneren.speech.view.SpeechActivity;
import ai.obneren.yogo.ui.settings.AccountSafetyFragment;
import ai.obneren.yogo.ui.settings.EmptyActivity;
import ai.obneren.yogo.ui.wechat.view.RobotPushMessage;
import ai.obneren.yogo.webview.WebViewActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.GlobalContact;

import io.rong.imkit.R;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import com.bumptech.glide.Glide;
import timber.log.Timber;

/**
 * 机器人推送消息
 */
@ProviderTag(messageContent = RobotPushMessage.class, showProgress = false, showSummaryWithName = false, showPortrait = true)
public class RobotPushMessageProvider extends IContainerItemProvider.MessageProvider<RobotPushMessage> {

    /**
     * Per-row view cache, including the inflating context that Glide loads use.
     */
    private static class RobotPushViewHolder {
        Context context;
        TextView contentView;
        ImageView imageView;
        TextView buttonView;
    }

    /**
     * Context from the most recent newView call, shared by all rows. It is null until a view is
     * created, and onItemClick uses it to start screens.
     */
    Context context;

    @Override
    public void bindView(View v, int position, RobotPushMessage content, UIMessage message) {
        RobotPushMessage robotPushMessage = content;
        RobotPushViewHolder holder = (RobotPushViewHolder) v.getTag();
        if (robotPushMessage != null) {
            // Each field is reset when it is empty, so a recycled row never shows the text, image
            // or button of a previous message.
            if (!TextUtils.isEmpty(robotPushMessage.getContent())) {
                holder.contentView.setText(robotPushMessage.getContent());
            } else {
                holder.contentView.setText(null);
            }
            if (!TextUtils.isEmpty(robotPushMessage.getImgUrl())) {
                Glide.with(holder.context).load(robotPushMessage.getImgUrl()).into(holder.imageView);
                holder.imageView.setVisibility(View.VISIBLE);
            } else {
                holder.imageView.setVisibility(View.GONE);
                // Resource 0 clears any drawable left in the view.
                holder.imageView.setImageResource(0);
            }
            if (!TextUtils.isEmpty(robotPushMessage.getButtonName())) {
                holder.buttonView.setText(robotPushMessage.getButtonName());
                holder.buttonView.setVisibility(View.VISIBLE);
            } else {
                holder.buttonView.setText(null);
                holder.buttonView.setVisibility(View.GONE);
            }
            // Debug log comparing the button label from the message with the text now shown.
            Timber.d("bindView: %s %s", robotPushMessage.getButtonName(), holder.buttonView.getText());
        }

        // Sent messages get white text on the sent bubble, and received ones #181818 on the
        // received bubble. Only the content text is recoloured; the button keeps its layout
        // colour.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            holder.contentView.setTextColor(Color.WHITE);
            v.setBackgroundResource(R.drawable.bg_bubble_sent);
        } else if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            v.setBackgroundResource(R.drawable.bg_bubble_received);
            holder.contentView.setTextColor(Color.parseColor("#181818"));
        }
    }

    @Override
    public Spannable getContentSummary(RobotPushMessage data) {
        return null;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_robot_msg, null);
        RobotPushViewHolder holder = new RobotPushViewHolder();
        holder.buttonView = view.findViewById(R.id.tv_robot_action);
        holder.contentView = view.findViewById(R.id.tv_content);
        holder.imageView = view.findViewById(R.id.iv_img_content);
        holder.context = context;
        // Overwritten by every newView call, so the latest inflating context wins.
        this.context = context;
        view.setTag(holder);
        return view;
    }

    @Override
    public void onItemClick(View view, int position, RobotPushMessage content, UIMessage message) {
        RobotPushMessage robotPushMessage = content;
        // Taps made before any view was created are ignored.
        if (context != null) {
            // Dispatch on the app page code. Each constant is compared against the code, so a null
            // code matches no branch and the tap does nothing. Both LEARN_DRIVE and DRIVE open
            // SpeechActivity.
            if (GlobalContact.LEARN_DRIVE.equals(robotPushMessage.getAppPageCode())) {
                Timber.e("体验行车模式", new Object[0]);
                SpeechActivity.start(context, null);
            } else if (GlobalContact.HOME.equals(robotPushMessage.getAppPageCode())) {
                // HOME, NAVIGATION, EXPLORE, CHATROOM and ADDFRIEND only log.
                Timber.e("首页", new Object[0]);
            } else if (GlobalContact.DRIVE.equals(robotPushMessage.getAppPageCode())) {
                Timber.e("行车模式", new Object[0]);
                SpeechActivity.start(context, null);
            } else if (GlobalContact.NAVIGATION.equals(robotPushMessage.getAppPageCode())) {
                Timber.e("导航模式", new Object[0]);
            } else if (GlobalContact.EXPLORE.equals(robotPushMessage.getAppPageCode())) {
                Timber.e("探索", new Object[0]);
            } else if (GlobalContact.CHATROOM.equals(robotPushMessage.getAppPageCode())) {
                Timber.e("聊天室", new Object[0]);
            } else if (GlobalContact.ADDFRIEND.equals(robotPushMessage.getAppPageCode())) {
                Timber.e("添加好友", new Object[0]);
            } else if (GlobalContact.OTHERS.equals(robotPushMessage.getAppPageCode())) {
                // OTHERS opens the message's web page URL in WebViewActivity under a fixed title.
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("web_view_url", robotPushMessage.getWebPageUrl());
                intent.putExtra("web_view_title", "外部链接");
                context.startActivity(intent);
            } else if (GlobalContact.ACCOUNT_AND_SECURITY.equals(robotPushMessage.getAppPageCode())) {
                // Account and security opens EmptyActivity hosting AccountSafetyFragment; any
                // unmatched code does nothing.
                EmptyActivity.start(context, AccountSafetyFragment.class, null);
            }
        }
    }
}
