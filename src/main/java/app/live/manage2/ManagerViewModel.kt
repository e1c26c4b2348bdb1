/*
 * Tracks a live room's members and their roles in a map keyed by user id. The map is filled from a
 * loaded list and changed by add-manager and remove-manager messages, which EventBus delivers on
 * the main thread. The model registers with the default EventBus when created and unregisters in
 * onCleared.
 */
package app.live.manage2

import ai.obneren.yogo.ui.bean.RoomMember
import ai.obneren.yogo.ui.liveroom.message.ws.WsAddManagerMessage
import ai.obneren.yogo.ui.liveroom.message.ws.WsRemoveManagerMessage
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class ManagerViewModel : ViewModel() {
    init {
        EventBus.getDefault().register(this)
    }

    val managers: MutableLiveData<Map<String, RoomMember>> = MutableLiveData()
    val members: MutableLiveData<Map<String, RoomMember>> = MutableLiveData()

    /**
     * 获取用户身份
     */
    /**
     * Replaces the known room members with the loaded list, keyed by user id.
     */
    fun setManagers(list: List<RoomMember>) {
        // postValue applies the map later on the main thread, so a role query made right after
        // this call still sees the old map.
        members.postValue(list.associateBy { it.userId })
    }

    /**
     * Returns 0 when the map is unset or the user is absent.
     */
    fun getRole(userId: String): Int {
        return members.value?.get(userId)?.roleTag ?: 0
    }

    /**
     * 判断是否为成员
     */
    fun isMember(userId: String): Boolean {
        return members.value?.contains(userId) == true
    }

    /**
     * 判断是否为管理员
     */
    fun isManager(userId: String): Boolean {
        return members.value?.get(userId)?.roleTag == 1
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventAddManager(event: WsAddManagerMessage) {
        Timber.d("onEventAddManager ${event.user}")
        // Changes a copy and assigns it back, so the previous map is never changed in place; an
        // unset value starts from an empty map.
        val tmp = members.value?.toMutableMap() ?: linkedMapOf()
        event.user.apply {
            // Sets roleTag to 2 on the event's own user object and stores it under its user id,
            // replacing any earlier entry.
            roleTag = 2
            tmp[userId] = this
        }
        Timber.d("onEventAddManager ${event.user} post")
        members.value = tmp
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRemoveManager(event: WsRemoveManagerMessage) {
        Timber.d("onEventRemoveManager ${event.user}")
        val tmp = members.value?.toMutableMap() ?: linkedMapOf()
        tmp.remove(event.user.userId)
        Timber.d("onEventRemoveManager ${event.user} post")
        members.value = tmp
    }
}
