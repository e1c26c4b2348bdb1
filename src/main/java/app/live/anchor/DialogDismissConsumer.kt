/*
 * Single shared RxJava Consumer that dismisses whichever BaseDialogFragment it receives.
 */
package app.live.anchor

import app.ui.dialog.BaseDialogFragment
import io.reactivex.functions.Consumer

internal object DialogDismissConsumer : Consumer<BaseDialogFragment> {
    override fun accept(baseDialogFragment: BaseDialogFragment) {
        baseDialogFragment.dismiss()
    }
}
