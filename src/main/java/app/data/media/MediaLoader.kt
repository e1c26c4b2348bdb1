package app.data.media

import ai.obneren.yogo.ui.bean.LiveMediaItem
import android.content.Context
import android.net.Uri
import com.bumptech.glide.Glide
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiConsumer
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Fetches a media item's audio (remote or local url) into a local file and hands the item and the
 * file's Uri to listener on the main thread.
 */
class MediaLoader<T : LiveMediaItem> {
    var listener: BiConsumer<T, Uri>? = null

    fun play(context: Context, item: T): Disposable {
        val appContext = context.applicationContext
        return Single.fromCallable { Glide.with(appContext).downloadOnly().load(item.url).submit().get() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ file -> listener?.accept(item, Uri.fromFile(file)) }, { Timber.e(it, "load media failed: %s", item.url) })
    }
}
