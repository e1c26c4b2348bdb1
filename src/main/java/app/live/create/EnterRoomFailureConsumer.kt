/*
 * RxJava error consumer for the room-info fetch that follows creation. It ignores the throwable's
 * details and shows a fixed failure toast.
 */
package app.live.create

import app.common.AppUtils
import io.reactivex.functions.Consumer

internal object EnterRoomFailureConsumer : Consumer<Throwable> {
                            override fun accept(throwable: Throwable) {
                                AppUtils.showToast("进入直播间失败")
                            }
                        }
