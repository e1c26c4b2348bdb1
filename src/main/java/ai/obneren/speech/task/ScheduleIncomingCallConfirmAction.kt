/*
 * Rx Action that schedules an IncomingCallConfirmTask on the main task for the call's session and
 * user. The task is shown in a SelectionView attached to the push container, and
 * IncomingCallConfirmListener handles its outcome.
 */
package ai.obneren.speech.task

import ai.obneren.yogo.greendao.bean.User
import ai.obneren.speech.view.push.SelectionView
import app.command.state.TaskParams
import io.reactivex.functions.Action
import java.lang.ref.WeakReference

class ScheduleIncomingCallConfirmAction : Action {
    val owner: IncomingCallCompletable
    private val user: User?

    constructor(owner: IncomingCallCompletable, user: User?) {
        this.owner = owner
        this.user = user
    }

    override fun run() {
        // The non-null assertion on user throws if the user is null.
        owner.mainTask.schedule(
                task = IncomingCallConfirmTask(owner.mainTask.context, owner.event.session, user!!, view = SelectionView<User>(owner.mainTask.context).apply { container = WeakReference(owner.mainTask.pushContainer) }),
                params = TaskParams(),
                listener = IncomingCallConfirmListener(this))
    }
}
