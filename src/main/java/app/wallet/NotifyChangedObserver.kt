/*
 * Passes the adapter change notifications it overrides, whether a full change or a range changed,
 * inserted, moved or removed, to one no-argument callback. The callback gets no positions or
 * counts, so the listener has to read the adapter's state itself.
 */
package app.wallet

import androidx.recyclerview.widget.RecyclerView

class NotifyChangedObserver(private val onChanged: () -> Unit) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        onChanged.invoke()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        onChanged.invoke()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        onChanged.invoke()
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        onChanged.invoke()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        onChanged.invoke()
    }

    /**
     * By default the payload variant forwards to the two-argument onItemRangeChanged, so each
     * change still fires the callback only once.
     */
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        onChanged.invoke()
    }
}
