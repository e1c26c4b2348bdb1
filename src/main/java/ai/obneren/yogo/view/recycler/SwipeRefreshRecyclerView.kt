/*
 * Wraps a SwipeRefreshLayout around a paged list whose data comes from a caller-supplied load
 * function. Pull-to-refresh and refresh() reload page 1 through FirstLoadConsumer, and scrolling
 * to the end requests the next page and appends it to the adapter. Every request goes through
 * loadPage, which updates the list's load-more state before handing the items on. Both adapter and
 * loadAction are lateinit, so setAdapter and setLoadAction must run before any load or the access
 * throws.
 */
package ai.obneren.yogo.view.recycler

import io.rong.callkit.R
import ai.obneren.yogo.databinding.ViewSwipeRefreshRecyclerViewBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.wallet.BaseRecyclerAdapter
import app.live.list.FirstLoadConsumer
import app.live.list.ItemClickListener
import io.reactivex.functions.Consumer
import timber.log.Timber

class SwipeRefreshRecyclerView<T> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val binding = ViewSwipeRefreshRecyclerViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    val refreshLayout: SwipeRefreshLayout
        get() = binding.srlRefreshLayout

    fun setAdapter(adapter: BaseRecyclerAdapter<T>) {
        Timber.d("setAdapter: ${adapter.hashCode()}")
        this.adapter = adapter
        // The adapter is also kept here because load-more appends its results through it.
        binding.rvSwipeRecyclerView.setAdapter(adapter)
    }

    fun setEmptyHintText(hintText: String) {
        // This shows the empty layout immediately, whether or not any data has loaded.
        binding.clEmptyLayout.visibility = View.VISIBLE
        binding.tvEmptyHintOnly.text = hintText
    }

    private lateinit var adapter: BaseRecyclerAdapter<T>

    fun getAdapter(): BaseRecyclerAdapter<T> = adapter

    fun setEnableRoundCorner(enableRoundCorner: Boolean) {
        binding.rvSwipeRecyclerView.setEnableRoundCorner(enableRoundCorner)
    }

    fun setEnableSwipeRefresh(enableSwipeRefresh: Boolean) {
        binding.srlRefreshLayout.isEnabled = enableSwipeRefresh
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        binding.rvSwipeRecyclerView.setLayoutManager(layoutManager)
    }

    /**
     * Despite the start/count names in setLoadAction, callers receive a 1-based page number and a
     * page size that is always 10.
     */
    private lateinit var loadAction: (Int, Int, Consumer<List<T>>) -> Unit

    fun setLoadAction(load: (start: Int, count: Int, result: Consumer<List<T>>) -> Unit) {
        this.loadAction = load
        binding.apply {
            srlRefreshLayout.setSwipeableChildren(R.id.rv_SwipeRecyclerView, R.id.cl_empty_layout)
            srlRefreshLayout.setOnRefreshListener {
                // Resetting page means the next load-more requests page 2.
                page = 1
                loadPage(1, 10, FirstLoadConsumer(this@SwipeRefreshRecyclerView))
            }
            rvSwipeRecyclerView.setLoadMoreListener(object : SwipeRecyclerView.LoadMoreListener {
                override fun onLoadMore() {
                    // ++page advances before the request, so after a refresh the first load-more
                    // asks for page 2. The counter advances even when that page comes back empty.
                    loadPage(++page, 10, Consumer {
                        adapter.addItems(it)
                    })
                }
            })
        }
    }

    fun loadPage(page: Int, pageSize: Int, block: Consumer<List<T>>) {
        loadAction.invoke(page, pageSize, Consumer {
            binding.apply {
                // Load-more state is set for both refresh and load-more results. An empty list and
                // a non-empty list pass opposite flags.
                if (it.isEmpty()) {
                    rvSwipeRecyclerView.loadMoreFinish(true, false)
                } else {
                    rvSwipeRecyclerView.loadMoreFinish(false, true)
                }
            }
            // block is either the FirstLoadConsumer from a refresh or the appending consumer from
            // load-more.
            block.accept(it)
        })
    }

    fun setOnItemClickListener(listener: ItemClickListener) {
        binding.rvSwipeRecyclerView.setOnItemClickListener(listener)
    }

    fun setRadius(radius: Float) {
        binding.rvSwipeRecyclerView.setRadius(radius)
    }

    fun showEmptyHint(icon: Int, hintText: String) {
        binding.tvEmptyHint.text = hintText
        binding.ivEmptyImage.setImageResource(icon)
    }

    private var page = 1

    init {
        binding.apply {
            // Both views start hidden, and within this class only setEmptyHintText makes anything
            // visible.
            clEmptyLayout.visibility = View.GONE
            rvSwipeRecyclerView.visibility = View.GONE
        }
    }

    fun addItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        binding.rvSwipeRecyclerView.addItemDecoration(itemDecoration)
    }

    fun refresh() {
        page = 1
        // This does the same as a pull-to-refresh, but can be called from code.
        loadPage(1, 10, FirstLoadConsumer(this))
    }
}
