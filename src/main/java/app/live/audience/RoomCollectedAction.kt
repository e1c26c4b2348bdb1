package app.live.audience

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * Runs once the room is collected: the view's own action marks its subscribe button as done.
 */
class RoomCollectedAction(subject: Consumer<Action>, private val action: Action) : Action {
    override fun run() {
        action.run()
    }
}
