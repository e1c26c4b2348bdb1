/*
 * Opens the share panel for the live room. Each click decodes four icon bitmaps and builds one
 * share item per icon. It installs a listener that turns a tapped position into a
 * presenter.getShareId call for the room. The dialog is shown in the child fragment manager under
 * the tag share.
 */
package app.live.anchor

import ai.obneren.yogo.R
import ai.obneren.yogo.ui.bean.ShareItemBean
import android.graphics.BitmapFactory
import android.view.View
import app.live.share.SharePanelDialog

internal class ShareClickListener(fragment: AnchorLiveFragment) : View.OnClickListener {
    private val fragment: AnchorLiveFragment
    override fun onClick(v: View) {
        val context = fragment.requireContext()
        val options = SharePanelDialog.ShareDialogBuilder()
        options.title = "分享"
        // The bitmaps are decoded from resources on every click, on the calling thread, before the
        // dialog is shown.
        val qqBitmap = BitmapFactory.decodeResource(fragment.resources, R.mipmap.ic_share_qq)
        val wechatBitmap =
            BitmapFactory.decodeResource(fragment.resources, R.mipmap.ic_share_wechat)
        val weiboBitmap =
            BitmapFactory.decodeResource(fragment.resources, R.mipmap.ic_share_weibo)
        val momentsBitmap =
            BitmapFactory.decodeResource(fragment.resources, R.mipmap.ic_share_picture)
        // The array order fixes the positions the listener receives: 0 uses ic_share_wechat, 1
        // ic_share_picture, 2 ic_share_qq and 3 ic_share_weibo.
        val shareItems = arrayOf(
            ShareItemBean(wechatBitmap, "微信"),
            ShareItemBean(momentsBitmap, "朋友圈"),
            ShareItemBean(qqBitmap, "QQ"),
            ShareItemBean(weiboBitmap, "微博")
        )
        // Clearing drops any items the new builder starts with, so the panel shows exactly these
        // four.
        options.items.clear()
        for (item in shareItems) {
            options.items.add(item)
        }
        // The clicked position is passed on as the share channel
        options.listener = object : SharePanelDialog.ShareItemClickListener {
            override fun onItemClick(
                view: View,
                item: String,
                position: Int
            ) {
                // Each position is passed to getShareId unchanged. A position outside 0 to 3
                // matches no branch, and the tap is ignored.
                when (position) {
                    0 -> AnchorLiveFragment.presenterOf(fragment).getShareId(
                        fragment.roomId,
                        0
                    )
                    1 -> AnchorLiveFragment.presenterOf(fragment).getShareId(
                        fragment.roomId,
                        1
                    )
                    2 -> AnchorLiveFragment.presenterOf(fragment).getShareId(
                        fragment.roomId,
                        2
                    )
                    3 -> AnchorLiveFragment.presenterOf(fragment).getShareId(
                        fragment.roomId,
                        3
                    )
                }
            }
        }
        val dialog = SharePanelDialog()
        dialog.options = options
        // The cancelable flag copies enableCancel from the builder, which this code never sets.
        dialog.cancelable = options.enableCancel
        dialog.show(fragment.childFragmentManager, "share")
    }

    init {
        this.fragment = fragment
    }
}
