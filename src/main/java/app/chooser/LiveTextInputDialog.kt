/*
 * Shows a text input panel in a bottom sheet and opens the soft keyboard when the view is created.
 * Sending passes the dialog, the edit view, the text and a completion callback to onSendCallback.
 * The field is cleared only when that callback reports true. dismiss hides the keyboard first, so
 * onCreateView must have set inputPanel before dismiss is called.
 */
package app.chooser

import ai.obneren.yogo.R
import ai.obneren.yogo.view.live.LiveTextInputPanel
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.ui.dialog.BaseDialogFragment
import app.ui.dialog.BottomDialog

class LiveTextInputDialog : BottomDialog() {
    lateinit var inputPanel: LiveTextInputPanel

    var onSendCallback: ((BaseDialogFragment, View, String, (Boolean) -> Unit) -> Unit)? = null

    override fun getContentLayoutId() = R.layout.dialog_live_input

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)?.apply {
            inputPanel = findViewById(R.id.input_panel)
            inputPanel.setOnSendClickListener {
                // The caller may call the completion lambda later, once it knows whether the send
                // succeeded.
                onSendCallback?.invoke(this@LiveTextInputDialog, inputPanel.inputEdit, it) { success ->
                    if (success) {
                        inputPanel.inputEdit.setText("")
                    }
                }
            }

            // Clearing these two flags lets the window take focus and work with the input method,
            // which the keyboard needs.
            dialog?.window?.clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                        or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            // Adjust-resize makes the window shrink to fit above the keyboard instead of being
            // covered by it.
            dialog?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                        or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
            dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
            showSoftInput(inputPanel.inputEdit)
        }
    }

    override fun dismiss() {
        hideSoftInput(inputPanel.inputEdit)
        super.dismiss()
    }

    override fun isCancelable(): Boolean = true

    override fun getMaskColor() = Color.TRANSPARENT
}
