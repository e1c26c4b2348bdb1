package app.live.create

import app.common.AppUtils

internal object EnterRoomFailureConsumer : p.b.d0.d<Throwable> {
                            /**
                             * Shows a fixed toast. The error itself is neither shown nor logged.
                             */
                            override fun accept(throwable: Throwable) {
                                AppUtils.showToast("进入直播间失败")
                            }
                        }
