/*
 * Shows a list of speech messages fixed at the height of a two-line message, where direction 2
 * marks recognized command text and direction 1 marks a response. Each public method edits the
 * adapter's list, either in place or through addItem, notifies the adapter and scrolls toward the
 * end. The update paths replace the last item when it has the matching direction, so a phrase that
 * keeps changing stays in one row; otherwise they append a new row.
 */
package ai.obneren.yogo.ui.speech.view

import io.rong.callkit.R
import ai.obneren.yogo.view.recycler.SwipeRecyclerView
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.speech.view.MessageAdapter
import app.speech.view.SpeechMessage
import app.ui.edge.NoEdgeEffectFactory

class CommandResponseView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
): ConstraintLayout(context, attrs, defStyleAttr) {

	private val recyclerView: SwipeRecyclerView
	private val adapter: MessageAdapter

	init {
		inflate(context, R.layout.yogo_layout_view_command_response, this)

		// The inflated layout must contain this list and rootLayout; the !! makes construction
		// throw if either id is missing.
		recyclerView = findViewById(R.id.rvCommandResponseList)!!
		recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
		adapter = MessageAdapter(context)
		recyclerView.adapter = adapter
		recyclerView.setEnableTouch(true)

		recyclerView.setEdgeEffectFactory(NoEdgeEffectFactory())

		// 根布局高度设为两行消息的高度
		val sample = LayoutInflater.from(context)
			.inflate(R.layout.yogo_speech_response_msg_odd, this, false) as AppCompatTextView
		// A two-line sample measured with UNSPECIFIED specs gives the natural height of a two-line
		// message; only the line count of the text matters.
		sample.text = "你是谁\n你是谁"
		sample.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
		val msgOddHeight = sample.measuredHeight

		val rootView = findViewById<ConstraintLayout>(R.id.rootLayout)!!
		val rootParams = rootView.layoutParams
		// Only the root's height is pinned, so longer histories scroll inside the list instead of
		// growing the view.
		rootParams.height = msgOddHeight
		rootView.layoutParams = rootParams


	}

	fun appendResponse(text: String) {
		// 如果最后一条消息的方向为1，就用新文本替换这条消息
		// 否则就新增加一条

		val items = adapter.items
		val lastItem = items.lastOrNull()
		// An empty list or a last item with direction 2 falls through to appending a new response
		// row.
		if (lastItem != null && lastItem.direction == 1) {
			// in place update
			val idx = adapter.itemCount - 1
			val newItem = SpeechMessage(text, 1)
			if (idx in items.indices) {
				items[idx] = newItem
				// After a replacement, the new item may equal an earlier one. The list is
				// therefore rebuilt through a LinkedHashSet, which keeps the first of equal items
				// in their order, and the whole list is refreshed because positions may shift.
				if (adapter.isDeduplicated) {
					val set = LinkedHashSet(items)
					items.clear()
					items.addAll(set)
					adapter.notifyDataSetChanged()
				} else {
					adapter.notifyItemChanged(idx)
				}
			}
		} else {
			adapter.addItem(SpeechMessage(text, 1))
		}
		recyclerView.smoothScrollToPosition(adapter.itemCount)
	}

	/**
	 * 新一句识别文字：另起一条（方向 2）
	 */
	fun appendCommand(text: String) {
		adapter.addItem(SpeechMessage(text, 2))
		recyclerView.smoothScrollToPosition(adapter.itemCount)
	}

	/**
	 * 同一句识别文字更新：最后一条是识别文字（方向 2）就替换，否则另起一条
	 */
	fun updateCommand(text: String) {
		val idx = adapter.itemCount - 1
		// idx >= 0 guards the empty list. Unlike appendResponse, this path replaces the item
		// without deduplicating.
		if (idx >= 0 && adapter.items[idx].direction == 2) {
			adapter.items[idx] = SpeechMessage(text, 2)
			adapter.notifyItemChanged(idx)
			recyclerView.smoothScrollToPosition(adapter.itemCount)
		} else {
			appendCommand(text)
		}
	}

	fun clear() {
		// After this call there is no last item, so the next appendResponse or updateCommand
		// starts a new row.
		adapter.setItems(ArrayList())
	}

	/**
	 * Uses the default interception, so touches reach the list.
	 */
	override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
		return super.onInterceptTouchEvent(ev)
	}
}
