/*
 * Click handler that only calls the owner fragment's requestRoomInfo.
 */
package app.live.manage.member

import android.view.View

internal class RoomActionClickListener(private val owner: BaseLiveRoomFragment<*>) : View.OnClickListener {

	override fun onClick(v: View) {
        owner.requestRoomInfo()
    }
}
