package app.live.anchor

import app.api.service.ChatRoomApi
import app.fragment.contract.Callback
import app.settings.item.ConsumerObserver
import io.reactivex.functions.Consumer

internal class IndexedListLoader(
    private val fragment: AnchorLiveFragment
) : Callback<Int, Int, Consumer<List<*>>> {

    override fun accept(index: Int, size: Int, callback: Consumer<List<*>>) {
        val presenter = fragment.presenterOf()
        // index and size go to loadList unchanged, with no bounds check here.
        val disposable = ChatRoomApi.getInstance().loadList(2, index, size)
        val wrappedCallback = ListConsumer(callback)
        // On error the callback is never called, and the error is only logged.
        val observer = ConsumerObserver(wrappedCallback, ConsumerAdapter(LogErrorFunction2))
        presenter.addSubscription(disposable, observer)
    }
}
