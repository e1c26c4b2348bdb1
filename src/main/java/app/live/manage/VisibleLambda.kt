/*
 * Makes the view visible, stores the owner task's view as its outer's overlayView, then invokes
 * the task's callback, in that order.
 */
package app.live.manage

import android.view.View
import kotlin.jvm.functions.Function0

class VisibleLambda(
    val owner: ViewRevealTask,
    val view: View
) : Function0<Unit> {

    override fun invoke() {
        view.visibility = View.VISIBLE
        val task = owner
        task.outer.overlayView = task.view
        task.callback.invoke()
    }
}
