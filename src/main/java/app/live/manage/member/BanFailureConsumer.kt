/*
 * Reports a failed mute request with a toast that adds the ApiException code, or else the
 * throwable's message.
 */
package app.live.manage.member

import app.common.AppUtils
import api.ApiException
import io.reactivex.functions.Consumer

object BanFailureConsumer : Consumer<Throwable?> {
    override fun accept(throwable: Throwable?) {
        if (throwable is ApiException) {
            AppUtils.showToast("禁言失败" + throwable.code)
        } else {
            // A null throwable throws NullPointerException here.
            AppUtils.showToast("禁言失败" + (throwable!!.message ?: ""))
        }
    }
}
