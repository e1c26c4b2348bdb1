/*
 * Presenter for the room-creation screen with nothing to load. The fragment adds its request
 * subscriptions to it.
 */
package app.live.create

import app.base.BasePresenter

class CreateRoomPresenter : BasePresenter<Any>() {

    override fun initData() {}
}
