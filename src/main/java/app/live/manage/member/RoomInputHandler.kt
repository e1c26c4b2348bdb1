/*
 * String callback that opens the owner's member dialog for the input in the current room.
 */
package app.live.manage.member

internal class RoomInputHandler(private val owner: BaseLiveRoomFragment<*>) : (String) -> Unit {

	override fun invoke(input: String) {
        owner.showMemberDialog(input, owner.roomId)
    }
}
