/*
 * Hosts a paged, refreshable list in a bottom sheet with an action bar and an empty-state label.
 * Callers, often through CommonListDialogBuilder, must set title, adapter and loader before the
 * view is created, because onCreateView reads those lateinit fields. On creation the dialog wires
 * the action bar callbacks and loads the empty icon with Glide. It then hands the loader to the
 * SwipeRefreshRecyclerView and watches the adapter so an empty list swaps the recycler for the
 * empty label. The final refresh() starts the first load.
 */
package app.chooser

import ai.obneren.yogo.R
import ai.obneren.yogo.databinding.DialogCommonListBinding
import ai.obneren.yogo.view.YogoActionBar
import ai.obneren.yogo.view.recycler.SwipeRefreshRecyclerView
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.dialog.BottomDialog
import app.util.MediaUtils
import app.wallet.BaseRecyclerAdapter
import app.wallet.NotifyChangedObserver
import app.client.main.widget.list.decoration.GridSpacingDecoration
import com.bumptech.glide.request.target.CustomTarget
import io.reactivex.functions.Consumer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition

class CommonListDialog<T> : BottomDialog() {
    var startClickCallback: ((CommonListDialog<T>) -> Unit)? = null
    /**
     * This also receives the adapter, so the end action can read or change the listed items.
     */
    var endClickCallback: ((CommonListDialog<T>, BaseRecyclerAdapter<T>) -> Unit)? = null

    var startText = ""
    var endText = ""
    lateinit var title: String
    var emptyText = ""
    var emptyIconRes = 0
    lateinit var adapter: BaseRecyclerAdapter<T>
    /**
     * This is passed unchanged to SwipeRefreshRecyclerView.setLoadAction, which decides what its
     * two Int arguments mean. Loaded items come back through the Consumer.
     */
    lateinit var loader: (Int, Int, Consumer<List<T>>) -> Unit

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_common_list
    }

    override fun isOutsideTouchDismissible(): Boolean {
        return true
    }

    override fun getMaskColor(): Int {
        return Color.TRANSPARENT
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)?.apply {
            DialogCommonListBinding.bind(containerLayout.getChildAt(0))

            val actionBar = findViewById<YogoActionBar>(R.id.action_bar)
            actionBar.setTitle(title)
            actionBar.setStartText(startText)
            actionBar.setEndText(endText)
            actionBar.setStartClickListener {
                startClickCallback?.invoke(this@CommonListDialog)
            }
            actionBar.setEndClickListener {
                endClickCallback?.invoke(this@CommonListDialog, adapter)
            }

            val emptyLayout = findViewById<AppCompatTextView>(R.id.recyclerview_empty_layout)
            emptyLayout.setText(emptyText)
            // Loads emptyIconRes as a drawable and shows it above the empty text through
            // AvatarDrawableTarget.
            Glide.with(emptyLayout.context).asDrawable().load(emptyIconRes).into(AvatarDrawableTarget(emptyLayout))

            val recyclerView = findViewById<SwipeRefreshRecyclerView<T>>(R.id.recyclerView)
            recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false))
            recyclerView.addItemDecoration(GridSpacingDecoration(0,0, MediaUtils.dpToPx(0.5f)))
            recyclerView.setLoadAction(loader)
            // The observer is registered before setAdapter and refresh, so the first load result
            // already toggles visibility. Zero items shows the empty label and hides the list; any
            // other count does the reverse.
            adapter.registerAdapterDataObserver(NotifyChangedObserver {
                if (adapter.itemCount == 0) {
                    emptyLayout.visibility = View.VISIBLE
                    recyclerView.visibility = View.GONE
                } else {
                    emptyLayout.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                }
            })
            recyclerView.setAdapter(adapter)
            recyclerView.refresh()
        }
    }

    /**
     * setCompoundDrawables draws with the drawable's own bounds, so setBounds must run first. Here
     * it sizes the icon to 96 by 96 dp before placing it as the top drawable.
     */
    class AvatarDrawableTarget(private val textView: AppCompatTextView) : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            resource.setBounds(0, 0, MediaUtils.dpToPx(96f), MediaUtils.dpToPx(96f))
            textView.setCompoundDrawables(null, resource, null, null)
        }

        /**
         * Nothing is released here, so the last drawable stays on the text view after the load is
         * cleared.
         */
        override fun onLoadCleared(drawable: Drawable?) {
        }
    }
}
