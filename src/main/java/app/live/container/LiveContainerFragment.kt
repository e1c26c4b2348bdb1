/*
 * Hosts the favorite-room list inside a titled page: the title bar is shown with the favorite room
 * title over a transparent status bar, and view setup adds one FavoriteRoomFragment whose
 * arguments ask for a transparent background.
 */
package app.live.container

import ai.obneren.base.widget.YGTitleBar
import io.rong.callkit.R
import android.graphics.Color
import android.os.Bundle
import android.view.View
import e.a.a.a.account.PlaceholderPresenter
import app.base.BaseMvpFragment
import app.base.BasePresenter
import app.tabs.FavoriteRoomFragment

class LiveContainerFragment : BaseMvpFragment<Any, BasePresenter<*>>() {

    override fun createPresenter(): BasePresenter<*> = PlaceholderPresenter()

    override fun setLayoutId(): Int = R.layout.fragment_live_container

    override fun initTitle(titleBar: YGTitleBar) {
        super.initTitle(titleBar)
        titleBar.visibility = View.VISIBLE
        titleBar.setTitleText(getString(R.string.favorite_room))
        setStatusBar(Color.TRANSPARENT)
    }

    override fun initView(rootView: View) {
        // The list fragment is loaded only when no child of that class exists yet, so setting up
        // the view again does not add a second copy.
        if (findChildFragment(FavoriteRoomFragment::class.java) == null) {
            val roomFragment = FavoriteRoomFragment()
            roomFragment.arguments = Bundle().apply {
                putInt("BACKGROUND_COLOR", Color.TRANSPARENT)
            }
            loadRootFragment(R.id.fragment, roomFragment)
        }
    }
}
