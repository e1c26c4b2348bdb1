/*
 * Runs the paged list of users applying for a mic seat in one chat room, with a free-mic mode
 * switch and per-row approval. initView reads the room id, wires the switch and the adapter's
 * agree callback, and both server calls run as presenter subscriptions. The switch updates
 * AnchorLiveFragment.sCached and GlobalContact.LIVE_APPLY_MODE only after the server accepts the
 * change, and flips itself back on failure.
 */
package app.live.micseat;

import io.rong.callkit.R;
import ai.obneren.yogo.ui.bean.RoomMember;
import ai.obneren.yogo.view.YogoSwitch;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.GlobalContact;

import com.google.android.exoplayer2.util.Assertions;

import app.api.service.ChatRoomApi;
import app.client.main.data.remote.ChatRoomRepository;
import app.chat.util.AnalyticsUtil;
import app.common.AppUtils;
import app.live.anchor.AnchorLiveFragment;
import app.live.rank.BaseRoomMemberFragment;
import app.live.rank.RoomMemberPresenter;
import app.settings.item.CallbackObserver;
import app.settings.item.ConsumerObserver;
import app.util.MediaUtils;
import app.wallet.BaseRecyclerAdapter;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public class MicApplyFragment extends BaseRoomMemberFragment<RoomMember> {

    /**
     * Read from the arguments in initView; loadMembers and both requests pass it.
     */
    public String roomId;

    /**
     * True only while the failure handler flips the switch back, so that flip sends no request.
     */
    private boolean revertingMode;

    /**
     * Rejects a null id; keeping it in the argument bundle lets it come back with the fragment.
     */
    public static MicApplyFragment newInstance(String roomId) {
        Assertions.checkNotNull(roomId);
        MicApplyFragment fragment = new MicApplyFragment();

        Bundle bundle = new Bundle();
        bundle.putString("CHAT_ROOM_ID", roomId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public Observable<List<RoomMember>> loadMembers(int page, int count) {
        return ChatRoomRepository.getInstance().getMicrophoneApplyList(roomId, page, count);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        roomId = getArguments().getString("CHAT_ROOM_ID");

        View seatView = rootView.findViewById(R.id.cl_live_mic_up_mode);
        seatView.setVisibility(View.VISIBLE);

        YogoSwitch switchButton = rootView.findViewById(R.id.live_mic_mode_switch_btn);
        switchButton.setChecked(AnchorLiveFragment.sCached);
        switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // If the switch reports the programmatic rollback below, the handler returns here
            // before sending another request.
            if (revertingMode) return;

            if (MediaUtils.isDoubleClick()) return;

            ((RoomMemberPresenter) presenter).addSubscription(ChatRoomRepository.getInstance()
                    .freeMicrophone(roomId, isChecked), new CallbackObserver(() -> {
                        // The cache, list and empty hint change only after the server confirms.
                        // sCached true maps to LIVE_APPLY_MODE 1 and hint CHAT_W_LABEL_33; false
                        // maps to 0 and CHAT_W_LABEL_32.
                        AnchorLiveFragment.sCached = isChecked;
                        recyclerView.refresh();

                        Map<String, String> params = AnalyticsUtil.buildAnchorParams(GlobalContact.CURRENT_ANCHOR, GlobalContact.CURRENT_LIVE_ROOM_NAME,3);
                        if(AnchorLiveFragment.sCached){
                            GlobalContact.LIVE_APPLY_MODE = 1;
                            recyclerView.setEmptyHintText(getString(R.string.CHAT_W_LABEL_33));
                            params.put("Um_Remode", "0");
                            AnalyticsUtil.reportMapWithKey(getContext(),params,"Um_Key_Remode");
                        }else{
                            GlobalContact.LIVE_APPLY_MODE = 0;
                            recyclerView.setEmptyHintText(getString(R.string.CHAT_W_LABEL_32));
                            params.put("Um_Remode", "1");
                            AnalyticsUtil.reportMapWithKey(getContext(),params,"Um_Key_Remode");
                        }
                    }, throwable -> {
                        // Wrapping setChecked(!isChecked) in the flag restores the old state
                        // without re-entering the request path; for example, a failed turn-on
                        // leaves the switch off.
                        revertingMode = true;
                        switchButton.setChecked(!isChecked);
                        revertingMode = false;
                        AppUtils.showToast(throwable.getMessage());
                    }));
        });
        // Picks the initial empty hint from the shared mode, with the same mapping the switch
        // handler uses.
        if(GlobalContact.LIVE_APPLY_MODE==1){
            recyclerView.setEmptyHintText(getString(R.string.CHAT_W_LABEL_33));
        }else{
            recyclerView.setEmptyHintText(getString(R.string.CHAT_W_LABEL_32));
        }
        ((MicApplyAdapter) adapter).setListener(member -> {
            ((RoomMemberPresenter) presenter).addSubscription(ChatRoomRepository.getInstance()
                    .approveMicrophoneByOwner(roomId, member.userId, true), new ConsumerObserver<String>(code -> {
                        // The row is removed whatever code comes back. Codes "6000", "6006" and
                        // "6001" add a toast, and any other code shows nothing. When the last row
                        // goes, the hint becomes CHAT_W_LABEL_32 in either mode.
                        adapter.removeItem(member);
                        if (adapter.getItemCount() == 0) {
                            recyclerView.setEmptyHintText(getString(R.string.CHAT_W_LABEL_32));
                        }
                        switch (code) {
                            case "6000":
                                AppUtils.showToast("麦位满啦，暂时不能抱人上麦哦");
                                break;
                            case "6006":
                                AppUtils.showToast("用户已取消");
                                break;
                            case "6001":
                                AppUtils.showToast("该用户已不在直播间");
                                break;
                        }
                    }));
        });
    }

    @Override
    public BaseRecyclerAdapter<RoomMember> createAdapter() {
        return new MicApplyAdapter(getContext());
    }
}
