/*
 * Opens the member dialog for the given user id in the fragment's current room.
 */
package app.live.manage.member

class BanInputLambda(private val outer: BaseLiveRoomFragment<*>) : (String) -> Unit {
    override fun invoke(userId: String) {
        outer.showMemberDialog(userId, outer.roomId)
    }
}
