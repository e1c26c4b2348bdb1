package app.live.audience

import ai.obneren.yogo.ui.bean.BaseRoomInfo
import androidx.core.util.Consumer

/**
 * Hands the loaded recommended rooms to the dialog's own callback.
 */
class ConsumerWrapper(private val callback: io.reactivex.functions.Consumer<List<BaseRoomInfo>>) : Consumer<List<BaseRoomInfo>> {
    override fun accept(rooms: List<BaseRoomInfo>) {
        callback.accept(rooms)
    }
}
