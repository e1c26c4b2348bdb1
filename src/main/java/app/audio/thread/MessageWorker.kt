/*
 * Base for a worker that handles messages on its own HandlerThread. handlerStart builds the thread
 * and handler only from INIT and then posts START. handleMessage passes every message to
 * onMessage, which returns true by default. handlerStop and the sendMsg helpers post only while
 * isRunning, which by default means state == START. Nothing here assigns state, so a subclass's
 * onMessage has to set it.
 */
package app.audio.thread

import android.os.Handler
import android.os.HandlerThread
import android.os.Message

abstract class MessageWorker(val name: String) : Handler.Callback {
    companion object {
        const val INIT = 0
        const val START = 1
        const val STOP = 2
    }

    var state = INIT
    var handler: Handler? = null
    var handlerThread: HandlerThread? = null

    override fun handleMessage(msg: Message): Boolean {
        return onMessage(msg)
    }

    open fun onMessage(msg: Message): Boolean {
        return true
    }

    @Synchronized
    fun handlerStart() {
        if (state == INIT) {
            handlerThread = HandlerThread(name).apply {
                start()
            }
            handlerThread?.let {
                handler = Handler(it.looper, this)
                handler?.sendEmptyMessage(START)
            }
        }
    }

    @Synchronized
    fun handlerStop() {
        if (isRunning()) {
            handler?.sendEmptyMessage(STOP)
        }
    }

    open fun isRunning(): Boolean {
        return state == START
    }

    /**
     * Messages sent before state becomes START are dropped, not queued.
     */
    fun sendMsg(what: Int) {
        if (isRunning()) {
            handler?.sendEmptyMessage(what)
        }
    }

    fun sendMsg(what: Int, obj: Any) {
        if (isRunning()) {
            handler?.let {
                Message.obtain(it, what, obj).sendToTarget()
            }
        }
    }

    fun sendMsg(what: Int, arg1: Int, arg2: Int) {
        if (isRunning()) {
            handler?.let {
                Message.obtain(it, what, arg1, arg2).sendToTarget()
            }
        }
    }

    fun sendMsg(what: Int, arg1: Int, arg2: Int, obj: Any) {
        if (isRunning()) {
            handler?.let {
                Message.obtain(it, what, arg1, arg2, obj).sendToTarget()
            }
        }
    }
}
