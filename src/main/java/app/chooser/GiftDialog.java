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

import p.b.d0.b;
import p.b.o_2;

/**
 * 直播间送礼dialog
 */
public class GiftDialog extends BottomDialog {
    public GiftShow giftShow;
    public p.b.b0.b disposable;
    public static GiftState state;

    public static class GiftState {
        public o_2<List<GiftBean>> gifts;

        public b<GiftBean, Integer> sendCallback;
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

        disposable = state.gifts.b(p.b.g0.a_2.b_3)
                .a(p.b.a0.b.a_2.a())
                .a(list -> giftShow.setGiftData(list), throwable -> {

                });
        giftShow.setOnSendClickListener(state.sendCallback);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (disposable != null && !disposable.a()) {
            disposable.dispose();
            disposable = null;
        }
    }
}
