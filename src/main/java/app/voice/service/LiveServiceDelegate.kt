/*
 * Hands out one cached VoiceRoomService and runs voice room calls through it. getVoiceRoomService
 * either returns the cached instance or binds the service, caching and initialising the first
 * binder that connects. Every other method starts from that lookup. enterRoom fetches a
 * TRTCUserSig signature over HTTP, then enters the room with a notification from getNotification
 * and completes from the service callback. Methods that return Completable do nothing until
 * subscribed. The switch and mute methods subscribe at once, return the Disposable and log
 * failures with Timber.
 */
package app.voice.service

import ai.obneren.live.voice.core.Role
import ai.obneren.live.voice.core.VRCallback
import ai.obneren.live.voice.core.VoiceRoomListener
import ai.obneren.live.voice.core.VoiceRoomService
import ai.obneren.yogo.YogoApplication
import ai.obneren.yogo.ui.splash.SplashNewActivity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.AudioAttributes
import android.os.Build
import android.os.IBinder
import android.util.ArrayMap
import androidx.core.app.NotificationCompat
import app.api.HttpClientManager
import app.api.service.ChatRoomApi
import app.client.main.data.remote.ChatRoomRepository
import app.http.ResultTransformer
import ai.obneren.yogo.modal.live.TRTCUserSig
import app.util.delayAction
import com.facebook.common.util.UriUtil
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.rong.callkit.R
import timber.log.Timber

object LiveServiceDelegate {

    /**
     * Cache of the bound service. This object sets it only in onServiceConnected and never clears
     * it, even when the service disconnects.
     */
    var service: VoiceRoomService? = null

    fun getVoiceRoomService(): Single<VoiceRoomService> {
        // Read once into a local, so the null check and the returned value see the same instance.
        val voiceRoomService = service
        return if (voiceRoomService != null) {
            Single.just(voiceRoomService)
        } else {
            // bind the voice room service and cache it once connected
            Single.create {
                // The bind runs inside Single.create, so each subscription made while the cache is
                // empty issues its own bindService call.
                val conn: ServiceConnection = object : ServiceConnection {
                    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
                        // Read again at connect time rather than at subscribe time, because
                        // another bind may have filled the cache in between.
                        val bound = service
                        if (binder is VoiceRoomService.Binder && bound != null) {
                            // Another call's bind connected first: this one is let go.
                            YogoApplication.instance.unbindService(this)
                            it.onSuccess(bound)
                        } else if (binder is VoiceRoomService.Binder) {
                            // The first matching binder to connect is cached, and init is called
                            // with the application before the subscriber receives the service.
                            service = binder.getService()
                            binder.getService().init(YogoApplication.instance)
                            it.onSuccess(binder.getService())
                        } else {
                            // A binder of any other type is unbound and surfaces as an error.
                            YogoApplication.instance.unbindService(this)
                            it.onError(IllegalStateException("Incorrect Service"))
                        }

                    }

                    // Left empty, so the cached service is kept after a disconnect.
                    override fun onServiceDisconnected(name: ComponentName?) {
                    }
                }

                Timber.d("bindService")
                // BIND_AUTO_CREATE starts the service if it is not running. The Single resolves
                // only when onServiceConnected runs.
                YogoApplication.instance.bindService(
                    Intent(
                        YogoApplication.instance,
                        VoiceRoomService::class.java
                    ), conn, Context.BIND_AUTO_CREATE
                )
            }
        }
    }

    /**
     * Returns a Completable, so the listener (null is allowed) is set only when the result is
     * subscribed.
     */
    fun setVoiceRoomListener(listener: VoiceRoomListener?) =
        getVoiceRoomService().flatMapCompletable {
            it.setListener(listener)
            return@flatMapCompletable Completable.complete()
        }

    fun enterRoom(
        context: Context,
        roomId: String,
        userId: String,
        role: Role
    ): Completable =
        getVoiceRoomService().flatMapCompletable { voiceRoomService ->
            if (voiceRoomService.isInRoom(roomId)) {
                // Already in this room: completes without fetching a signature or entering again.
                return@flatMapCompletable Completable.complete()
            }
            val api = ChatRoomRepository.getInstance().service
            // The request map starts empty and carries only what addCommonParams adds.
            val params = ArrayMap<String, String>()
            HttpClientManager.instance.addCommonParams(params)
            val request = api.getSignature(params)
            // ResultTransformer and unwrapData turn the response into the TRTCUserSig handed to
            // the service. A failing request errors the returned Completable before the service's
            // enterRoom runs.
            request.compose(ResultTransformer<TRTCUserSig>()).toObservable()
                .map(ChatRoomRepository::unwrapData)
                .flatMapCompletable { signature ->
                    Completable.create {
                        // Each entry builds a fresh notification and passes an empty ArrayMap.
                        voiceRoomService.enterRoom(
                            roomId,
                            userId,
                            signature,
                            role,
                            ArrayMap(),
                            getNotification(context),
                            object : VRCallback {
                                override fun onCallback(code: Int, msg: String?) {
                                    // Code 0 means success here. For an anchor, local audio is
                                    // unmuted and the service switches to anchor 200 ms later on
                                    // the main thread.
                                    if (code == 0) {
                                        if (role == Role.ANCHOR) {
                                            delayAction({
                                                voiceRoomService.muteLocalAudio(false)
                                                voiceRoomService.switchToAnchor()
                                            }, 200L, AndroidSchedulers.mainThread())
                                        }
                                    } else {
                                        if (role == Role.ANCHOR) {

                                        }
                                    }
                                    // Completion is signalled at once, so for an anchor the
                                    // Completable completes before the delayed switch runs. Any
                                    // nonzero code becomes a bare IllegalStateException.
                                    if (code == 0) {
                                        it.onComplete()
                                    } else {
                                        it.onError(IllegalStateException())
                                    }
                                }
                            })
                    }
                }

        }

    /**
     * Builds the notification handed to enterRoom, which opens the splash screen when tapped. On
     * Android O and later it also makes sure its channel exists.
     */
    private fun getNotification(context: Context): Notification {
        val uri =
            UriUtil.getUriForResourceId(R.raw.music_poke_msg_incoming)
        val manager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder = NotificationCompat.Builder(
            context,
            "DUDU_NOTIFICAITON_VOICE_ROOM_CHANNEL"
        )
        // Starts the splash activity as a launcher entry, with the MAIN action and LAUNCHER
        // category, in a new task.
        val notificationIntent = Intent(context, SplashNewActivity::class.java)
        notificationIntent.action = Intent.ACTION_MAIN
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val intent =
            PendingIntent.getActivity(context, 0, notificationIntent, 0)
        val localNotification = builder.setContentTitle("房间名") // 标题
            .setSmallIcon(R.drawable.ic_stat_notification)
            .setContentText("主播名 - 我是听众") // 内容
            .setDefaults(Notification.DEFAULT_LIGHTS)
            .setAutoCancel(true)
            .setContentIntent(intent)
            .setTicker("房间名") //通知首次出现在通知栏，带上升动画效果的
            .setSound(null)
            .setVibrate(longArrayOf(0))
        // Channels exist from Android O on. The channel is created once, looked up by its id, and
        // the builder is pointed at it. Older versions get high priority instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (manager.getNotificationChannel("DUDU_NOTIFICAITON_VOICE_ROOM_CHANNEL") == null) {
                val mChannel = NotificationChannel(
                    "DUDU_NOTIFICAITON_VOICE_ROOM_CHANNEL",
                    "DUDU_NOTIFICATION_VOICE_ROOM",
                    NotificationManager.IMPORTANCE_LOW
                )
                mChannel.description = "DUDU_NOTOFICATION_VOICE_ROOM_STATUS"
                mChannel.enableVibration(false)
                mChannel.enableLights(false)
                mChannel.setSound(
                    uri,
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build()
                )
                manager.createNotificationChannel(mChannel)
            }
            builder.setChannelId("DUDU_NOTIFICAITON_VOICE_ROOM_CHANNEL")
        } else {
            builder.setPriority(Notification.PRIORITY_HIGH) //设置该通知优先级
        }
        // Sound and vibration are cleared on the built notification, replacing what the builder
        // set.
        val notification = localNotification.build()
        notification.sound = null
        notification.vibrate = null
        return notification
    }

    /**
     * Leaving is done by the service's rxExitRoom. Nothing happens until the result is subscribed.
     */
    fun exitRoom(roomId: String): Completable =
        getVoiceRoomService().flatMapCompletable { voiceRoomService ->
            return@flatMapCompletable voiceRoomService.rxExitRoom(roomId)
        }

    /**
     * Subscribes at once. Disposing the result before the service arrives drops the switch, and
     * errors are only logged.
     */
    fun switchToAudience(): Disposable {
        return getVoiceRoomService().subscribe({ service ->
            service.switchToAudience()
        }, Timber::e)
    }

    /**
     * Unmutes local audio before switching, the same order enterRoom uses for an anchor.
     */
    fun switchToAnchor(): Disposable {
        return getVoiceRoomService().subscribe({ service ->
            service.muteLocalAudio(false)
            service.switchToAnchor()
        }, Timber::e)
    }


    /**
     * Applies the mute flag to all remote audio once the service is available, logging any
     * failure.
     */
    fun muteAllRemoteAudio(mute: Boolean): Disposable {
        return getVoiceRoomService().subscribe({ service ->
            service.muteAllRemoteAudio(mute)
        }, Timber::e)
    }
}
