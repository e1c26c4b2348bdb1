/*
 * Pops the live room fragment, passing true to its pop call.
 */
package app.live.manage.member

class PopBackStackAction(private val holder: BaseLiveRoomFragment<*>) : Function0<Unit> {
    override fun invoke() {
        holder.pop(true)
    }
}
