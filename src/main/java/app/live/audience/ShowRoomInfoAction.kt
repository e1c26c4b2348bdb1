package app.live.audience

import ai.obneren.yogo.ui.bean.BaseRoomInfo
import ai.obneren.yogo.ui.bean.LiveRoomInfo
import androidx.core.util.Consumer
import app.chat.util.JoinRoomHelper
import app.client.main.data.remote.ChatRoomRepository
import app.settings.item.ConsumerObserver
import io.reactivex.functions.Action
import timber.log.Timber

/**
 * Runs once this room is left: loads the picked room's full info and joins it; this room's screen
 * closes when the join succeeds.
 */
class ShowRoomInfoAction<T : BaseRoomInfo>(private val parent: RecordCompleteConsumer<T>, private val roomInfo: T) : Action {
    override fun run() {
        val owner = parent.owner
        val activity = owner.requireActivity()
        val presenter = owner.audiencePresenter
        presenter.addSubscription(ChatRoomRepository.getInstance().getRoomInfo(roomInfo.id),
            ConsumerObserver(Consumer { info: LiveRoomInfo ->
                JoinRoomHelper.joinRoom(activity, owner.childFragmentManager, presenter, info) {
                    activity.finish()
                }
            }, Consumer { error: Throwable -> Timber.e(error) }))
    }
}
