/*
 * Function form that dismisses the list dialog it receives.
 */
package app.live.manage.member

import app.chooser.CommonListDialog

object DismissDialogLambda : (CommonListDialog<*>) -> Unit {
    override fun invoke(dlg: CommonListDialog<*>) {
        dlg.dismiss()
    }
}
