package app.context

import android.content.Context
import com.facebook.imagepipeline.request.BasePostprocessor

/**
 * 持有context。
 */
class ContextHolder(private val appContext:Context) : BasePostprocessor() {
}
