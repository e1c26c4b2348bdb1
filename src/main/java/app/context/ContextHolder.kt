package app.context

import android.content.Context
import o.f.j.q.a_2

/**
 * 持有context。
 */
class ContextHolder(private val appContext:Context) : a_2() {
}
