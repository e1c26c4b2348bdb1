/*
 * An event value that pairs a call id with its nullable disconnect reason.
 */
package call.event

import io.rong.calllib.RongCallCommon

data class CallDisconnectEvent(val callId: String, val disconnectedReason: RongCallCommon.CallDisconnectedReason?)
