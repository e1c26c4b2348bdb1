package app.live.rank;

import io.rong.callkit.R;
import ai.obneren.yogo.ui.bean.BaseMessage;
import ai.obneren.yogo.ui.liveroom.message.view.VoiceMessageView;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ImManager;
import app.wallet.BaseRecyclerAdapter;
import app.common.AppUtils;
import app.digit.input.ItemViewHolder;

import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import timber.log.Timber;

/**
 * Renders each message with the view class mapped to its content class.
 */
public class MessageListAdapter extends BaseRecyclerAdapter<Message> {
	public MessageListAdapter(Context context) {
		super(context);
	}

	@Override
	public long getItemId(int position) {
		return super.getItemId(position);
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return ItemViewHolder.create(context, parent, R.layout.item_msg_list);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		ItemViewHolder vh = (ItemViewHolder) holder;
		Message item = items.get(position);
		if (item.getContent() instanceof TextMessage) {
			Timber.d("onBindViewHolder: %s", item);
		}
		// A new message view is built on every bind. If no class is mapped or construction fails,
		// the exception is caught and logged, and the row is emptied.
		Class c = item.getContent().getClass();
		Class<? extends BaseMessage> clazz = ImManager.messageViewMap.get(c);
		try {
			BaseMessage msgViewInstance = clazz.getConstructor(Context.class).newInstance(context);
			msgViewInstance.setContent(item.getContent(), item.getSenderUserId(), "", "");
			// If construction fails, the catch below empties the row, so it doesn't keep what it
			// showed before.
			LinearLayout layout = vh.findView(R.id.container_layout);
			// 解决添加多次
			layout.removeAllViews();
			layout.addView(msgViewInstance);
			if (msgViewInstance instanceof VoiceMessageView) {
				((VoiceMessageView) msgViewInstance).getRootLayout().setOnLongClickListener(v -> {
					// 复用onLongClick vh会变化
					AppUtils.invokeConsumerSafely(null, getItem(vh.getAdapterPosition()));
					return true;
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
			((ViewGroup) vh.findView(R.id.container_layout)).removeAllViews();
		}
	}
}
