/*
 * A bottom dialog for editing a notice of at most 100 characters, with a live character counter
 * and cancel/confirm buttons. The caller sets notice and the callbacks before the view is created.
 * Cancel dismisses and then calls onCancel. Confirm passes the dialog and the current text to
 * onConfirm and does not dismiss, so that callback must close the dialog itself.
 */
package app.chooser

import io.rong.callkit.R
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.util.Consumer
import app.common.AppUtils
import app.ui.dialog.BottomDialog
import app.chat.util.InvokeRunnable
import app.chat.util.TextChangeListener

class NoticeDialog : BottomDialog() {

    var notice: String? = null

    private lateinit var noticeEdit: AppCompatEditText

    var onConfirm: ((NoticeDialog, String) -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    /**
     * The keyboard is hidden before closing. noticeEdit is lateinit, so calling dismiss before
     * onCreateView throws.
     */
    override fun dismiss() {
        hideSoftInput(noticeEdit)
        super.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        val cancelView = view.findViewById<AppCompatTextView>(io.rong.callkit.R.id.tv_cancel)
        val confirmView = view.findViewById<AppCompatTextView>(R.id.tv_confirm)
        noticeEdit = view.findViewById(R.id.et_Notice)
        val countView = view.findViewById<AppCompatTextView>(R.id.tv_count)

        noticeEdit.run {
            // TextView applies input filters to setText as well, so a longer existing notice is
            // cut to 100 characters, matching the denominator in CharCountConsumer.
            filters = arrayOf(InputFilter.LengthFilter(100))
            // Starts from the room's current notice, so it is edited rather than retyped
            setText(notice)
            // The listener is added after setText, so the initial text does not go through
            // CharCountConsumer.
            addTextChangedListener(TextChangeListener(CharCountConsumer(countView)))
        }

        AppUtils.setThrottledClickListener(cancelView, NoticeClickListener(NoticeClickListener.ON_CANCEL, this))
        AppUtils.setThrottledClickListener(confirmView, NoticeClickListener(NoticeClickListener.ON_CONFIRM, this))



        // Let the window take focus so the edit field can receive keyboard input
        dialog?.window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            // ADJUST_RESIZE shrinks the window so the field stays above the keyboard. The keyboard
            // itself is opened explicitly on the next line.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        showSoftInput(noticeEdit)
        return view
    }

    override fun getMaskColor(): Int = Color.TRANSPARENT

    override fun getContentLayoutId(): Int {
        return R.layout.popup_notice
    }

    override fun isCancelable(): Boolean = true

    class NoticeClickListener(private val kind: Int, private val owner: NoticeDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (kind) {
                ON_CANCEL -> {
                    owner.dismiss()
                    // Dismissing first hides the keyboard before onCancel runs; with no callback,
                    // runSafely receives null.
                    AppUtils.runSafely(owner.onCancel?.let { InvokeRunnable(it) })
                }
                ON_CONFIRM -> {
                    owner.onConfirm?.run {
                        // A null editor text is sent as an empty string. Nothing happens when
                        // onConfirm is unset.
                        invoke(owner, owner.noticeEdit.text?.toString() ?: "")
                    }
                }
                else -> throw NullPointerException()
            }
        }

        companion object {
            const val ON_CANCEL = 0
            const val ON_CONFIRM = 1
        }
    }

    class CharCountConsumer(private val countView: AppCompatTextView) : Consumer<String> {
        override fun accept(t: String) {
            // The count is String.length, for example "hello" shows "5/100".
            countView.text = "${t.length}/100"
        }
    }
}
