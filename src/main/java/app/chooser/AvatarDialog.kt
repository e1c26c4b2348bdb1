/*
 * Shows a bottom sheet with the avatar URL stored under LAST_LOGIN_AVATAR and a confirm button.
 * Tapping confirm runs onConfirmAction, if one is set, and then dismisses the sheet.
 */
package app.chooser

import ai.obneren.yogo.R
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import app.chat.util.ImageUriUtils
import app.common.AppUtils
import app.ui.dialog.BottomDialog
import com.facebook.drawee.view.SimpleDraweeView

class AvatarDialog: BottomDialog() {
    /**
     * This is read at click time, so it can be assigned at any point before confirm is tapped.
     */
    var onConfirmAction: (() -> Unit)? = null

    override fun getContentLayoutId() = R.layout.bottom_sheet_live_avatar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)?.apply {
            val confirmText = findViewById<AppCompatTextView>(R.id.confirm)
            confirmText.setOnClickListener {
                onConfirmAction?.invoke()
                dismiss()
            }

            val avatarView = findViewById<SimpleDraweeView>(R.id.avatar)
            // The URL is read each time the view is created, so a changed stored value shows on
            // the next opening.
            val url = ImageUriUtils.getPreferences().getString("LAST_LOGIN_AVATAR","")
            AppUtils.setImageUrl(avatarView,url)
        }
    }

    /**
     * This overrides the base dialog's mask color with a fully transparent one.
     */
    override fun getMaskColor(): Int {
        return Color.TRANSPARENT
    }
}
