/*
 * Renders a live-room session card: name, cover, online state, member count, owner mute icon and
 * three seat avatars. All of these go through a binding that onInflate must set before any other
 * member runs. setOnline changes the online status, offline label and seat row together, and
 * setSeat maps seat numbers 1 to 3 onto the seat row's children.
 */
package ai.obneren.speech.view.session

import ai.obneren.yogo.databinding.CardLiveroomSessionBinding
import ai.obneren.yogo.greendao.bean.User
import e.a.a.a.c.callback.ChatTarget
import app.common.AppUtils
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.facebook.drawee.view.SimpleDraweeView

class LiveRoomSessionView : BaseSessionView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Keeps the online status hidden until setOnline is called.
        binding.tvOnlineStatus.visibility = View.GONE
    }

    lateinit var binding: CardLiveroomSessionBinding

    override fun bind(data: ChatTarget) {
        binding.tvName.text = data.name
        AppUtils.setImageUrl(binding.ivCover, data.cover)
    }

    override fun onInflate() {
        binding = CardLiveroomSessionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setOnline(online: Boolean) {
        binding.tvOnlineStatus.visibility = if (online) View.VISIBLE else View.GONE
        binding.tvOfflineLabel.visibility = if (online) View.GONE else View.VISIBLE
        binding.llSeatLayout.visibility = if (online) View.VISIBLE else View.GONE
    }

    fun setOnlineMemberCount(count: Int) {
        // A count of 5 yields "5人在聊". There is no range check.
        binding.tvOnlineMemberCount.text = "${count}人在聊"
    }

    fun setOwnerMute(muted: Boolean) {
        binding.ivOwnerMicOff.visibility = if (muted) View.VISIBLE else View.GONE
    }

    fun setSeat(seat: Int, user: User?) {
        // Seats outside 1..3 are ignored. For example, seat 2 updates child index 1, and that
        // child must be a SimpleDraweeView or the cast throws.
        if (seat !in 1..3) {
            return
        }
        val holder = this.binding.llSeatLayout.getChildAt(seat - 1) as SimpleDraweeView
        AppUtils.setImageUrl(holder, user?.avatar)
    }
}
