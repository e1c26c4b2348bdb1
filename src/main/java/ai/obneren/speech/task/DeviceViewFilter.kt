/*
 * View predicate that is true only for DeviceView instances, subclasses included.
 */
package ai.obneren.speech.task

import ai.obneren.speech.view.DeviceView

import android.view.View

object DeviceViewFilter : (View) -> Boolean {
    override fun invoke(it: View): Boolean {
        return it is DeviceView
    }
}
