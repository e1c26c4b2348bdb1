package app.live.fans

import ai.obneren.yogo.ui.bean.RoomMember
import androidx.core.util.Consumer

internal class FansListConsumer(private val callback: io.reactivex.functions.Consumer<List<RoomMember>>) : Consumer<Object> {
	override fun accept(`object`: Object) {
		// This is an unchecked cast, assuming the page result is a List<RoomMember>.
		val functionValue = `object` as List<RoomMember>
		callback.accept(functionValue)
	}
}
