/*
 * Hosts room creation. The activity inflates activity_live_room_create and loads a new
 * CreateRoomFragment into content_layout, unless one is already found. A PlaceholderPresenter is
 * given to the base class.
 */
package ai.obneren.yogo.ui.liveroom.create

import ai.obneren.yogo.R
import app.base.BaseActivity
import app.base.BasePresenter
import app.live.create.CreateRoomFragment
import e.a.a.a.account.PlaceholderPresenter

class LiveRoomCreateActivity : BaseActivity() {

    override fun initView() {
        if (findFragment(CreateRoomFragment::class.java) == null) {
            loadRootFragment(R.id.content_layout, CreateRoomFragment())
        }
    }

    override fun setLayout(): Int {
        return R.layout.activity_live_room_create
    }

    override fun createPresent(): BasePresenter<*> {
        return PlaceholderPresenter()
    }
}
