/*
 * Gives group sessions their own view type, with all layout, binding and play-animation behaviour
 * inherited from CommonSessionView.
 */
package ai.obneren.speech.view.session

import android.content.Context
import android.util.AttributeSet

class GroupSessionView : CommonSessionView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
