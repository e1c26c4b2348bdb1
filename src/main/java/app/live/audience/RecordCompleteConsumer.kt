/*
 * Handles a pick in the record-complete dialog by quitting the owner's chat room. The callback is
 * a ShowRoomInfoAction built from this consumer and the room, and errors go to ErrorLogger.
 */
package app.live.audience

import ai.obneren.yogo.ui.bean.BaseRoomInfo
import app.settings.item.CallbackObserver
import app.util.ErrorLogger
import io.reactivex.functions.Consumer

class RecordCompleteConsumer<T: BaseRoomInfo>(val owner: AudienceRoomFragment) : Consumer<T> {
    override fun accept(roomInfo: T) {
        owner.audiencePresenter.quitChatRoom(owner.roomId, CallbackObserver(ShowRoomInfoAction(this, roomInfo),
            ErrorLogger))
    }
}
