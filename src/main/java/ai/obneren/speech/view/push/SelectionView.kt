/*
 * Shows a list of items as pages inside a bottom-anchored panel placed over a container frame,
 * with confirm and cancel buttons and a two-dot page indicator. The pager's height follows how
 * many items the current page holds, and it is recomputed when the adapter is set, when a page is
 * selected and when the adapter's data changes. setViewPagerAdapter must be called before any page
 * is selected or selectPage runs, because the adapter is lateinit. container must be set before
 * show or hide, which otherwise do nothing to it.
 */
package ai.obneren.speech.view.push

import ai.obneren.base.view.viewpager.BaseViewPager
import ai.obneren.speech.push.ISelectablePagerPushView
import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import app.ui.pager.ItemPagerAdapter
import io.rong.callkit.R
import voice.play.CardSizes
import timber.log.Timber
import java.lang.ref.WeakReference

class SelectionView<T>(context: Context, attrs: AttributeSet?, defStyle: Int) :
    ConstraintLayout(context, attrs, defStyle), ISelectablePagerPushView<T> {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private val rootLayout: FrameLayout
    private val confirmButton: AppCompatTextView
    private val cancelButton: AppCompatTextView
    private val indicatorLayout: ConstraintLayout
    private val firstPageIndex: View
    private val secondPageIndex: View
    private val viewPager: BaseViewPager
    private lateinit var adapter: ItemPagerAdapter<T>
    /**
     * Held weakly; once the frame is collected, show and hide skip the container steps.
     */
    var container: WeakReference<FrameLayout>? = null

    /**
     * Both strings empty hides the buttons even when there are items.
     */
    private var confirm: String = ""
    private var cancel: String = ""

    init {
        inflate(context, R.layout.layout_selection, this)
        rootLayout = findViewById(R.id.rootLayout)!!
        confirmButton = findViewById(R.id.confirmButton)!!
        cancelButton = findViewById(R.id.cancelButton)!!
        indicatorLayout = findViewById(R.id.indicatorLayout)!!
        firstPageIndex = findViewById(R.id.firstPageIndex)!!
        secondPageIndex = findViewById(R.id.secondPageIndex)!!
        viewPager = BaseViewPager(context, attrs).apply { touchable = false }
        addViewPager()
    }

    /**
     * 用于增加ViewPager
     */
    private fun addViewPager() {
        // rootLayout is emptied so the pager created in code is its only child.
        rootLayout.removeAllViews()
        rootLayout.addView(viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

            override fun onPageSelected(position: Int) {
                // Uses the adapter's count for the newly selected page, not for the previous one.
                val pageCount = adapter.getItemsInPage(position)
                adjustViewPagerHeight(pageCount)
            }

            override fun onPageScrollStateChanged(state: Int) = Unit

        })
    }

    private fun adjustViewPagerHeight(pageCount: Int) {
        val layout = viewPager.layoutParams
        // Height is maxWidth times min(count, 3) plus minWidth times max(count − 1, 0); for 2
        // items that is 2·maxWidth + 1·minWidth, for 5 items 3·maxWidth + 4·minWidth, and for 0 it
        // is 0.
        layout.height = CardSizes.maxWidth * (if (pageCount > 3) 3 else pageCount) + CardSizes.minWidth * ((pageCount - 1).let { if (it < 0) 0 else it })
        viewPager.layoutParams = layout
    }

    private fun setIndicator(index: Int) {
        // Only indices 0 and 1 change the dots; any other index leaves them as they were.
        when (index) {
            0 -> {
                firstPageIndex.setBackgroundResource(R.drawable.shape_page_selected)
                secondPageIndex.setBackgroundResource(R.drawable.shape_page_unselected)
            }
            1 -> {
                firstPageIndex.setBackgroundResource(R.drawable.shape_page_unselected)
                secondPageIndex.setBackgroundResource(R.drawable.shape_page_selected)
            }
        }
    }

    private fun updateHintButtons() {
        Timber.d("updateHintButtons")
        adapter.let {
            // && binds tighter than ||, so the buttons hide when there are no items or when both
            // texts are empty; one non-empty text shows both buttons.
            if (it.itemCount == 0 || this.confirm.isEmpty() && this.cancel.isEmpty()) {
                this.confirmButton.visibility = View.GONE
                this.cancelButton.visibility = View.GONE
                return
            }
        }
        this.confirmButton.visibility = View.VISIBLE
        this.cancelButton.visibility = View.VISIBLE
    }

    /**
     * Both are no-ops here; items reach the view only through the adapter.
     */
    override fun bind(itemList: List<T>) = Unit

    override fun selectItem(position: Int) = Unit

    override fun show() {
        container?.get()?.setBackgroundResource(R.color.black_alpha_50)
        container?.get()?.addView(this)
        // The cast relies on the FrameLayout having given this view FrameLayout params during
        // addView.
        val lp = layoutParams as FrameLayout.LayoutParams
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        layoutParams = lp
    }

    override fun hide() {
        // Restores the transparent background that show replaced with the dim colour.
        container?.get()?.setBackgroundResource(R.color.transparent)
        container?.get()?.removeView(this)
    }

    override fun selectPage(index: Int) {
        // Unlike setPage, this animates the change.
        Timber.d("selectPage: $index total pages: ${adapter.itemCount}")
        viewPager.setCurrentItem(index, true)
        // The dots are updated at once, even while the animated scroll is still running.
        setIndicator(index)
    }

    /**
     * Button visibility is not rechecked here; it updates only in setViewPagerAdapter or on a data
     * change, so call this first.
     */
    fun setBottomText(confirm: String, cancel: String) {
        this.confirm = confirm
        this.cancel = cancel
        confirmButton.text = confirm
        cancelButton.text = cancel
    }

    fun setPage(index: Int) {
        viewPager.setCurrentItem(index)
        setIndicator(index)
    }

    fun setViewPagerAdapter(adapter: ItemPagerAdapter<T>) {
        this.adapter = adapter
        // Height is sized before the pager gets the adapter, using whatever page index the pager
        // already has.
        val pageCount = adapter.getItemsInPage(viewPager.currentItem)
        // Dots are shown only when the adapter has more than three items.
        indicatorLayout.visibility = if (adapter.itemCount > 3) View.VISIBLE else View.GONE
        adjustViewPagerHeight(pageCount)
        updateHintButtons()
        viewPager.adapter = adapter
        // A new observer is added on every call, so setting an adapter twice leaves both observers
        // reacting to its changes.
        adapter.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() {
                val pageCount = adapter.getItemsInPage(viewPager.currentItem)
                adjustViewPagerHeight(pageCount)
                updateHintButtons()
            }
        })
    }

}
