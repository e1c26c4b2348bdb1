/*
 * Hosts the anchor's live room. start packs a chat room id and a JoinRoomResult into the intent.
 * initView copies both into the arguments of an AnchorLiveFragment and loads it into fl_container.
 * onActivityResult relays results to the hosted fragments. The keys CHAT_ROOM_ID and
 * JOIN_ROOM_RESULT must match across start, initView and the fragment arguments.
 */
package ai.obneren.yogo.ui.liveroom.anchor

import ai.obneren.yogo.R
import ai.obneren.yogo.databinding.ActivityLiveRoomAnchorBinding
import ai.obneren.yogo.ui.bean.JoinRoomResult

import android.content.Context
import android.content.Intent
import android.os.Bundle

import app.base.BaseActivity
import app.base.BasePresenter
import e.a.a.a.account.PlaceholderPresenter
import app.live.anchor.AnchorLiveFragment

class LiveRoomAnchorActivity : BaseActivity() {

    override fun setLayout() = R.layout.activity_live_room_anchor

    override fun getViewBinding() = viewBinding as ActivityLiveRoomAnchorBinding

    override fun getViewBindingClass() = ActivityLiveRoomAnchorBinding::class.java

    override fun isLightStatusBar(): Boolean {
        return false
    }

    override fun initView() {
        intent?.let {
            val extras = it.extras
            if (extras != null) {
                val chatRoomId = extras.getString("CHAT_ROOM_ID")
                // The non-null cast throws when JOIN_ROOM_RESULT is absent or null, so start must
                // be called with a non-null result.
                val result = extras.getSerializable("JOIN_ROOM_RESULT") as JoinRoomResult
                val fragment = findFragment(AnchorLiveFragment::class.java)
                // A fragment is created only when findFragment finds no AnchorLiveFragment, so an
                // instance the activity already holds is not joined by a second one.
                if (fragment == null) {
                    val root =
                        AnchorLiveFragment().apply {
                            arguments = Bundle().apply {
                                putString("CHAT_ROOM_ID", chatRoomId)
                                putSerializable("JOIN_ROOM_RESULT", result)
                            }
                        }
                    loadRootFragment(R.id.fl_container, root)
                }
            }
        }
    }

    companion object {
        /**
         * 打开主播直播间页面
         * @param context 上下文
         * @param chatRoomId 聊天室ID
         * @param result 房间数据
         */
        @JvmStatic
        fun start(context: Context, chatRoomId: String?, result: JoinRoomResult?) {
            val intent =
                Intent(context, LiveRoomAnchorActivity::class.java)
            intent.putExtra("CHAT_ROOM_ID", chatRoomId)
            intent.putExtra("JOIN_ROOM_RESULT", result)
            context.startActivity(intent)
        }
    }

    override fun createPresent(): BasePresenter<*> = PlaceholderPresenter()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only fragments added directly to supportFragmentManager receive the result. Fragments
        // nested inside them are not reached by this loop.
        val fragmentManager = supportFragmentManager
        if (fragmentManager.fragments.size > 0) {
            for (fragment in fragmentManager.fragments) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
}
