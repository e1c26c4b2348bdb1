/*
 * Streams text-to-speech audio from a WebSocket service and hands it to a listener on a private
 * handler thread. start() creates the HandlerThread and posts START, which opens a signed
 * WebSocket. onOpen then sends one JSON request built from the config, and onMessage turns each
 * reply into FRAME, SYNTHESIZE_START, COMPLETE or ERROR messages posted to the handler.
 * handleMessage runs on the handler thread and is the only code that moves state between INIT and
 * START, so listener callbacks arrive on that thread in posting order. setConfig and
 * setOnFrameAvailableListener must be called before start(), since both fields are lateinit.
 */
package ai.obneren.speech.iflytek.synthesizer

import app.audio.player.AudioFrame
import app.audio.error.PlayerException
import ai.obneren.speech.core.synthesizer.ISynthesizer
import ai.obneren.speech.core.synthesizer.ISynthesizerListener
import ai.obneren.speech.core.synthesizer.SynthesizeConfig
import ai.obneren.speech.core.synthesizer.SynthesizeResult
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.net.URL
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import timber.log.Timber

/**
 * 基于WebSocket协议实现的在线合成器
 */
class WssSynthesizer : WebSocketListener(), ISynthesizer, Handler.Callback {
    /**
     * Message codes for the handler; INIT and START also serve as values of state.
     */
    companion object {
        private const val INIT = 0
        private const val START = 1
        private const val FRAME = 2
        private const val STOP = 3
        private const val COMPLETE = 4
        private const val SYNTHESIZE_START = 5
        private const val ERROR = 6
    }

    /**
     * INIT while idle and START from the handling of the START message until onDone. It is read
     * from caller threads and WebSocket callback threads as well as the handler thread.
     */
    private var state = INIT
    private lateinit var config: SynthesizeConfig
    private val gson = Gson()
    private val HOST_URL = "https://tts-api.xfyun.cn/v2/tts"
    private val API_KEY = "YOUR_API_KEY"
    private val API_SECRET = "YOUR_API_SECRET"
    private val okHttpClient: OkHttpClient
    private lateinit var webSocket: WebSocket
    /**
     * Created for each start() and quit in onDone. It stays null while idle, so the handler?.
     * calls elsewhere do nothing between sessions.
     */
    private var handlerThread: HandlerThread? = null
    /**
     * Signed again on every read, so each start uses the current date.
     */
    private val authUrl: String get() = getAuthUrl(HOST_URL, API_KEY, API_SECRET)
    /**
     * Only the scheme changes, so the signed query parameters reach the WebSocket request
     * unchanged.
     */
    private val url: String get() = authUrl.replace("http://", "ws://").replace("https://", "wss://")
    private lateinit var listener: ISynthesizerListener
    private var handler: Handler? = null

    init {
        okHttpClient = OkHttpClient.Builder().build()
    }

    /**
     * Reset on each START and cleared by whichever of SYNTHESIZE_START or the first FRAME is
     * handled first, so onStart fires once per session.
     */
    private var isFirstFrame = true

    override fun onOpen(webSocket: WebSocket, response: Response) {
        Timber.d("onOpen: $response")
        // The whole request goes out in this one frame; it reads config, which is why setConfig
        // must come before start().
        webSocket.send(buildFrame(config))
    }

    private fun buildFrame(config: SynthesizeConfig): String {
        // The text is sent as Base64 of its UTF-8 bytes with NO_WRAP, so it contains no line
        // breaks. data.status is fixed at 2 for this single frame.
        val ttsText = TtsText(
            common = TtsTextCommon(
                app_id = "YOUR_APP_ID"
            ),
            business = TtsTextBusiness(
                aue = "raw",
                vcn = config.vcn,
                speed = config.speed,
                volume = config.volume,
                pitch = config.pitch,
                bgs = config.bgs,
                tte = config.tte
            ),
            data = TtsTextData(
                text = Base64.encodeToString(config.text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP),
                status = 2
            )
        )

        return gson.toJson(ttsText)
    }

    private fun getAuthUrl(hostUrl: String, apiKey: String, apiSecret: String): String {
        Timber.d("HOST:" + hostUrl)
        val url = URL(hostUrl)
        // The US locale keeps day and month names in English whatever the device locale is. The
        // same date string is both signed and sent as the date query parameter, so the two always
        // match.
        val simpleDateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")
        val date = simpleDateFormat.format(Date())

        // The signed text has three lines: host, date and request line, for example "GET /v2/tts
        // HTTP/1.1". This order matches the headers list "host date request-line" in authParam.
        val builder = StringBuilder("host: ").append(url.host).append("\n").
            append("date: ").append(date).append("\n").
            append("GET ").append(url.path).append(" HTTP/1.1")
        val charset = Charset.forName("UTF-8")
        // HMAC-SHA256 keyed with the secret's UTF-8 bytes gives 32 bytes, which Base64 encodes as
        // 44 characters.
        val sign = Mac.getInstance("hmacsha256").run {
            init(SecretKeySpec(apiSecret.toByteArray(charset), "hmacsha256"))
            doFinal(builder.toString().toByteArray(charset))
        }

        Timber.d("hexDigits:${getByteArrayString(sign)} length:${sign.size}")
        val sha = Base64.encodeToString(sign, Base64.NO_WRAP).replace("\n", "")
        Timber.d("sha: $sha length:${sha.length}")
        // The whole authorization string is Base64-encoded once more before it goes into the
        // query.
        val authParam = String.format(
            "hmac username=\"%s\", algorithm=\"%s\", headers=\"%s\", signature=\"%s\"",
            apiKey, "hmac-sha256", "host date request-line", sha
        ).toByteArray(charset).let { Base64.encodeToString(it, Base64.NO_WRAP) }
        Timber.d("authParam: $authParam length:${authParam.length}")

        // The URL is rebuilt from host and path only, so any query in hostUrl is dropped.
        // addQueryParameter percent-encodes the Base64 and date values.
        val httpUrl = "https://${url.host}${url.path}".toHttpUrlOrNull()!!.newBuilder()
            .addQueryParameter("authorization", authParam)
            .addQueryParameter("date", date)
            .addQueryParameter("host", url.host)
            .build()
        return httpUrl.toString()
    }

    /**
     * Used only for logging. %x does not pad, so byte 0x0a prints as "a" and adjacent bytes can
     * run together.
     */
    private fun getByteArrayString(bytes: ByteArray): String {
        if (bytes.isNotEmpty()) {
            val stringBuilder = StringBuilder()
            for (element in bytes) {
                val formatter = String.format("%x", element)
                stringBuilder.append(formatter)
            }
            return stringBuilder.toString()
        }
        return ""
    }

    /**
     * Each branch checks state, so messages still queued after onDone (state INIT) are ignored.
     * The method always returns true.
     */
    override fun handleMessage(msg: Message): Boolean {
        when(msg.what) {
            START -> {
                if (state == INIT) {
                    Timber.d("start synthesize")
                    // Reading url signs a fresh URL here, on the handler thread.
                    val request = Request.Builder().url(url).build()
                    webSocket = okHttpClient.newWebSocket(request, this)
                    isFirstFrame = true
                    state = START
                }
            }
            FRAME -> {
                if (state == START && msg.obj is AudioFrame) {
                    if (isFirstFrame) {
                        isFirstFrame = false
                        listener.onStart()
                    }
                    Timber.d("frame available: ${msg.obj as AudioFrame}")
                    listener.onFrameAvailable(msg.obj as AudioFrame)
                }
            }
            STOP -> {
                // Any FRAME messages not yet delivered are discarded, and the listener gets result
                // false.
                if (state == START) {
                    Timber.d("stop synthesize")
                    //缺点是没接受完的帧会被舍弃
                    onDone()
                    listener.onStop(SynthesizeResult(result = false, error = null))
                }
            }
            // COMPLETE is posted after the FRAME from the same reply, so that frame reaches the
            // listener before onStop.
            COMPLETE -> {
                if (state == START) {
                    Timber.d("synthesize complete")
                    onDone()
                    listener.onStop(SynthesizeResult(result = true, error = null))
                }
            }
            SYNTHESIZE_START -> {
                if (state == START && isFirstFrame) {
                    isFirstFrame = false
                    listener.onStart()
                    Timber.d("first frame arrived")
                }
            }
            ERROR -> {
                if (state == START && msg.obj is Throwable) {
                    Timber.d(msg.obj as Throwable, "synthesize failed")
                    onDone()
                    listener.onStop(SynthesizeResult(result = true, error = msg.obj as Throwable))
                }
            }
        }

        return true
    }

    private fun onDone() {
        // Code 1000 is a normal closure. After this, replies from the socket find handler null or
        // state INIT and are not delivered.
        webSocket.close(1000, "")
        // quitSafely still runs messages that are already due; they find state INIT and do
        // nothing.
        handlerThread?.quitSafely()
        handlerThread = null
        handler = null
        state = INIT
    }

    override fun setOnFrameAvailableListener(listener: ISynthesizerListener) {
        this.listener = listener
    }

    /**
     * 服务端的帧也可能会把 [TtsAudio] 解析失败
     * 如果此处还是解析失败，可能是因为帧是[ByteString]则不处理
     */
    override fun onMessage(webSocket: WebSocket, text: String) {
        try {
            val audio = gson.fromJson(text, TtsAudio::class.java)
            Timber.d("onAudioFrame: code:${audio.code},message:${audio.message},sid:${audio.sid},status:${audio.data.status},ced:${audio.data.ced}")
            if (audio.code == 0) {
                //合成开始了
                if (audio.data.status == 0 && state == START) {
                    //通知回调
                    handler?.sendEmptyMessage(SYNTHESIZE_START)
                }

                // A status-0 reply posts SYNTHESIZE_START ahead of its FRAME, so onStart precedes
                // the first onFrameAvailable. The frame is posted whatever the state, and
                // handleMessage drops it unless the state is START.
                handler?.let {
                    val b = Base64.decode(audio.data.audio, Base64.NO_WRAP)
                    Message.obtain(it, FRAME, AudioFrame(b, 0, b.size)).sendToTarget()
                }

                //合成结束了消息，收到状态为2说明音频帧已经获取完毕
                if (audio.data.status == 2 && state == START) {
                    handler?.sendEmptyMessage(COMPLETE)
                }
            } else {
                handler?.let {
                    // A non-zero code becomes a PlayerException that carries the service's code
                    // and message.
                    Message.obtain(it, ERROR, PlayerException(audio.code, audio.message)).sendToTarget()
                }
            }
        } catch (e: JsonSyntaxException) {
            // Unparsable text is only logged and nothing is posted, so the session stays in START
            // until another reply, a failure or stop().
            Timber.e("${text} to ${TtsAudio::class.java.simpleName} failed")
        }
    }

    /**
     * Binary frames are ignored; audio arrives only as Base64 inside text frames.
     */
    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {

    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        Timber.d("onClosing: $code $reason")
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        Timber.d("onClosed: $code $reason")
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        Timber.e(t, "onFailure: $response")
        // Failures after onDone are ignored because state is already INIT.
        if (state == START) {
            handler?.sendMessage(Message.obtain(handler, ERROR, t))
        }
    }

    override fun setConfig(config: SynthesizeConfig) {
        this.config = config;
    }

    /**
     * Each session gets a new handler thread. state becomes START only later, when the START
     * message runs on that thread.
     */
    override fun start() {
        if (state == INIT) {
            synchronized(this) {
                if (state == INIT) {
                    Timber.d("start")
                    handlerThread = HandlerThread("WssSyn").also { it.start() }
                    handler = Handler(handlerThread!!.looper, this)
                    handler?.sendEmptyMessage(START)

                }
            }
        }
    }

    override fun stop() {
        if (state == START) {
            Timber.d("stop")
            handler?.let {
                // Queued frames are removed first, so pending audio is not delivered before STOP.
                it.removeMessages(FRAME)
                it.sendEmptyMessage(STOP)
            }

        }
    }
}
