/*
 * Hosts the help screen: a two-page pager from AbilityPagerAdapter, a tab strip built with a
 * MagicIndicator CommonNavigator, and an exit button that calls exitCallback. Tab clicks set the
 * pager's current item, and DisplayUtil.bind is given both views after the navigator is set. In
 * landscape the tabs and exit button are hidden.
 */
package app.call.ui

import ai.obneren.yogo.databinding.FragmentDrivingHelpNewBinding
import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.viewbinding.ViewBinding
import app.base.BaseMvpFragment
import app.base.BasePresenter
import e.a.a.a.account.PlaceholderPresenter
import app.live.rx.ScalePagerTitleView
import io.rong.callkit.R
import app.common.DisplayUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class DrivingHelpFragment : BaseMvpFragment<Any, BasePresenter<*>>() {

    override fun setLayoutId(): Int = io.rong.callkit.R.layout.fragment_driving_help_new

    override fun initView(view: View?) {
        // Pages are added to this fragment's child manager, not to the activity's fragment
        // manager.
        getViewBinding().viewPager.adapter = AbilityPagerAdapter(childFragmentManager)
        val commonNavigator = CommonNavigator(context)
        // Adjust mode spreads the titles over the strip's width instead of letting it scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // Must stay equal to AbilityPagerAdapter.getCount, which is also 2, so every tab has a
            // page.
            override fun getCount(): Int {
                return 2
            }

            override fun getTitleView(context: Context?, position: Int): IPagerTitleView {
                val titleView = ScalePagerTitleView(context)
                titleView.normalColor = resources.getColor(R.color.text_white_alpha_50)
                titleView.selectedColor = resources.getColor(R.color.white)
                titleView.textSize = 22f
                // Position 0 labels the voice page and every other position the device page,
                // matching the adapter's order.
                titleView.text = if (position == 0) "语音技能" else "硬件技能"
                titleView.minScale = 0.85f
                // Each title captures its own position, so a click jumps straight to that page.
                titleView.setOnClickListener {
                    getViewBinding().viewPager.currentItem = position
                }
                return titleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // A zero line height leaves the indicator in place but draws no visible line.
                indicator.lineHeight = 0f
                return indicator
            }
        }
        getViewBinding().tabLayout.navigator = commonNavigator
        DisplayUtil.bind(getViewBinding().tabLayout, getViewBinding().viewPager)

        // Nothing happens on click while exitCallback is still null; the host must set it.
        getViewBinding().exitHelp.setOnClickListener {
            exitCallback?.invoke()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any orientation other than landscape shows both views again.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getViewBinding().tabLayout.visibility = View.GONE
            getViewBinding().exitHelp.visibility = View.GONE
        } else {
            getViewBinding().tabLayout.visibility = View.VISIBLE
            getViewBinding().exitHelp.visibility = View.VISIBLE
        }
    }

    var exitCallback: (() -> Unit)? = null
    override fun getViewBinding(): FragmentDrivingHelpNewBinding = super.getViewBinding() as FragmentDrivingHelpNewBinding

    override fun createPresenter(): BasePresenter<*>? = PlaceholderPresenter()

    override fun getViewBindingClass(): Class<out ViewBinding?> = FragmentDrivingHelpNewBinding::class.java

}
