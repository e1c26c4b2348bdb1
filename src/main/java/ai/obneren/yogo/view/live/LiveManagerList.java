/*
 * Inflates its layout into itself and exposes the manager list and the empty hint as public views,
 * so callers fill the list and choose which of the two is visible. The adapter field is public
 * state that this class itself never assigns or attaches.
 */
package ai.obneren.yogo.view.live;

import ai.obneren.yogo.databinding.ViewLiveManagerListBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The room's managers, with an empty hint shown instead of the list when there are none.
 */
public class LiveManagerList extends ConstraintLayout {

    public final ViewLiveManagerListBinding binding;
    /**
     * Held as a plain View, so RecyclerView methods such as setAdapter need a cast first.
     */
    public final View recyclerView;
    public final View emptyView;
    public RecyclerView.Adapter<?> adapter;

    public LiveManagerList(Context context) {
        this(context, null);
    }

    public LiveManagerList(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveManagerList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewLiveManagerListBinding.inflate(LayoutInflater.from(context), this, true);
        recyclerView = binding.rvManagerList;
        emptyView = binding.tvEmpty;
    }
}
