/*
 * RxJava Action that dismisses the given dialog fragment when run.
 */
package app.live.manage.member

import app.ui.dialog.BaseDialogFragment
import io.reactivex.functions.Action

internal class DismissDialogAction(private val dialog: BaseDialogFragment): Action {

    override fun run() {
        dialog.dismiss()
    }
}
