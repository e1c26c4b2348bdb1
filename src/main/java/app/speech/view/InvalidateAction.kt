/*
 * Redraw callback for the indicator; postInvalidate works from any thread.
 */
package app.speech.view

import ai.obneren.yogo.ui.speech.view.RecordIndicator

class InvalidateAction(private val indicator: RecordIndicator) : () -> Unit {
    override fun invoke() {
        indicator.postInvalidate()
    }
}
