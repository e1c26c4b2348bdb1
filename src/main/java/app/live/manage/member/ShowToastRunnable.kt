/*
 * This is the success action after a member is taken off the microphone; it shows a toast.
 */
package app.live.manage.member

import app.common.AppUtils
import io.reactivex.functions.Action

object ShowToastRunnable : Action {
    override fun run() {
        AppUtils.showToast("抱下麦")

    }
}
