/*
 * Supplies the two mic-seat pages, both built for the same room id. Any other position throws, and
 * only the visible page is resumed.
 */
package app.live.micseat

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * MicroSeatPagerAdapter
 *
 * @description：  MicroSeatPagerAdapter
 */
class MicroSeatPagerAdapter constructor(fragmentManager: FragmentManager, private val roomId: String) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> OnMicFragment.newInstance(roomId)
            1 -> MicApplyFragment.newInstance(roomId)
            else -> throw IllegalStateException()
        }
    }

    /**
     * Must equal the number of branches in getItem, or the pager reaches the throwing branch.
     */
    override fun getCount() = 2
}
