/*
 * View predicate that is true only for HintView instances, subclasses included.
 */
package ai.obneren.speech.task

import ai.obneren.speech.view.HintView

import android.view.View

object HintViewFilter : (View) -> Boolean {
    override fun invoke(it: View): Boolean {
        return it is HintView
    }
}
