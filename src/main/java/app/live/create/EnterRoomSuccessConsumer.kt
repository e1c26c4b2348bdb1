/*
 * Handles the room info fetched after a room is created. It passes the fragment's context, its
 * activity's fragment manager, the screen's presenter and the room info to
 * JoinRoomHelper.joinRoom. It also passes a FinishActivityAction, which finishes the fragment's
 * activity when invoked.
 */
package app.live.create

import ai.obneren.yogo.ui.bean.LiveRoomInfo
import android.content.Context
import androidx.fragment.app.FragmentManager
import app.chat.util.JoinRoomHelper
import io.reactivex.functions.Consumer

class EnterRoomSuccessConsumer : Consumer<LiveRoomInfo> {

    val fragment: CreateRoomFragment
    constructor(fragment: CreateRoomFragment) : super() {
        this.fragment = fragment
    }


    override fun accept(roomInfo: LiveRoomInfo) {
        // requireContext and requireActivity throw if the fragment is no longer attached when the
        // result arrives.
        val context: Context = fragment.requireContext()
        val supportFragmentManager: FragmentManager = fragment.requireActivity().supportFragmentManager
        val newPresenter: CreateRoomPresenter = CreateRoomFragment.getPresenter(fragment)
        val finishAction: () -> Unit = FinishActivityAction(this)
        JoinRoomHelper.joinRoom(context, supportFragmentManager, newPresenter, roomInfo, finishAction)
    }
}
