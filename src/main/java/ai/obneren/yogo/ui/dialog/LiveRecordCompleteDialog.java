/*
 * Shows a cancelable, centered dialog over a semi-transparent mask that hosts a
 * LiveRecordCompleteView for a finished live room and wires the view's buttons to callbacks
 * supplied through Builder. Builder.build() creates the dialog and then copies the room info and
 * the callbacks onto its public fields. onCreateView binds the view, registers the handlers and
 * asks recommendSubject for the first recommendation list. So every field must be set before the
 * dialog's view is created.
 */
package ai.obneren.yogo.ui.dialog;

import io.rong.callkit.R;
import ai.obneren.yogo.ui.bean.BaseRoomInfo;
import ai.obneren.yogo.ui.bean.LiveRoomInfo;
import ai.obneren.yogo.view.live.LiveRecordCompleteView;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.AppUtils;
import app.ui.dialog.CenterDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class LiveRecordCompleteDialog extends CenterDialog {

    @BindView(R.id.live_complete_view)
    public LiveRecordCompleteView liveRecordCompleteView;
    public LiveRoomInfo roomInfo;
    public Action closeDisposable;
    public Action refreshDisposable;
    /**
     * Called with a consumer that writes a list into the view's recommend list, so whatever
     * recommendSubject passes to that consumer becomes the shown recommendations.
     */
    public Consumer<Consumer<List<BaseRoomInfo>>> recommendSubject;
    /**
     * Handed straight to the view as its subscribe-click listener; the dialog does not wrap or
     * check it.
     */
    public Consumer<Action> subscribeSubject;
    public Consumer<BaseRoomInfo> recommendClickSubject;

    /**
     * Copies nothing from the builder; build() assigns each field right after this constructor
     * returns.
     */
    public LiveRecordCompleteDialog(Builder builder) {
    }

    public LiveRecordCompleteDialog() {
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.continue_complete_layout;
    }

    @Override
    public int getMaskColor() {
        return Color.parseColor("#80000000");
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must run before any use of liveRecordCompleteView, which stays null
        // until bound to this inflated view.
        final View ret = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, ret);
        // A listener, even an empty one, makes the view clickable in Android, so touches on it are
        // consumed by the view rather than passed to views beneath it.
        liveRecordCompleteView.setOnClickListener(v -> {
        });
        liveRecordCompleteView.setRoomInfo(roomInfo);
        // A refresh action, when given, replaces the default refresh. Without one, refresh repeats
        // the initial load through recommendSubject.
        liveRecordCompleteView.setOnRefreshClickListener(() -> {
            if (refreshDisposable != null) {
                AppUtils.runSafely(refreshDisposable);
            } else {
                AppUtils.invokeConsumerSafely(recommendSubject, (Consumer<List<BaseRoomInfo>>) liveRecordCompleteView::setRecommendList);
            }
        });
        liveRecordCompleteView.setOnSubscribeClickListener(subscribeSubject);
        liveRecordCompleteView.setOnRecommendItemClickListener(room -> AppUtils.invokeConsumerSafely(recommendClickSubject, room));
        // The dialog is dismissed before closeDisposable runs, so the close action sees the dialog
        // already closing.
        liveRecordCompleteView.setOnCloseClickListener(() -> {
            this.dismiss();
            AppUtils.runSafely(closeDisposable);
        });
        // Initial fill of the recommendations as soon as the view exists, using the same path as
        // the default refresh.
        AppUtils.invokeConsumerSafely(recommendSubject, (Consumer<List<BaseRoomInfo>>) liveRecordCompleteView::setRecommendList);
        return ret;
    }


    /**
     * Any setter not called leaves its field null in the built dialog.
     */
    public static final class Builder {

        private LiveRoomInfo roomInfo;
        private Consumer<Consumer<List<BaseRoomInfo>>> recommendSubject;
        private Consumer<Action> subscribeSubject;
        private Consumer<BaseRoomInfo> recommendClickSubject;
        private Action closeDisposable;
        private Action refreshDisposable;

        public Builder() {
        }

        public Builder roomInfo(LiveRoomInfo val) {
            roomInfo = val;
            return this;
        }

        public Builder recommendSubject(Consumer<Consumer<List<BaseRoomInfo>>> val) {
            recommendSubject = val;
            return this;
        }

        public Builder recommendClickSubject(Consumer<BaseRoomInfo> val) {
            recommendClickSubject = val;
            return this;
        }

        public Builder closeDisposable(Action val) {
            closeDisposable = val;
            return this;
        }

        public Builder refreshDisposable(Action val) {
            refreshDisposable = val;
            return this;
        }

        public Builder subscribeSubject(Consumer<Action> val) {
            subscribeSubject = val;
            return this;
        }

        public LiveRecordCompleteDialog build() {
            LiveRecordCompleteDialog dialog = new LiveRecordCompleteDialog(this);
            dialog.roomInfo = roomInfo;
            dialog.recommendSubject = recommendSubject;
            dialog.recommendClickSubject = recommendClickSubject;
            dialog.closeDisposable = closeDisposable;
            dialog.refreshDisposable = refreshDisposable;
            dialog.subscribeSubject = subscribeSubject;
            return dialog;
        }
    }
}
