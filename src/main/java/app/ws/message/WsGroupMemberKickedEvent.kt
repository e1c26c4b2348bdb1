/*
 * Immutable record of a group id with operator and target user ids; equality compares all three.
 */
package app.ws.message

data class WsGroupMemberKickedEvent(
    val groupId: String,
    val operatorUserId: String,
    val targetUserId: String
)
