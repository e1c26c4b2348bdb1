/*
 * A ViewPager whose touch handling can be switched off at run time through touchable. Page changes
 * made from code are not affected.
 */
package ai.obneren.base.view.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class BaseViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    /**
     * When false, both touch overrides return false, so the pager neither takes gestures from its
     * children nor scrolls under the finger.
     */
    var touchable: Boolean = true

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return if (touchable) {
            super.onInterceptTouchEvent(event)
        } else {
            false
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (touchable) {
            super.onTouchEvent(event)
        } else {
            false
        }
    }
}
