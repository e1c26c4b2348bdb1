/*
 * Observer of map LiveData whose onChanged does nothing with the update.
 */
package app.live.manage.member

import androidx.lifecycle.Observer

class MapObserver : Observer<Map<String, Any?>> {
    override fun onChanged(t: Map<String, Any?>?) {
    }
}
