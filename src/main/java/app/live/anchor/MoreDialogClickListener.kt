/*
 * Builds and shows the anchor's "more" menu. On each click it pairs seven icon-and-label
 * UriTextPairs with MoreDialogAction instances indexed 0 to 6. The pairs go into an
 * insertion-ordered map, and the map's keys become the items of a LiveMoreDialog. When an item is
 * picked, MoreDialogItemHandler looks the pair up and runs its action, which calls back into the
 * owning fragment according to its index.
 */
package app.live.anchor

import ai.obneren.yogo.R
import android.view.View
import app.chooser.LiveMoreDialog
import app.live.room.ui.UriTextPair
import com.facebook.common.util.UriUtil
import timber.log.Timber

internal class MoreDialogClickListener(fragment: AnchorLiveFragment) : View.OnClickListener {
    private val fragment: AnchorLiveFragment
    override fun onClick(v: View) {
        // The order here is the order of the menu, because the LinkedHashMap keeps insertion order
        // and its keys become the dialog's items.
        val list = listOf(
            UriTextPair(
                UriUtil.getUriForResourceId(R.mipmap.icon_room_name),
                "编辑房名"
            ) to MoreDialogAction(
                0,
                this
            ),
            UriTextPair(
                UriUtil.getUriForResourceId(R.mipmap.icon_live_cover),
                "更换封面"
            ) to MoreDialogAction(
                1,
                this
            ),
            UriTextPair(
                UriUtil.getUriForResourceId(R.mipmap.icon_room_bg),
                "房间背景"
            ) to MoreDialogAction(
                2,
                this
            ),
            UriTextPair(
                UriUtil.getUriForResourceId(R.mipmap.icon_live_pushes),
                "发布公告"
            ) to MoreDialogAction(
                3,
                this
            ),
            UriTextPair(
                UriUtil.getUriForResourceId(R.mipmap.icon_live_manager),
                "我的管理员"
            ) to MoreDialogAction(
                4,
                this
            ),
            UriTextPair(
                UriUtil.getUriForResourceId(R.mipmap.icon_live_forbidden),
                "禁言名单"
            ) to MoreDialogAction(
                5,
                this
            ),
            UriTextPair(
                UriUtil.getUriForResourceId(R.mipmap.icon_live_report),
                "投诉"
            ) to MoreDialogAction(
                6,
                this
            )
        )
        // Lookups rely on UriTextPair equals and hashCode. If two pairs compare equal, the later
        // put replaces the earlier action, and the menu loses an entry.
        val actions =
            LinkedHashMap<UriTextPair, Function0<Unit>>()
        for (pair in list) {
            actions.put(pair.first, pair.second)
        }
        Timber.d("Show more dialog")
        val context = fragment.requireContext()
        val uriTextPairs = actions.keys
        val displayItems = ArrayList<UriTextPair>()
        // toList copies the key set, so the dialog gets its own list rather than a view of the
        // map.
        val collectionItems = uriTextPairs.toList()
        displayItems.addAll(collectionItems)
        val dialog = LiveMoreDialog()
        // The handler holds the same map whose keys became the items, so a selected item maps back
        // to its action.
        dialog.onItemSelected = MoreDialogItemHandler(
            actions
        )
        dialog.items = displayItems
        dialog.show(fragment.childFragmentManager, "ANCHOR_MORE")
    }

    /**
     * Each menu entry has one action. Its index picks the fragment call, so it must match the
     * label it was paired with above.
     */
    private class MoreDialogAction(
        index: Int,
        owner: MoreDialogClickListener
    ) : Function0<Unit> {
        private val index: Int
        private val owner: MoreDialogClickListener
        override fun invoke() {
            when (index) {
                0 -> AnchorLiveFragment.showNameDialog(owner.fragment)
                1 -> AnchorLiveFragment.openCoverChooser(owner.fragment)
                2 -> AnchorLiveFragment.showBackgroundDialog(owner.fragment)
                3 -> AnchorLiveFragment.showNoticeDialog(owner.fragment)
                4 -> AnchorLiveFragment.showManagerListDialog(owner.fragment)
                // Index 5 calls showManagerList on the fragment instance, while index 4 goes
                // through the static showManagerListDialog.
                5 -> owner.fragment.showManagerList()
                6 -> owner.fragment.showComplainDialog(
                    3,
                    owner.fragment.roomId
                )
                else -> throw NullPointerException()
            }
        }

        init {
            this.index = index
            this.owner = owner
        }
    }

    // Runs the action registered for the clicked menu item, if any
    private class MoreDialogItemHandler(map: Map<UriTextPair, Function0<Unit>>) :
        Function1<UriTextPair, Unit> {
        private val map: Map<UriTextPair, Function0<Unit>>
        override fun invoke(uriTextPair: UriTextPair) {
            // A pair with no entry yields null, and the selection is ignored.
            val action = map[uriTextPair]
            action?.invoke()
        }

        init {
            this.map = map
        }
    }

    init {
        this.fragment = fragment
    }
}
