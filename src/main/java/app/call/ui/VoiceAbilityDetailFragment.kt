/*
 * Builds the voice-command entries for one category picked by type and shows them in a vertical
 * RecyclerView with inset dividers. Types 0 to 3 fill six, four, five and three entries. Any other
 * type leaves the list empty, so the list shows no rows. Entries without a tip keep tip null, and
 * VoiceAbilityAdapter hides their tip view. Content strings use newlines to put each phrase on its
 * own line.
 */
package app.call.ui

import io.rong.callkit.R
import ai.obneren.yogo.databinding.FragmentVoiceAbilityDetailBinding
import ai.obneren.yogo.ui.bean.VoiceAbilityBean

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import e.a.a.a.account.PlaceholderPresenter
import app.base.BaseMvpFragment
import app.base.BasePresenter
import app.settings.item.InsetDividerItemDecoration
import app.util.MediaUtils

/**
 * Because type has a default, Kotlin also generates a no-argument constructor. A fragment instance
 * built through it gets type 0.
 */
class VoiceAbilityDetailFragment(val type: Int = 0) : BaseMvpFragment<Any, BasePresenter<*>>() {

    override fun setLayoutId(): Int = R.layout.fragment_voice_ability_detail

    override fun getViewBinding() = viewBinding as FragmentVoiceAbilityDetailBinding

    override fun getViewBindingClass(): Class<out ViewBinding>? = FragmentVoiceAbilityDetailBinding::class.java

    /**
     * The page has no presenter logic of its own, so it returns a placeholder to satisfy
     * BaseMvpFragment.
     */
    override fun createPresenter(): BasePresenter<*>? = PlaceholderPresenter()

    /**
     * Rebuilds the entry list from scratch on each call, so nothing is kept between calls.
     */
    override fun initView(view: View) {
        val data = mutableListOf<VoiceAbilityBean>()
        // Each branch appends entries in display order. The row order equals the order of the
        // data.add calls.
        when (type) {
            0 -> {
                VoiceAbilityBean().let {
                    it.title = "唤醒嘟嘟"
                    it.tip = "唤醒后，可使用其他语音技能"
                    it.content = "“你好嘟嘟”"
                    data.add(it)
                }
                VoiceAbilityBean().let {
                    it.title = "打开推送"
                    it.tip = "打开推荐的聊天室/直播间，打开他人的消息"
                    // The newline splits the two spoken phrases onto separate lines inside the
                    // single content text view.
                    it.content = "“确定”\n“打开”"
                    data.add(it)
                }
                VoiceAbilityBean().let {
                    it.title = "全局取消"
                    it.tip = "取消推送，结束会话"
                    it.content = "“取消”\n“再见”"
                    data.add(it)
                }
                VoiceAbilityBean().let {
                    it.title = "切换场景"
                    it.tip = "多个场景时，切换前后场景卡片"
                    it.content = "“上一个”\n“下一个”"
                    data.add(it)
                }
                // No tip is set here, so tip stays null and the adapter hides the tip line for
                // this row. The same applies to the other tipless entries.
                VoiceAbilityBean().let {
                    it.title = "调节音量"
                    it.content = "“音量调到80”\n“音量调大一点”\n“音量调小一点”"
                    data.add(it)
                }
                VoiceAbilityBean().let {
                    it.title = "退出行车模式"
                    it.content = "“退出行车模式”"
                    data.add(it)
                }
            }

            1 -> {
                VoiceAbilityBean().let {
                    it.title = "发消息"
                    it.tip = "发起新的聊天"
                    it.content = "“发消息给老王”"
                    data.add(it)
                }
                VoiceAbilityBean().let {
                    it.title = "回复消息"
                    it.tip = "回复当前卡片联系人的消息"
                    it.content = "“回复”\n“发言”"
                    data.add(it)
                }
                VoiceAbilityBean().let {
                    it.title = "打电话"
                    it.content = "“打电话给老王”"
                    data.add(it)
                }
                VoiceAbilityBean().let {
                    it.title = "查看未读消息"
                    it.content = "“未读消息”"
                    data.add(it)
                }
            }

            // Every entry in this category sets a tip, so all five rows show the tip line.
            2 -> {
                VoiceAbilityBean().let {
                    it.title = "推荐聊天室/直播间"
                    it.tip = "获得嘟嘟为你推荐的聊天室/直播间"
                    it.content = "“推荐聊天室”\n“推荐直播间”"
                    data.add(it)
                }
                VoiceAbilityBean().let {
                    it.title = "发言互动"
                    it.tip = "在聊天室/直播间内发言"
                    it.content = "“回复”\n“回复”"
                    data.add(it)
                }
                VoiceAbilityBean().let {
                    it.title = "送礼"
                    it.tip = "在直播间内，给主播送礼"
                    it.content = "“送礼”\n“送礼”"
                    data.add(it)
                }
                VoiceAbilityBean().let {
                    it.title = "申请上麦"
                    it.tip = "在直播间内，申请上麦"
                    it.content = "“我要上麦”"
                    data.add(it)
                }
                VoiceAbilityBean().let {
                    it.title = "退出聊天室/直播间"
                    it.tip = "退出聊天室/直播间，并删除卡片"
                    it.content = "“退出聊天室”\n“退出直播间”"
                    data.add(it)
                }
            }


            3 -> {
                VoiceAbilityBean().let {
                    // Starting navigation and leaving navigation carry no tip in this category.
                    // Only the mute/announce entry shows one.
                    it.title = "发起导航"
                    it.content = "“导航去西湖”\n“我想去西湖”"
                    data.add(it)
                }
                VoiceAbilityBean().let {
                    it.title = "导航静音/播报"
                    it.tip = "在导航时开启/关闭导航播报"
                    it.content = "“导航静音”\n“导航播报”"
                    data.add(it)
                }
                VoiceAbilityBean().let {
                    it.title = "退出导航"
                    it.content = "“退出导航”\n“结束导航”"
                    data.add(it)
                }
            }



        }
        // _mActivity serves as the context for both the layout manager and the adapter, and the
        // vertical LinearLayoutManager stacks one row per entry.
        getViewBinding().recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        getViewBinding().recyclerView.adapter = VoiceAbilityAdapter(_mActivity, data)
        // The three dp sizes are converted to pixels through MediaUtils.dpToPx before they are
        // passed. The empty spread passes no extra values to the vararg.
        getViewBinding().recyclerView.addItemDecoration(
            InsetDividerItemDecoration(
                MediaUtils.dpToPx(10f),
                MediaUtils.dpToPx(10f),
                0,
                MediaUtils.dpToPx(16f),
                *intArrayOf()
            )
        )
    }
}
