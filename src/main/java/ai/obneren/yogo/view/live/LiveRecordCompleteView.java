/*
 * Inflates its layout into itself and lists recommended rooms vertically through a
 * ChatRoomAdapter. setRoomInfo fills in the ended room's name and avatar. Each setter wires one
 * button or the list to a caller's callback. Recommended rooms are looked up in the adapter's
 * items at tap time, so taps follow the list most recently passed to setRecommendList.
 */
package ai.obneren.yogo.view.live;

import ai.obneren.yogo.databinding.ViewLiveRecordCompleteBinding;
import ai.obneren.yogo.ui.bean.BaseRoomInfo;
import ai.obneren.yogo.ui.bean.LiveRoomInfo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.chat.adapter.ChatRoomAdapter;
import app.common.AppUtils;

import java.util.List;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Shown to the audience when a live ends: the room with a subscribe button, rooms to go on to
 * (with refresh) and close.
 */
public class LiveRecordCompleteView extends ConstraintLayout {

    public final ViewLiveRecordCompleteBinding binding;
    public final ChatRoomAdapter adapter;
    /**
     * Read at tap time, so it may be set before or after the list is filled.
     */
    public Consumer<BaseRoomInfo> recommendItemClickListener;

    public LiveRecordCompleteView(Context context) {
        this(context, null);
    }

    public LiveRecordCompleteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveRecordCompleteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewLiveRecordCompleteBinding.inflate(LayoutInflater.from(context), this, true);
        adapter = new ChatRoomAdapter(context);
        binding.rvRecommendLiveList.setLayoutManager(new LinearLayoutManager(context));
        // The tapped position indexes adapter.items directly, and the room found there is passed
        // on through AppUtils.invokeConsumerSafely.
        binding.rvRecommendLiveList.setOnItemClickListener((itemView, position) ->
                AppUtils.invokeConsumerSafely(recommendItemClickListener, adapter.items.get(position)));
        binding.rvRecommendLiveList.setAdapter(adapter);
    }

    public void setRoomInfo(LiveRoomInfo roomInfo) {
        // A null room leaves the name and avatar as they were.
        if (roomInfo == null) {
            return;
        }
        binding.tvLiveRoomName.setText(roomInfo.name);
        AppUtils.loadImage(binding.ivAvatar, roomInfo.getAvatar());
    }

    public void setRecommendList(List<BaseRoomInfo> rooms) {
        adapter.setItems(rooms);
    }

    public void setOnRefreshClickListener(Runnable listener) {
        // The listener must not be null; it is run on each tap without a check.
        binding.tvRefresh.setOnClickListener(v -> listener.run());
    }

    /**
     * The subject gets the action that marks the room subscribed, to run once the request worked.
     */
    public void setOnSubscribeClickListener(Consumer<Action> subject) {
        // The Action disables the button and marks it selected, so once the subject runs it the
        // button cannot be pressed again.
        binding.tvSubscribe.setOnClickListener(v -> AppUtils.invokeConsumerSafely(subject, (Action) () -> {
            binding.tvSubscribe.setEnabled(false);
            binding.tvSubscribe.setSelected(true);
        }));
    }

    public void setOnRecommendItemClickListener(Consumer<BaseRoomInfo> listener) {
        recommendItemClickListener = listener;
    }

    public void setOnCloseClickListener(Runnable listener) {
        // Like refresh, the listener must not be null when the close button is tapped.
        binding.ivClose.setOnClickListener(v -> listener.run());
    }
}
