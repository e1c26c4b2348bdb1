/*
 * On click, asks the fragment's bottom bar to show the sound effect layout by its view id, with a
 * callback that does nothing.
 */
package app.live.anchor

import android.view.View

internal class SoundEffectClickListener(
    private val fragment: AnchorLiveFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.getBottomBar().showBar(fragment.soundEffectLayout.id, SoundEffectClickAction)
    }

    private object SoundEffectClickAction : Function0<Unit> {
        override fun invoke() {
        }
    }
}
