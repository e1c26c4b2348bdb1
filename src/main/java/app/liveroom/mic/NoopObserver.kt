/*
 * Observer that ignores every result; one instance serves all callers.
 */
package app.liveroom.mic

import androidx.lifecycle.Observer
import app.model.Resource

object NoopObserver : Observer<Resource<*>> {
    override fun onChanged(resource: Resource<*>) = Unit
}
