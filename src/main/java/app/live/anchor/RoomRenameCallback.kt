/*
 * Renames the room from a dialog's text: the update is given to the presenter, RenameRunnable gets
 * the dialog and text on success, and SaveFailureConsumer handles failure.
 */
package app.live.anchor

import app.api.service.ChatRoomApi
import app.client.main.data.remote.ChatRoomRepository
import app.settings.item.CallbackObserver
import app.ui.dialog.BaseDialogFragment
import io.reactivex.functions.BiConsumer

internal class RoomRenameCallback(
    val fragment: AnchorLiveFragment
) : BiConsumer<BaseDialogFragment, String> {

    override fun accept(dialog: BaseDialogFragment, text: String) {
        val presenter = fragment.presenter
        val roomId = fragment.roomId
        // Only the last argument carries the new text; the other optional fields are null.
        val disposable = ChatRoomRepository.getInstance().updateRoom(roomId, null, 1, null, null, text)
        val observer = CallbackObserver(RenameRunnable(this, dialog, text), SaveFailureConsumer)
        presenter.addSubscription(disposable, observer)
    }
}
