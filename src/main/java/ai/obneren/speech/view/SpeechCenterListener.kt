/*
 * Declares the callbacks a speech center reports to its listener: initialization, navigation
 * voice, navigation start and exit, accepted and started calls, mic-seat changes, system speech,
 * help display and leaving drive mode.
 */
package ai.obneren.speech.view

import com.amap.api.services.help.Tip
import io.rong.calllib.RongCallSession
import io.rong.imlib.model.Conversation

interface SpeechCenterListener {

    fun onInitialized()

    fun onNavigationVoice(enable: Boolean): Boolean

    fun onAcceptCall(callSession: RongCallSession)

    fun onCurrentUserMicSeatStateChange(chatRoomId: String, userId: String, stage: Int)

    fun onExitNavigation()

    fun onStartNavigation(tip: Tip)

    fun onExitDriveMode(friendOperator: Boolean)

    fun onStartCall(targetId: String, conversationType: Conversation.ConversationType)

    fun onSystemSay(say: String)

    fun onShowHelp(show: Boolean)
}
