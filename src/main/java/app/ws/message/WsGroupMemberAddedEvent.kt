/*
 * Immutable record of a group id with operator and target user ids.
 */
package app.ws.message

data class WsGroupMemberAddedEvent(
    val groupId: String,
    val operatorUserId: String,
    val targetUserId: String
)
