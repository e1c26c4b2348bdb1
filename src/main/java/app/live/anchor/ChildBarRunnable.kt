/*
 * Action that asks the fragment's bottom bar to show the child bar by its view id, passing a
 * callback that does nothing.
 */
package app.live.anchor

import io.reactivex.functions.Action

internal class ChildBarRunnable(
    private val fragment: AnchorLiveFragment
) : Action {

    override fun run() {
        fragment.getBottomBar().showBar(fragment.childBottomBar.id, ChildBarAction)
    }

    private object ChildBarAction : Function0<Unit> {
        override fun invoke() {
        }
    }
}
