/*
 * Supplies the two pages of a state-saving pager: the voice ability page at position 0 and the
 * device ability page at 1.
 */
package app.call.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class AbilityPagerAdapter(fm:FragmentManager): FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return when(position) {
            0 -> VoiceAbilityFragment()
            1 -> DeviceAbilityFragment()
            else -> DeviceAbilityFragment()
        }
    }

    override fun getCount(): Int = 2
}
