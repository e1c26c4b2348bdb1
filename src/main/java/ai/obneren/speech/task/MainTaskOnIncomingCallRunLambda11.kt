package ai.obneren.speech.task

import ai.obneren.yogo.greendao.bean.User
import ai.obneren.speech.view.push.SelectionView
import app.command.state.TaskParams
import io.reactivex.functions.Action
import java.lang.ref.WeakReference

class MainTaskOnIncomingCallRunLambda11 : Action {
    val owner: MainTaskOnIncomingCallRunLambda1
    private val user: User?

    constructor(owner: MainTaskOnIncomingCallRunLambda1, user: User?) {
        this.owner = owner
        this.user = user
    }

    /**
     * The user must be non-null here, or scheduling throws before it starts.
     */
    override fun run() {
        // The selection view holds the push container only through a weak reference.
        owner.mainTask.schedule(
                task = IncomingCallConfirmTask(owner.mainTask.context, owner.thisRun.session, user!!, selectionView = SelectionView(owner.mainTask.context).apply { setContainer(WeakReference(owner.mainTask.pushContainer)) }),
                taskParams = TaskParams(),
                taskListener = MainTaskOnIncomingCallRunLambda111(this))
    }
}
