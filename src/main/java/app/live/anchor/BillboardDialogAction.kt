/*
 * Publishes an edited room notice: the update request is given to the fragment's presenter, and
 * its result goes to BillboardPublishRunnable on success or PublishFailureConsumer on failure.
 */
package app.live.anchor

import app.api.service.ChatRoomApi
import app.client.main.data.remote.ChatRoomRepository
import app.chooser.NoticeDialog
import app.settings.item.CallbackObserver

internal class BillboardDialogAction(
    val fragment: AnchorLiveFragment
) : Function2<NoticeDialog, String?, Unit> {

    override fun invoke(dialog: NoticeDialog, notice: String?) {
        val presenter = fragment.presenter
        val roomId = fragment.roomId
        // Only the notice slot carries data here; the other optional fields are passed as null.
        val disposable = ChatRoomRepository.getInstance().updateRoom(roomId, null, 4, null, notice, null)
        val observer = CallbackObserver(BillboardPublishRunnable(this, notice, dialog), PublishFailureConsumer)
        presenter.addSubscription(disposable, observer)
    }
}
