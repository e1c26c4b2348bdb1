/*
 * When the gift animation ends, logs completion and hands the supplied action to
 * AppUtils.runSafely instead of calling it directly.
 */
package app.live.manage.member

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.common.AppUtils
import io.reactivex.functions.Action
import timber.log.Timber

class GiftAnimationEndListener(private val action: Action) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        Timber.d("showReceivedGift: complete")
        AppUtils.runSafely(action)
    }
}
