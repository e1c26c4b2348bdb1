/*
 * Centered, dimmed summary dialog shown when a live broadcast ends. Before the view is built, the
 * caller fills state with the LiveOfflineResult, whether the dialog may be cancelled, and a close
 * action. onCreateView copies the result's totals into text views and lists its top users in a
 * three-column grid, or shows an empty text when there are none. Every dismissal, including the
 * close button, passes through onDismiss, which runs closeCallback.
 */
package app.chooser;

import ai.obneren.yogo.R;
import ai.obneren.yogo.ui.bean.LiveOfflineResult;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;

import app.common.AppUtils;
import app.live.complain.RoomRankAdapter;
import app.ui.dialog.CenterDialog;

import io.reactivex.functions.Action;

public class LiveOfflineDialog extends CenterDialog {
    public AppCompatTextView liveTimeText;

    public AppCompatTextView userCountText;
    public AppCompatTextView msgCountText;
    public AppCompatTextView collectCountText;
    public AppCompatTextView goldText;

    public SwipeRecyclerView topList;
    public AppCompatTextView topEmptyText;

    public RoomRankAdapter adapter;

    public AppCompatImageView closeButton;

    /**
     * Inputs for one dialog. Unlike the static states used by the other dialogs here, this is an
     * instance field, so each dialog carries its own.
     */
    public static class LiveOfflineState {
        public LiveOfflineResult result;
        public boolean cancelable;
        public Action closeCallback;
    }

    public LiveOfflineState state;
    public LiveOfflineDialog() {
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_live_offline;
    }

    @Override
    public int getMaskColor() {
        // #80000000 is black at alpha 0x80, about half opacity, drawn behind the dialog.
        return Color.parseColor("#80000000");
    }

    @Override
    public boolean isCancelable() {
        // Read from state, so state must be assigned before the framework asks whether the dialog
        // is cancelable.
        return state.cancelable;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        topList = view.findViewById(R.id.topList);
        goldText = view.findViewById(R.id.gold_text);
        liveTimeText = view.findViewById(R.id.live_time_text);
        msgCountText = view.findViewById(R.id.msg_count_text);
        userCountText = view.findViewById(R.id.user_count_text);
        collectCountText = view.findViewById(R.id.collect_count_text);
        closeButton = view.findViewById(R.id.close_button);
        topEmptyText = view.findViewById(R.id.top_empty_text);

        goldText.setText(String.valueOf(state.result.getSumGoldCoin()));
        liveTimeText.setText(state.result.getLiveTimeSpanString());
        msgCountText.setText(String.valueOf(state.result.getMsgCount()));
        userCountText.setText(String.valueOf(state.result.getUserCount()));
        collectCountText.setText(String.valueOf(state.result.getCollectCount()));


        adapter = new RoomRankAdapter(getContext());
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        topList.setLayoutManager(layoutManager);
        topList.setAdapter(adapter);
        // A null or empty list hides the grid and shows the empty text. Otherwise the items fill
        // the grid three per row, so five top users take two rows.
        if (state.result.getTops() != null && state.result.getTops().size() > 0) {
            topList.setVisibility(View.VISIBLE);
            topEmptyText.setVisibility(View.GONE);
            adapter.setItems(state.result.getTops());
        } else {
            topList.setVisibility(View.GONE);
            topEmptyText.setVisibility(View.VISIBLE);
        }

        AppUtils.setThrottledClickListener(closeButton, v -> dismiss());
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after super.onDismiss, so the caller's close action sees the dialog already
        // dismissed, whatever path closed it.
        AppUtils.runSafely(state.closeCallback);
    }
}
