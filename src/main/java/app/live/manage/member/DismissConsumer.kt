/*
 * Dismisses whichever dialog fragment it is given, where an Rx Consumer is expected.
 */
package app.live.manage.member

import app.ui.dialog.BaseDialogFragment
import io.reactivex.functions.Consumer

object DismissConsumer : Consumer<BaseDialogFragment> {
    override fun accept(fragment: BaseDialogFragment) {
        fragment.dismiss()
    }
}
