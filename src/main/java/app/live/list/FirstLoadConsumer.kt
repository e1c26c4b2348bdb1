/*
 * Handles the first result of a list load: it shows the empty layout or the recycler depending on
 * whether the list has items, hands the items to the adapter, then stops the refresh indicator.
 */
package app.live.list

import ai.obneren.yogo.view.recycler.SwipeRefreshRecyclerView
import android.os.Looper
import android.view.View
import io.reactivex.functions.Consumer
import timber.log.Timber

class FirstLoadConsumer<T>(private val listView: SwipeRefreshRecyclerView<T>) : Consumer<List<T>> {

    override fun accept(list: List<T>) {
        // Logs whether this runs on the main looper, and compares the hash codes of the list
        // view's adapter and the recycler's current adapter.
        Timber.d("firstLoad: ${Looper.getMainLooper() == Looper.myLooper()} ${list.size} ${listView.getAdapter().hashCode()} <=> ${listView.binding.rvSwipeRecyclerView.adapter?.hashCode() ?: 0}")
        if (list.isEmpty()) {
            listView.binding.clEmptyLayout.visibility = View.VISIBLE
            listView.binding.rvSwipeRecyclerView.visibility = View.GONE
        } else {
            listView.binding.clEmptyLayout.visibility = View.GONE
            listView.binding.rvSwipeRecyclerView.visibility = View.VISIBLE
        }
        listView.getAdapter().setItems(list)
        // Cleared for empty and non-empty results alike.
        listView.binding.srlRefreshLayout.isRefreshing = false
    }
}
