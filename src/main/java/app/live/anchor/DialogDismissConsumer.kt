package app.live.anchor

import app.ui.dialog.BaseDialogFragment
import p.b.d0.d

/**
 * Dismisses whatever dialog it receives.
 */
internal object DialogDismissConsumer : d<BaseDialogFragment> {
    override fun accept(baseDialogFragment: BaseDialogFragment) {
        baseDialogFragment.dismiss()
    }
}
