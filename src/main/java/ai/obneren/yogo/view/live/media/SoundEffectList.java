/*
 * Shows a horizontally scrolling, paged list of sound-effect items with a cancel button, and
 * passes selections and cancel taps to listeners set from outside. Items arrive only through
 * loadAction. setLoadAction stores it and fetches page 1 into the adapter, and each load-more from
 * the list fetches the next page and appends it. Both paths pass the page number, a fixed page
 * size of 10 and a callback that updates the list's load-more state before handing the items to
 * the adapter.
 */
package ai.obneren.yogo.view.live.media;

import io.rong.callkit.R;
import ai.obneren.yogo.ui.bean.LiveMediaItem;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.AppUtils;
import app.core.common.function.Callback;
import app.util.MediaUtils;
import app.live.room.ui.media.MediaListAdapter;
import app.client.main.widget.list.decoration.GridSpacingDecoration;

import java.util.List;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public class SoundEffectList extends LinearLayout {

    public SwipeRecyclerView recyclerView;
    /**
     * Last page requested. setLoadAction resets it to 1 and each load-more raises it before the
     * request, so the first scroll to the end asks for page 2.
     */
    public int pageNumber = 1;
    public AppCompatImageView cancelButton;

    public MediaListAdapter adapter;

    public Action cancelListener;
    public Consumer<LiveMediaItem> itemSelectListener;
    /**
     * Receives the page number, the page size and a consumer that must be given that page's items.
     * Replacing it through setLoadAction also restarts paging.
     */
    public Callback<Integer, Integer, Consumer<List<LiveMediaItem>>> loadAction;

    public SoundEffectList(Context context) {
        this(context, null);
    }

    public SoundEffectList(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Timber.d("initView");
        inflate(getContext(), R.layout.view_sound_effect_list, this);
        recyclerView = findViewById(R.id.recyclerView);

        adapter = new MediaListAdapter(getContext());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingDecoration(0, MediaUtils.dpToPx(16.0F), 0));
        recyclerView.setAdapter(adapter);

        recyclerView.setLoadMoreListener(() -> {
            int currentPage = ++pageNumber;

            Consumer<List<LiveMediaItem>> onMoreLoad = list -> {
                adapter.addItems(list);
            };

            // A null or empty page is reported to the list as (true, false) and any other page as
            // (false, true). The items are then appended, not replaced, so earlier pages stay
            // visible.
            AppUtils.invokeTriConsumerSafely(loadAction, currentPage, 10, list -> {
                if (list == null || list.isEmpty()) {
                    recyclerView.loadMoreFinish(true, false);
                } else {
                    recyclerView.loadMoreFinish(false, true);
                }
                AppUtils.invokeConsumerSafely(onMoreLoad, list);
            });
        });

        cancelButton = findViewById(R.id.tv_cancel);
        cancelButton.setOnClickListener(v -> AppUtils.runSafely(cancelListener));

        // runs on each new selection and reads the listener then, so one set later still applies
        adapter.selectionListener = item -> AppUtils.invokeConsumerSafely(itemSelectListener, item);
    }

    public void setLoadAction(Callback<Integer, Integer, Consumer<List<LiveMediaItem>>> loadAction) {
        Timber.d("setLoadAction");
        this.loadAction = loadAction;
        pageNumber = 1;

        // Unlike load-more, page 1 replaces the adapter contents, so calling setLoadAction again
        // shows a fresh list instead of appending to the old one.
        Consumer<List<LiveMediaItem>> onRefreshLoad = list -> {
            adapter.setItems(list);
        };

        AppUtils.invokeTriConsumerSafely(this.loadAction, 1, 10, list -> {
            if (list == null || list.isEmpty()) {
                recyclerView.loadMoreFinish(true, false);
            } else {
                recyclerView.loadMoreFinish(false, true);
            }
            AppUtils.invokeConsumerSafely(onRefreshLoad, list);
        });
    }

    public void setOnCancelListener(Action cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setOnItemSelectListener(Consumer<LiveMediaItem> itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

}
