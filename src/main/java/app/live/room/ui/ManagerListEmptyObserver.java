/*
 * Adapter observer for the manager list. It switches between the list and its empty view whenever
 * the adapter reports a full data change.
 */
package app.live.room.ui;

import ai.obneren.yogo.view.live.LiveManagerList;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ManagerListEmptyObserver extends RecyclerView.AdapterDataObserver {

	public final LiveManagerList list;

	public ManagerListEmptyObserver(LiveManagerList list) {
		this.list = list;
	}

	@Override
	public void onChanged() {
		boolean isEmpty = list.adapter.getItemCount() == 0;
		if (isEmpty) {
			// INVISIBLE keeps the list's space in the layout while the empty view shows. Only
			// onChanged is handled, so item-range notifications don't toggle the views.
			list.recyclerView.setVisibility(View.INVISIBLE);
			list.emptyView.setVisibility(View.VISIBLE);
		} else {
			list.recyclerView.setVisibility(View.VISIBLE);
			list.emptyView.setVisibility(View.GONE);
		}
	}
}
