/*
 * Result callback; rxExitRoom treats code 0 as success and any other code as failure.
 */
package ai.obneren.live.voice.core

fun interface  VRCallback {
    fun onCallback(code: Int, msg: String?)
}
