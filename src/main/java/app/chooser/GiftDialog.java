/*
 * Bottom dialog with no mask that shows the live-room gift panel. Its data and send handler come
 * from the static GiftState, which must be set before the view is created. The gifts Observable is
 * subscribed on the io scheduler and delivered on the main thread into giftShow, and sendCallback
 * is passed straight to the panel. The subscription is kept so that onDestroyView can dispose it.
 */
package app.chooser;

import ai.obneren.yogo.R;
import ai.obneren.yogo.ui.bean.GiftBean;
import ai.obneren.yogo.view.live.GiftShow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.dialog.BottomDialog;

import java.util.List;

import io.reactivex.functions.BiConsumer;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 直播间送礼dialog
 */
public class GiftDialog extends BottomDialog {
    public GiftShow giftShow;
    public Disposable disposable;
    /**
     * Static, so every GiftDialog shares one state and the state outlives any single dialog. It
     * must be non-null when onCreateView runs.
     */
    public static GiftState state;

    public static class GiftState {
        public Observable<List<GiftBean>> gifts;

        public BiConsumer<GiftBean, Integer> sendCallback;
        public boolean loaded;
    }

    public GiftDialog() {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_live_gift_show;
    }

    @Override
    public int getMaskColor() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        giftShow = view.findViewById(R.id.giftShow);

        disposable = state.gifts.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> giftShow.setGiftData(list), throwable -> {

                });
        giftShow.setOnSendClickListener(state.sendCallback);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here stops a late gift list from being pushed into a view that has already
        // been destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }
}
