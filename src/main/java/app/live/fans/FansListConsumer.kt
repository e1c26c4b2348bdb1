/*
 * Adapts an RxJava Consumer to the androidx Consumer that ConsumerObserver expects, passing each
 * list of members straight through.
 */
package app.live.fans

import ai.obneren.yogo.ui.bean.RoomMember
import androidx.core.util.Consumer

internal class FansListConsumer(private val callback: io.reactivex.functions.Consumer<List<RoomMember>>) : Consumer<List<RoomMember>> {
	override fun accept(members: List<RoomMember>) {
		callback.accept(members)
	}
}
