/*
 * Sizes and fills a card that shows a rotating banner of device abilities. At construction it
 * inflates its layout into itself, builds the banner adapter from DeviceAbilityProvider, sets its
 * own and the banner's size from the screen width, and shortly after layout decides whether the
 * hint row has room to be shown.
 */
package ai.obneren.speech.view

import ai.obneren.speech.view.adapter.DeviceBannerAdapter
import ai.obneren.yogo.R
import ai.obneren.yogo.databinding.CardNoSessionDeviceBinding
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.MarginPageTransformer
import app.util.dpToPx
import app.chat.util.DeviceAbilityProvider
import com.youth.banner.indicator.CircleIndicator
import timber.log.Timber

class DeviceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = CardNoSessionDeviceBinding.bind(inflate(context, R.layout.card_no_session_device, this))

    init {
        val adapter = DeviceBannerAdapter(context, DeviceAbilityProvider.getAbilities())
        // The context is cast to FragmentActivity for the banner's lifecycle observer, so building
        // this view from any other context throws ClassCastException. Pages are separated by a
        // 10dp margin.
        binding.deviceBanner.addBannerLifecycleObserver(context as FragmentActivity).addPageTransformer(
            MarginPageTransformer(
                dpToPx(
                    10f
                )
            )
        ).setAdapter(adapter)
        //创建并添加圆形指示器
        binding.deviceBanner.setLoopTime(10000)
            .setIndicator(CircleIndicator(context)) //设置轮播时间
        // The view and the banner share one LayoutParams object, so the width and height set below
        // apply to both.
        this.layoutParams = binding.deviceBanner.layoutParams
        val screenWidth: Int = this.resources.displayMetrics.widthPixels
        val imageViewWidth = screenWidth - dpToPx(24F)
        // Integer division runs before the multiply. A 1008px width gives 1008 / 7 = 144, then
        // 864px high, while a 1000px width gives 852 rather than 857.
        val imageViewHeight = imageViewWidth / 7 * 6
        this.layoutParams.width = imageViewWidth
        this.layoutParams.height = imageViewHeight
        binding.deviceBanner.layoutParams = this.layoutParams
        // INVISIBLE rather than GONE keeps the hint laid out, so the delayed check can read its
        // height.
        binding.llHint.visibility = View.INVISIBLE
        // 布局完成后，剩余空间足够时才显示提示
        postDelayed({
            val parentHeight = binding.contentView.height
            val topHeight = binding.llTop.height
            val hintHeight = binding.llHint.height
            val spaceBelowTop = parentHeight - topHeight
            // The hint needs 50dp to spare below the top row. With content 900px, top 600px and
            // 50dp = 150px, it shows only if its own height is 150px or less.
            if (spaceBelowTop - dpToPx(50F) >= hintHeight) {
                binding.llHint.visibility = View.VISIBLE
            }
            Timber.d("DeviceView $parentHeight $hintHeight")
            Timber.d("DeviceView ${spaceBelowTop - dpToPx(50F)}")
        }, 255)
    }
}
