/*
 * Opens the audience view of a live room. start packs the room id, room name and join result into
 * intent extras. initView reads them back and passes the id and join result to an
 * AudienceRoomFragment as arguments, then loads that fragment into content_layout. Activity
 * results are handed on to the attached fragments.
 */
package ai.obneren.yogo.ui.liveroom.audience

import ai.obneren.yogo.R
import ai.obneren.yogo.databinding.ActivityLiveRoomAnchorBinding
import ai.obneren.yogo.ui.bean.JoinRoomResult
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.base.BaseActivity
import app.base.BasePresenter
import app.live.audience.AudienceRoomFragment
import e.a.a.a.account.PlaceholderPresenter

class LiveRoomAudienceActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, roomId: String, roomName: String, joinRoomResult: JoinRoomResult?) {
            val intent = Intent(context, LiveRoomAudienceActivity::class.java)
            intent.putExtra("LIVE_ROOM_ID", roomId)
            intent.putExtra("LIVE_ROOM_NAME", roomName)
            // The join result is read back with getSerializable, so JoinRoomResult has to go into
            // the intent as a Serializable value.
            intent.putExtra("JOIN_ROOM_RESULT", joinRoomResult)
            context.startActivity(intent)
        }
    }

    override fun getViewBindingClass(): Class<out ViewBinding> {
        return ActivityLiveRoomAnchorBinding::class.java
    }

    override fun getViewBinding(): ViewBinding {
        return this.viewBinding as ActivityLiveRoomAnchorBinding
    }


    override fun initView() {
        val intent = intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                val roomId = bundle.getString("LIVE_ROOM_ID")
                val roomName = bundle.getString("LIVE_ROOM_NAME")
                val joinRoomResult = bundle.getSerializable("JOIN_ROOM_RESULT") as JoinRoomResult
                // If the fragment manager already holds an AudienceRoomFragment, for example one
                // restored after the activity is recreated, no second one is added.
                if (findFragment(AudienceRoomFragment::class.java) == null) {
                    val fragment = AudienceRoomFragment()
                    val fragmentBundle = Bundle()
                    // The fragment gets the room id under the key CHAT_ROOM_ID, not under the
                    // activity's LIVE_ROOM_ID extra key.
                    fragmentBundle.putString("CHAT_ROOM_ID", roomId)
                    fragmentBundle.putSerializable("JOIN_ROOM_RESULT", joinRoomResult)
                    fragment.arguments = fragmentBundle
                    loadRootFragment(R.id.content_layout, fragment)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every fragment in the manager receives each result, whatever its request code. The size
        // check only skips the loop when no fragment is attached.
        if (supportFragmentManager.fragments.size > 0) {
            for (fragment in supportFragmentManager.fragments) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun setLayout(): Int {
        return R.layout.activity_live_room_audience
    }


    override fun createPresent(): BasePresenter<*> {
        return PlaceholderPresenter()
    }
}
