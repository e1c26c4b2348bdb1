/*
 * Fills a new CommonListDialog field by field and resolves string resources through the given
 * Context. Each setter returns the builder so calls can be chained.
 */
package app.chooser

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.wallet.BaseRecyclerAdapter
import io.reactivex.functions.Consumer

class CommonListDialogBuilder<T>(private val context: Context) {
    val dialog = CommonListDialog<T>()

    fun setTitle(@StringRes title: Int): CommonListDialogBuilder<T> {
        dialog.title = context.getString(title)
        return this
    }

    /**
     * Sets the empty-state label and icon together. Only the resource id is stored here; the
     * dialog loads the icon later when its view is created.
     */
    fun setText(@StringRes text: Int, @DrawableRes icon: Int): CommonListDialogBuilder<T> {
        dialog.emptyText = context.getString(text)
        dialog.emptyIconRes = icon
        return this
    }

    fun setAdapter(adapter: BaseRecyclerAdapter<T>): CommonListDialogBuilder<T> {
        dialog.adapter = adapter
        return this
    }

    fun setLoader(loader: (Int, Int, Consumer<List<T>>) -> Unit): CommonListDialogBuilder<T> {
        dialog.loader = loader
        return this
    }
}
