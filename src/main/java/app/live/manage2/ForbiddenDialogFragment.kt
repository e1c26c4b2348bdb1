/*
 * Bottom dialog for choosing a mute duration from a list of time options. timeOptions must be
 * assigned before the view is created, and the two callbacks before their buttons are pressed,
 * because unset lateinit values throw. Cancel dismisses the dialog and then runs onCancelClick.
 * Complete passes the dialog and the chosen option to onCompleteClick and does not dismiss, so the
 * callback must close the dialog itself.
 */
package app.live.manage2

import io.rong.callkit.R
import ai.obneren.yogo.modal.live.TimeOption
import ai.obneren.yogo.ui.liveroom.manage.RoomMemberForbiddenView
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ui.dialog.BaseDialogFragment
import app.ui.dialog.BottomDialog

class ForbiddenDialogFragment : BottomDialog() {
    /**
     * Default title; a value assigned before the view is created replaces it.
     */
    var title: String = "禁言时长"
    lateinit var timeOptions: List<TimeOption>
    lateinit var onCancelClick: () -> Unit
    lateinit var onCompleteClick: (BaseDialogFragment, TimeOption) -> Unit

    override fun isOutsideTouchDismissible(): Boolean {
        return true
    }

    override fun getMaskColor(): Int {
        // ARGB black with alpha 0x80, about half opacity.
        return Color.parseColor("#80000000")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (context !is FragmentActivity && (context as Any?) !is Fragment) {
            // The view model instance is created but not used here.
            val viewModel = ViewModelProvider(this).get(ManagerViewModel::class.java)
        }
        return super.onCreateView(inflater, container, savedInstanceState)?.also {
            it.findViewById<RoomMemberForbiddenView>(R.id.viewBody).apply {
                setOnCancelClickListener {
                    this@ForbiddenDialogFragment.dismiss()
                    this@ForbiddenDialogFragment.onCancelClick.invoke()
                }
                setOnCompleteClickListener { select ->
                    this@ForbiddenDialogFragment.onCompleteClick.invoke(this@ForbiddenDialogFragment, select)
                }
                setTimeOptions(this@ForbiddenDialogFragment.timeOptions)
                setTitle(this@ForbiddenDialogFragment.title)
            }
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_live_room_manage_member_body
    }
}
