/*
 * Five pages: positions 0 to 3 are VoiceAbilityDetailFragment given that position, and position 4
 * is SpeechHelpFragment without autoplay.
 */
package app.call.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class SpeechPagerAdapter(fm:FragmentManager): FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return when(position) {
            4 -> SpeechHelpFragment(false)
            else -> VoiceAbilityDetailFragment(position)
        }
    }

    override fun getCount(): Int = 5
}
