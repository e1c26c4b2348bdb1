/*
 * Loads one page of live media items for the fragment: the request is given to the presenter,
 * results reach the caller's callback through ListConsumer, and errors are only logged by
 * ListLoadErrorLogger.
 */
package app.live.anchor

import ai.obneren.yogo.ui.bean.LiveMediaItem
import app.api.service.ChatRoomApi
import app.client.main.data.remote.ChatRoomRepository
import app.core.common.function.Callback
import app.settings.item.ConsumerObserver
import io.reactivex.functions.Consumer

internal class IndexedListLoader(
    private val fragment: AnchorLiveFragment
) : Callback<Int, Int, Consumer<List<LiveMediaItem>>> {

    override fun accept(index: Int, size: Int, callback: Consumer<List<LiveMediaItem>>) {
        val presenter = fragment.presenter
        // index and size pass straight through to the request; the leading 2 is the same for every
        // call.
        val disposable = ChatRoomRepository.getInstance().getLiveMediaList(2, index, size)
        val wrappedCallback = ListConsumer(callback)
        val observer = ConsumerObserver(wrappedCallback, ConsumerAdapter(ListLoadErrorLogger))
        presenter.addSubscription(disposable, observer)
    }
}
