/*
 * Shows a list of time options for muting a room member, under an action bar. The bar's start
 * button calls the cancel callback, and its end button passes the adapter's selected option to the
 * complete callback. Each button has its own OnClickHandler, which reads the owner's callback when
 * the click happens. Both callbacks must be set, through the setters or these public properties,
 * before a button is tapped.
 */
package ai.obneren.yogo.ui.liveroom.manage

import ai.obneren.yogo.R
import ai.obneren.yogo.modal.live.TimeOption
import ai.obneren.yogo.view.YogoActionBar
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.AppUtils
import app.util.MediaUtils
import app.live.manage2.TimeOptionAdapter
import app.client.main.widget.list.decoration.GridSpacingDecoration
import timber.log.Timber

/**
 * 设置房间成员禁言
 */
class RoomMemberForbiddenView : ConstraintLayout {
    /**
     * These are lateinit with no default, so reading one that was never set throws at click time.
     */
    lateinit var onCancelClick: () -> Unit
    lateinit var onCompleteClick: (TimeOption) -> Unit

    /**
     * Constructor is used by code to create a view
     */
    constructor(context: Context) : this(context, null)

    /**
     * Constructor is used by LayoutInflater
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Every constructor calls this one
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttrs: Int)
            : super(context, attrs, defStyleAttrs) {
        // The layout is inflated with this view as its parent, so the lookups below find its
        // children.
        View.inflate(context, R.layout.view_layout_forbidden, this)
        actionBar = findViewById(R.id.actionBar)
        timeOptionList = findViewById(R.id.rvTimeOption)
        timeOptionList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        timeOptionList.addItemDecoration(GridSpacingDecoration(0, 0, MediaUtils.dpToPx(0.5f)))
        adapter = TimeOptionAdapter(context)
        timeOptionList.adapter = adapter
        actionBar.setStartClickListener(OnClickHandler(0, this))
        actionBar.setEndClickListener(OnClickHandler(1, this))
    }

    /**
     * These are given values in the three-argument constructor body. That body runs after property
     * initialization, so declaring them below it does no harm.
     */
    private lateinit var actionBar: YogoActionBar
    private lateinit var timeOptionList: RecyclerView
    private lateinit var adapter: TimeOptionAdapter

    fun setOnCancelClickListener(listener: () -> Unit) {
        this.onCancelClick = listener
    }

    fun setOnCompleteClickListener(listener: (TimeOption) -> Unit) {
        this.onCompleteClick = listener
    }

    /**
     * The list goes straight to the adapter. The complete button later reports whichever of these
     * items the adapter marks as selected.
     */
    fun setTimeOptions(timeOptions: List<TimeOption>) {
        adapter.replaceItems(timeOptions)
    }

    fun setTitle(title: String) {
        actionBar.setTitle(title)
    }

    /**
     * type 0: start (cancel) button, type 1: end (complete) button
     */
    private class OnClickHandler(private val type: Int, private val owner: RoomMemberForbiddenView) : View.OnClickListener {

        override fun onClick(view: View?) {
            when (type) {
                0 -> {
                    // Only errors thrown by the callback itself are caught. Reading an unset
                    // callback happens outside the try.
                    val onCancelClick = owner.onCancelClick
                    try {
                        onCancelClick()
                    } catch (ex: java.lang.Exception) {
                        AppUtils.invokeConsumerSafely(null, ex)
                    }
                }
                1 -> {
                    val onCompleteClick = owner.onCompleteClick
                    // The selection is read when the button is tapped, so it reflects the latest
                    // choice in the list.
                    val selectedItem = owner.adapter.selectedItem
                    try {
                        onCompleteClick(selectedItem)
                    } catch (ex: Exception) {
                        // Failures in the complete callback are logged at debug level and then
                        // dropped, so the click does not end in a crash.
                        Timber.d(ex)
                    }
                }
            }
        }
    }
}
