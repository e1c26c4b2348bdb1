/*
 * Wraps the live gift panel layout: an inner container, coin add and coin count texts, a
 * swipe-capable gift list, a coin-sent text and a count text, under a ConstraintLayout root.
 * inflate inflates R.layout.view_live_gift and hands it to bind, which resolves six children in
 * field order and throws naming the first one not found. Callers then use the typed fields to fill
 * the list and update the coin texts without further lookups.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewLiveGiftBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * clRoot is a ConstraintLayout found by id inside the root; it is a different field from
     * rootView, which holds the view given to bind.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final AppCompatTextView coinAdd;

    @NonNull
    public final AppCompatTextView coinCount;

    @NonNull
    public final SwipeRecyclerView rclGift;

    @NonNull
    public final AppCompatTextView tvCoinSent;

    @NonNull
    public final AppCompatTextView tvCount;

    public ViewLiveGiftBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRoot, @NonNull AppCompatTextView coinAdd,
            @NonNull AppCompatTextView coinCount, @NonNull SwipeRecyclerView rclGift,
            @NonNull AppCompatTextView tvCoinSent, @NonNull AppCompatTextView tvCount) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.coinAdd = coinAdd;
        this.coinCount = coinCount;
        this.rclGift = rclGift;
        this.tvCoinSent = tvCoinSent;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the layout's own root as the returned view, which bind casts; when
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.view_live_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLiveGiftBinding bind(@NonNull View rootView) {
        String missingName;
        // Each step names its view before the lookup and breaks on null, so the first gap wins:
        // with cl_root, coin_add and coin_count present but rcl_gift absent, the message is
        // "Missing required view with ID: rclGift".
        missingId: {
            missingName = "clRoot";
            ConstraintLayout clRoot = rootView.findViewById(R.id.cl_root);
            if (clRoot == null) {
                break missingId;
            }

            missingName = "coinAdd";
            AppCompatTextView coinAdd = rootView.findViewById(R.id.coin_add);
            if (coinAdd == null) {
                break missingId;
            }

            missingName = "coinCount";
            AppCompatTextView coinCount = rootView.findViewById(R.id.coin_count);
            if (coinCount == null) {
                break missingId;
            }

            missingName = "rclGift";
            // The gift list must be a SwipeRecyclerView; a plain view of another type under
            // rcl_gift throws ClassCastException here.
            SwipeRecyclerView rclGift = rootView.findViewById(R.id.rcl_gift);
            if (rclGift == null) {
                break missingId;
            }

            missingName = "tvCoinSent";
            AppCompatTextView tvCoinSent = rootView.findViewById(R.id.tv_coin_sent);
            if (tvCoinSent == null) {
                break missingId;
            }

            missingName = "tvCount";
            AppCompatTextView tvCount = rootView.findViewById(R.id.tv_count);
            if (tvCount == null) {
                break missingId;
            }

            // Throws ClassCastException unless the view passed to bind is a ConstraintLayout.
            return new ViewLiveGiftBinding((ConstraintLayout) rootView, clRoot, coinAdd, coinCount,
                    rclGift, tvCoinSent, tvCount);
        }
        // Reached only by a break; the message ends with the field name of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
