/*
 * Process-wide nullable callback slots for text, voice messages and toasts.
 */
package live.message

import io.rong.message.VoiceMessage

object MessageCallbacks {

    var stringListener: ((String) -> Unit)?=null
    var voiceListener: ((VoiceMessage) -> Unit)?=null
    var toastListener: ((String) -> Unit)?=null

}
