/*
 * Binds the live gift dialog, whose layout is a single GiftShow view. inflate inflates the layout
 * resource and passes the root to bind. bind locates the GiftShow by id and stores it with the
 * root.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.live.GiftShow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogLiveGiftBinding implements ViewBinding {
    @NonNull
    public final GiftShow rootView;

    @NonNull
    public final GiftShow liveGiftShow;

    public DialogLiveGiftBinding(@NonNull GiftShow rootView, @NonNull GiftShow liveGiftShow) {
        this.rootView = rootView;
        this.liveGiftShow = liveGiftShow;
    }

    @Override
    @NonNull
    public GiftShow getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_live_gift, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveGiftBinding bind(@NonNull View rootView) {
        // findViewById matches the root before searching its children, so a root with this id is
        // returned as liveGiftShow.
        GiftShow liveGiftShow = (GiftShow) rootView.findViewById(R.id.live_gift_show);
        if (liveGiftShow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("liveGiftShow"));
        }

        // A root that is not a GiftShow makes this cast throw ClassCastException.
        return new DialogLiveGiftBinding((GiftShow) rootView, liveGiftShow);
    }
}
