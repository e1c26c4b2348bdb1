/*
 * Renders a chat-room session card. onInflate inflates the layout into this view and keeps the
 * binding, bind fills the name and cover from a ChatTarget, and showSpeaker switches between a
 * speaker avatar with its icon and a no-speaker label. Every method reads binding, so onInflate
 * must have run before any of them.
 */
package ai.obneren.speech.view.session

import ai.obneren.yogo.databinding.CardChatroomSessionBinding
import e.a.a.a.c.callback.ChatTarget
import app.common.AppUtils
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

class ChatRoomSessionView : BaseSessionView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Starts with no speaker shown. This throws if onInflate has not yet assigned binding.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        showSpeaker(false)
    }

    lateinit var binding: CardChatroomSessionBinding

    override fun bind(data: ChatTarget) {
        binding.tvName.text = data.name
        AppUtils.setImageUrl(binding.ivCover, data.cover)
    }

    override fun onInflate() {
        binding = CardChatroomSessionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setSpeakerAvatar(url: String) {
        AppUtils.setImageUrl(binding.ivSpeakerAvatar, url)
    }

    fun showSpeaker(show: Boolean) {
        if (show) {
            binding.ivSpeakerAvatar.visibility = View.VISIBLE
            binding.ivSpeakerIcon.visibility = View.VISIBLE
            binding.tvNoSpeaker.visibility = View.GONE
        } else {
            // Drops the previous avatar URI, so hiding the speaker also discards the image it
            // showed.
            binding.ivSpeakerAvatar.setImageURI(null as String?)
            binding.ivSpeakerAvatar.visibility = View.GONE
            binding.ivSpeakerIcon.visibility = View.GONE
            binding.tvNoSpeaker.visibility = View.VISIBLE
        }
    }
}
