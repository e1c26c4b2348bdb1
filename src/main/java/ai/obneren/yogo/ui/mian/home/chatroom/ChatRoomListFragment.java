/*
 * Lists chat rooms in a paged, pull-to-refresh list and joins the room a user taps. Each page is
 * requested through ChatRoomApi with signed parameters, mapped by ChatRoomRepository and handed to
 * the list's callback. A tap sends a join request, and its answer records the tapped room and goes
 * to RoomJoinPresenter.joinRoom. onRoomJoined either shows a blocking tip dialog or opens the
 * room's conversation through a VIEW intent carrying the room's id, name and mute time.
 */
package ai.obneren.yogo.ui.mian.home.chatroom;

import ai.obneren.yogo.ui.bean.ChatRoomListBean;
import ai.obneren.yogo.ui.bean.JoinRoomResult;
import ai.obneren.yogo.view.recycler.SwipeRefreshRecyclerView;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.GlobalContact;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import app.chooser.TipDialog;
import app.room.join.list.ChatRoomListAdapter;
import e.a.a.a.chatroom.NoOpErrorConsumer;
import e.a.a.a.chatroom.RoomJoinPresenter;
import e.a.a.a.chatroom.RoomJoinView;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.client.main.data.remote.ChatRoomRepository;
import app.api.HttpClientManager;
import app.api.service.ChatRoomApi;
import app.settings.item.ConsumerObserver;
import app.common.AppUtils;
import app.http.ResponseTransformer;

import io.rong.callkit.R;
import io.rong.imlib.model.Conversation;

import java.util.Locale;

import app.common.StringUtils;

import io.reactivex.Maybe;

import kotlin.Unit;

/**
 * <p>
 * Describe:聊天室列表
 */
public class ChatRoomListFragment extends BaseMvpFragment implements RoomJoinView {

    @BindView(R.id.fcrl_recyclerView)
    public SwipeRefreshRecyclerView<ChatRoomListBean.ListBean> mRecyclerView;

    public ChatRoomListAdapter adapter;
    public ChatRoomListBean.ListBean selectedRoom;


    @Override
    public int setLayoutId() {
        return R.layout.fragment_chat_room_list;
    }

    @Override
    public void initView(View view) {
        adapter = new ChatRoomListAdapter(_mActivity);
        mRecyclerView.getRefreshLayout().setColorSchemeColors(getResources().getColor(R.color.main));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));

        // the requested page size is ignored, rooms are always loaded three at a time
        mRecyclerView.setLoadAction((page, pageSize, callback) -> {
            RoomJoinPresenter presenter = (RoomJoinPresenter) this.presenter;
            int pageNum = page;
            ChatRoomRepository repository = ChatRoomRepository.getInstance();
            ArrayMap<String, String> params = new ArrayMap<>();
            params.put("pageNum", String.valueOf(pageNum));
            params.put("pageSize", String.valueOf(3));
            ChatRoomApi api = repository.service;
            // signParams runs after pageNum and pageSize are set, so both entries are in the map
            // it receives.
            HttpClientManager.instance.signParams(params);
            Maybe flowable = api.getRoomList(params);
            // Results go to the list's callback. A failed load says so and ends the page with an
            // empty list, so the list stops refreshing.
            presenter.addSubscription(StringUtils.wrap(StringUtils.compose(new ResponseTransformer(), flowable)).map(ChatRoomRepository::mapResult),
                    new ConsumerObserver(list -> AppUtils.deliverPage(callback, (java.util.List<ChatRoomListBean.ListBean>) list), error -> {
                        AppUtils.showToastResId(R.string.request_load_fail_text);
                        AppUtils.deliverPage(callback, java.util.Collections.<ChatRoomListBean.ListBean>emptyList());
                    }));
            // The load action is a Kotlin function type, so the lambda must return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        mRecyclerView.setAdapter(adapter);
        // The first refresh is requested only after the layout manager, load action and adapter
        // are all set.
        mRecyclerView.refresh();
        adapter.itemClickListener = (position, v) -> {
            // Kept for onRoomJoined, which receives only the join result. It is set when that
            // room's join answers.
            ChatRoomListBean.ListBean room = adapter.items.get(position);
            RoomJoinPresenter presenter = (RoomJoinPresenter) this.presenter;
            // A failed join request is dropped by NoOpErrorConsumer, so the tap then has no
            // visible effect.
            presenter.addSubscription(ChatRoomRepository.getInstance().joinRoom(room.getId(), room.getName()),
                    new ConsumerObserver(joinResult -> {
                        selectedRoom = room;
                        presenter.joinRoom((JoinRoomResult) joinResult);
                    }, NoOpErrorConsumer.INSTANCE));
        };
    }

    @Override
    public void onRoomJoined(JoinRoomResult result) {
        FragmentManager fm = getChildFragmentManager();
        boolean tipNeedShow = false;
        // A non-empty block time means the user may not enter yet: a dialog that back or an
        // outside touch cannot dismiss tells the user, and no conversation is opened.
        if (!TextUtils.isEmpty(result.getBlockTime())) {
            // The dialog's text goes into a fresh static TipDialog.content before show is called.
            TipDialog.content = new TipDialog.TipContent();
            DialogFragment tipDialog = new TipDialog();
            tipDialog.setCancelable(false);
            TipDialog.TipContent config = TipDialog.content;
            config.title = result.getBlockTime() + "后才能加入";
            config.content = "您因不正当言论，已被管理员移出该聊天室";
            config.buttonText = "知道了";
            tipDialog.show(fm, "tip");
            tipNeedShow = true;
        }
        if (!tipNeedShow) {
            // Without a context or its application info nothing happens, so a join answered after
            // the fragment is detached opens nothing.
            if(getContext() != null && getContext().getApplicationInfo() != null) {
                // The URI uses the app's process name as host and the path conversation/chatroom,
                // built from the lower-cased CHATROOM type name, with the room id and name as
                // query parameters; selectedRoom must already have been set by the join answer.
                Uri uri = Uri.parse(StringUtils.builder("yogo://").append(getContext().getApplicationInfo().processName).toString()).buildUpon()
                        .appendPath("conversation")
                        .appendPath(Conversation.ConversationType.CHATROOM.getName().toLowerCase(Locale.US))
                        .appendQueryParameter("targetId", selectedRoom.getId())
                        .appendQueryParameter("title", selectedRoom.getName())
                        .build();
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                intent.putExtra("CHAT_ROOM_ID",selectedRoom.getId());
                intent.putExtra("CHAT_ROOM_NAME",selectedRoom.getName());
                Bundle bundle = new Bundle();
                // The mute time is passed in seconds under GlobalContact.CHAT_ROOM_MUTE_TIME, next
                // to the room id and name extras.
                bundle.putInt(GlobalContact.CHAT_ROOM_MUTE_TIME, result.getMuteTimeSecond());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new RoomJoinPresenter();
    }
}
