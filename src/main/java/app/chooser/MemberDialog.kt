/*
 * A bottom dialog that shows one room member's card. The caller sets user, isManager, isOwner and
 * the callbacks before the view is created. onCreateView hands these to LiveRoomMemberView and
 * routes each card action to the matching callback, then dismisses. Mute state is refreshed from
 * the manager list in ManagerViewModel while the dialog is alive.
 */
package app.chooser

import io.rong.callkit.R
import ai.obneren.yogo.ui.bean.RoomMember
import ai.obneren.yogo.view.live.LiveRoomMemberView
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ui.dialog.BottomDialog
import app.live.manage2.ManagerViewModel
import io.reactivex.functions.Consumer

class MemberDialog : BottomDialog() {

    lateinit var viewModel: ManagerViewModel

    lateinit var user: RoomMember

    var isManager: Boolean = false

    var isOwner: Boolean = false

    var onActionClick: ((Boolean) -> Unit)? = null

    var onManageClick: ((RoomMember) -> Unit)? = null
    var onComplainClick: ((RoomMember) -> Unit)? = null

    var onMicAction: ((RoomMember) -> Unit)? = null

    var onMicStatusChange: ((RoomMember) -> Unit)? = null
    var onMicDown: ((RoomMember) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The view model is created here, scoped to this dialog, only when context passes this
        // check. Otherwise viewModel must already be assigned, or the next line throws.
        if (context is FragmentActivity || (context as Any?) is Fragment) {
            viewModel = ViewModelProvider(this).get(ManagerViewModel::class.java)
        }
        // managers is looked up by userId. When the member has an entry, its mute flag is copied
        // onto user, so user must be set before this runs.
        viewModel.managers.observe(this) {
            val roomUser = it[user.userId]
            if (roomUser != null) {
                user.setMute(roomUser.isMute)
            }
        }

        val view = super.onCreateView(inflater, container, savedInstanceState)
        view?.run {
            findViewById<LiveRoomMemberView>(R.id.view_item_member)?.run {
                // user, isManager and isOwner are read once here, so changing them later does not
                // update the card.
                setUser(this@MemberDialog.user)
                this.setIsManager(this@MemberDialog.isManager)
                this.setIsOwner(this@MemberDialog.isOwner)
                // The Boolean from the card is passed through unchanged, and the dialog closes
                // even when onActionClick is null.
                setOnActionClickListener {
                    onActionClick?.invoke(it)
                    dismiss()
                }

                setOnManageClickListener(MemberActionConsumer(MemberActionConsumer.ON_MANAGE, this@MemberDialog))
                setOnComplainClickListener(MemberActionConsumer(MemberActionConsumer.ON_COMPLAIN, this@MemberDialog))

                setOnMicActionClick(MemberActionConsumer(MemberActionConsumer.ON_MIC_ACTION, this@MemberDialog))
                setOnMicStatusChangeClick(MemberActionConsumer(MemberActionConsumer.ON_MIC_STATUS_CHANGE, this@MemberDialog))
                setOnMicDownClick(MemberActionConsumer(MemberActionConsumer.ON_MIC_DOWN, this@MemberDialog))
            }
        }
        return view
    }

    override fun getMaskColor(): Int = Color.TRANSPARENT

    override fun getContentLayoutId(): Int = R.layout.dialog_member

    override fun isOutsideTouchDismissible(): Boolean = true

    /**
     * Maps kind to one of the dialog's callbacks, read at click time. The dialog is dismissed
     * whether or not that callback is set. An unknown kind throws before the dismiss.
     */
    class MemberActionConsumer(private val kind: Int, private val owner: MemberDialog) : Consumer<RoomMember> {
        override fun accept(t: RoomMember) {
            when (kind) {
                ON_MANAGE -> owner.onManageClick?.invoke(t)
                ON_COMPLAIN -> owner.onComplainClick?.invoke(t)
                ON_MIC_ACTION -> owner.onMicAction?.invoke(t)
                ON_MIC_STATUS_CHANGE -> owner.onMicStatusChange?.invoke(t)
                ON_MIC_DOWN -> owner.onMicDown?.invoke(t)
                else -> throw NullPointerException()
            }
            owner.dismiss()
        }

        companion object {
            const val ON_MANAGE = 0
            const val ON_COMPLAIN = 1
            const val ON_MIC_ACTION = 2
            const val ON_MIC_STATUS_CHANGE = 3
            const val ON_MIC_DOWN = 4
        }
    }
}
