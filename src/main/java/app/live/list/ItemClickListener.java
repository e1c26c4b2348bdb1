package app.live.list;

import android.view.View;

/**
 * Row click of a SwipeRecyclerView; the position counts from the first row after the headers.
 */
public interface ItemClickListener {
    void onItemClick(View itemView, int position);
}
