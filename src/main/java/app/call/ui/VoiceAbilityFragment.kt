/*
 * Hosts a ViewPager of voice-ability pages fed by SpeechPagerAdapter, with a MagicIndicator tab
 * bar of five titled tabs above it. initView wires the navigator, sets the pager's adapter and
 * offscreen limit, then passes the tab bar and pager together to DisplayUtil.bind. The tab bar is
 * hidden in landscape and shown otherwise. Once the view exists, each visibility-hint change posts
 * UniversalEvent 57 or 56 on the default EventBus.
 */
package app.call.ui

import ai.obneren.yogo.databinding.FragmentVoiceAbilityBinding

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import androidx.fragment.app.UniversalEvent
import androidx.viewbinding.ViewBinding

import e.a.a.a.account.PlaceholderPresenter
import app.base.BaseMvpFragment
import app.base.BasePresenter
import app.common.DisplayUtil

import io.rong.callkit.R

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import org.greenrobot.eventbus.EventBus

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class VoiceAbilityFragment : BaseMvpFragment<Any, BasePresenter<*>>() {

    /**
     * Set only in onViewCreated. It keeps setUserVisibleHint from posting events for hints that
     * arrive before the view exists.
     */
    var isViewCreated = false

    /**
     * Assigned in initView. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var pagerAdapter: SpeechPagerAdapter

    override fun setLayoutId(): Int = R.layout.fragment_voice_ability

    override fun getViewBinding() = viewBinding as FragmentVoiceAbilityBinding

    override fun getViewBindingClass(): Class<out ViewBinding>? = FragmentVoiceAbilityBinding::class.java

    override fun createPresenter(): BasePresenter<*>? = PlaceholderPresenter()

    override fun initView(view: View) {
        pagerAdapter = SpeechPagerAdapter(childFragmentManager)
        getViewBinding().voiceAbilityViewPager.adapter = pagerAdapter
        val navigator = CommonNavigator(context)
        // In adjust mode the titles share the navigator's width instead of scrolling.
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                // Fixed at five to match the five named indices in getTitleView. Any other index
                // would get an empty title.
                return 5
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val clipPagerTitleView = SimplePagerTitleView(context)
                clipPagerTitleView.setNormalColor(resources.getColor(R.color.text_white_alpha_50))
                clipPagerTitleView.setSelectedColor(resources.getColor(R.color.white))
                clipPagerTitleView.textSize = 18f
                clipPagerTitleView.text = when (index) {
                    0 -> "系统"
                    1 -> "通讯"
                    2 -> "娱乐"
                    3 -> "导航"
                    4 -> "演示"
                    else -> ""
                }
                // Tapping a title moves the pager to that title's index, for example index 3
                // selects the fourth page.
                clipPagerTitleView.setOnClickListener { getViewBinding().voiceAbilityViewPager.currentItem = index }
                return clipPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 2
                // Each size is given in dp and converted to pixels for this context before it is
                // stored as a Float.
                indicator.lineHeight = DisplayUtil.dpToPx(context, 4.0).toFloat()
                indicator.lineWidth = DisplayUtil.dpToPx(context, 14.0).toFloat()
                indicator.roundRadius = DisplayUtil.dpToPx(context, 3.0).toFloat()
                indicator.setColors(resources.getColor(R.color.main))
                return indicator
            }
        }
        // With five tabs, a limit of 4 keeps every other page within reach. From page 0, pages 1
        // to 4 are all within four steps, so created pages stay alive while swiping.
        getViewBinding().voiceAbilityViewPager.offscreenPageLimit = 4
        getViewBinding().voiceAbilityTabLayout.navigator = navigator
        DisplayUtil.bind(getViewBinding().voiceAbilityTabLayout, getViewBinding().voiceAbilityViewPager)
    }

    /**
     * Runs only when the configuration change is delivered to this fragment rather than recreating
     * it. Any orientation other than landscape, including undefined, shows the tab bar again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getViewBinding().voiceAbilityTabLayout.visibility = View.GONE
        } else {
            getViewBinding().voiceAbilityTabLayout.visibility = View.VISIBLE
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true
    }

    /**
     * Hints received before onViewCreated are dropped and not replayed later. After that, every
     * call posts an event, even when the same visibility value repeats.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isViewCreated) {
            // Event 57 when the page becomes visible, 56 when it is hidden
            if (isVisibleToUser) {
                EventBus.getDefault().post(UniversalEvent(57))
            } else {
                EventBus.getDefault().post(UniversalEvent(56))
            }
        }

    }

}
