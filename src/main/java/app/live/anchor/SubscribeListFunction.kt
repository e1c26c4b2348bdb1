package app.live.anchor

import ai.obneren.yogo.ui.bean.RoomMember
import app.settings.item.ConsumerObserver
import io.reactivex.functions.Consumer

internal class SubscribeListFunction(
    private val fragment: AnchorLiveFragment
) : Function3<Int, Int, Consumer<List<RoomMember>>, Unit> {

    override fun invoke(page: Int, size: Int, onResult: Consumer<List<RoomMember>>) {
        // Only page 1 loads members. Other pages answer at once with an empty list.
        if (page == 1) {
            val presenter = fragment.presenter
            val roomId = fragment.roomId
            val wrappedCallback = ListForwardingConsumer(onResult)
            // On failure onResult is answered with an empty list.
            val observer = ConsumerObserver(wrappedCallback, androidx.core.util.Consumer<Throwable> { onResult.accept(emptyList()) })
            presenter.getRoomMemberList(roomId, false, observer)
        } else {
            onResult.accept(emptyList())
        }
    }
}
