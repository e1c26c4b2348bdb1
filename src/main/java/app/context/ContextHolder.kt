/*
 * Keeps one process-wide application context in the companion object. init must run before context
 * is read, or the lateinit property throws.
 */
package app.context

import android.content.Context
import com.facebook.imagepipeline.request.BasePostprocessor

/**
 * 持有context。
 */
class ContextHolder(private val appContext:Context) : BasePostprocessor() {
    companion object {
        /** The application context, kept once by YogoApplication. */
        lateinit var context: Context

        @JvmStatic
        fun init(context: Context) {
            // Only the application context is kept, so an Activity passed in is not retained.
            this.context = context.applicationContext
        }
    }
}
