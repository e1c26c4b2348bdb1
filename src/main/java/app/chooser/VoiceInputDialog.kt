/*
 * Shows a voice recording control in a bottom sheet. The control's start, complete and cancel
 * events go to the matching optional listeners, and each listener receives this dialog. The dialog
 * never dismisses itself on any of these events. A listener that wants the sheet closed must
 * dismiss the dialog it is given.
 */
package app.chooser

import ai.obneren.yogo.R
import ai.obneren.yogo.view.live.VoiceInput
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.dialog.BaseDialogFragment
import app.ui.dialog.BottomDialog

class VoiceInputDialog: BottomDialog() {
    var onStartListener: ((BaseDialogFragment) -> Unit)? = null
    var onCancelListener: ((BaseDialogFragment) -> Unit)? = null
    var onCompleteListener: ((BaseDialogFragment) -> Unit)? = null

    override fun getContentLayoutId() = R.layout.dialog_live_record_voice

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)?.apply {
            val voiceInput = findViewById<VoiceInput>(R.id.voice_input)
            // The listener fields are read when each event fires, so they can be set or replaced
            // after the view is created.
            voiceInput.setVoiceInputListener(object : VoiceInput.VoiceInputListener {
                override fun onStart() {
                    onStartListener?.invoke(this@VoiceInputDialog)
                }

                override fun onComplete() {
                    onCompleteListener?.invoke(this@VoiceInputDialog)
                }

                override fun onCancel() {
                    onCancelListener?.invoke(this@VoiceInputDialog)
                }
            })
        }
    }

    override fun isOutsideTouchDismissible(): Boolean = true

    override fun getMaskColor() = Color.TRANSPARENT

}
