/*
 * Supplies the four room member pages, each created for the same room id through its fragment's
 * newInstance. With the resume-only-current behavior, only the visible page reaches the resumed
 * state.
 */
package app.live.rank

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class RankPagerAdapter constructor(fragmentManager: FragmentManager, private val roomId: String) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Order: this session's gold-coin rank, fans, the member list, then online members. Other positions throw.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> ContributionFragment.newInstance(roomId)
            1 -> FansFragment.newInstance(roomId)
            2 -> ManagerListFragment.newInstance(roomId)
            3 -> OnlineMemberFragment.newInstance(roomId)
            else -> throw IllegalStateException()
        }
    }

    /**
     * Must equal the four branches of getItem, since a larger count reaches the throw.
     */
    override fun getCount() = 4
}
