package app.chooser

import android.content.Context
import android.view.View
import android.widget.TextView
import app.ui.dialog.CenterMessageDialog

/**
 * One-button tip dialogs built on CenterMessageDialog.
 */
object ConfirmDialog {

    /**
     * A tip with a title, a message and one button; the button closes it and then runs onConfirm.
     * The caller shows the returned dialog.
     */
    fun showTip(context: Context, onConfirm: () -> Unit, title: String, message: String,
                buttonText: String, cancelable: Boolean): CenterMessageDialog {
        val dialog = CenterMessageDialog.Builder(context).create()
        dialog.params.title = title
        dialog.params.message = message
        dialog.params.bufferType = TextView.BufferType.NORMAL
        dialog.params.confirmText = buttonText
        dialog.params.showCancel = false
        dialog.params.cancelable = cancelable
        dialog.params.confirmListener = View.OnClickListener { onConfirm() }
        return dialog
    }
}
