/*
 * Shows who holds the mic seats in one chat room and lets the owner take someone off a seat.
 * Loading reads the room info and keeps its microphone list. initView connects the adapter's
 * remove callback to a downMicrophone request, and a successful request refreshes the list so it
 * is rebuilt from the server.
 */
package app.live.micseat;

import io.rong.callkit.R;
import ai.obneren.yogo.ui.bean.LiveRoomInfo;
import ai.obneren.yogo.ui.bean.UserMicrophone;

import android.os.Bundle;
import android.view.View;

import com.google.android.exoplayer2.util.Assertions;

import app.wallet.BaseRecyclerAdapter;
import app.live.rank.BaseRoomMemberFragment;
import app.live.rank.RoomMemberPresenter;
import app.api.service.ChatRoomApi;
import app.client.main.data.remote.ChatRoomRepository;
import app.settings.item.CallbackObserver;

import java.util.List;

import io.reactivex.Observable;

public class OnMicFragment extends BaseRoomMemberFragment<UserMicrophone> {

    public String roomId;

    public static OnMicFragment newInstance(String roomId) {
        Assertions.checkNotNull(roomId);

        OnMicFragment fragment = new OnMicFragment();

        Bundle bundle = new Bundle();
        bundle.putString("CHAT_ROOM_ID", roomId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public Observable<List<UserMicrophone>> loadMembers(int page, int count) {
        // page and count are ignored: each call fetches the whole room info, so every page request
        // returns the full seat list.
        return ChatRoomRepository.getInstance().getRoomInfo(roomId)
                .map(LiveRoomInfo::getUserMicrophones);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        roomId = getArguments().getString("CHAT_ROOM_ID");

        // The cast holds because createAdapter returns an OnMicAdapter.
        OnMicAdapter adapter = (OnMicAdapter) this.adapter;

        adapter.removeSubject = userId -> {
            ((RoomMemberPresenter) presenter).addSubscription(ChatRoomRepository.getInstance().downMicrophone(
                    roomId, userId
            ), new CallbackObserver(() -> {
                // The list is reloaded rather than edited locally, so the remaining rows and their
                // seat numbers come from the server.
                recyclerView.refresh();
            }));
        };

        recyclerView.setEmptyHintText(getString(R.string.CHAT_W_LABEL_31));
    }

    @Override
    public BaseRecyclerAdapter<UserMicrophone> createAdapter() {
        return new OnMicAdapter(getContext());
    }
}
