/*
 * Image-choice callback that first dismisses the dialog it holds. If an Intent comes back, the
 * owning fragment starts it for a result: type 0 uses request code 24578 and type 1 uses 24577.
 * Any other type, or a null Intent, starts nothing.
 */
package app.live.anchor

import android.content.Intent
import android.view.View
import app.chooser.ImageResultCallback
import app.ui.dialog.BaseDialogFragment

internal class ActivityResultListener(
    holder: AnchorLiveFragment?,
    dialog: BaseDialogFragment?
) : ImageResultCallback {
    private val dialog: BaseDialogFragment?
    private val owner: AnchorLiveFragment?
    override fun onImageResult(v: View?, s: CharSequence?, type: Int, data: Intent?) {
        // The dismiss comes before the null check, so the dialog closes even when no Intent
        // arrives.
        dialog!!.dismiss()
        if (data != null) {
            if (type == 0) {
                owner!!.startActivityForResult(data, 24578)
            } else if (type == 1) {
                owner!!.startActivityForResult(data, 24577)
            }
        }
    }

    init {
        owner = holder
        this.dialog = dialog
    }
}
