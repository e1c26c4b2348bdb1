/*
 * Maps the app's session kinds to and from the messaging library's conversation types and offers
 * one equality check per constant. The mapping is not symmetric: LIVE_ROOM goes out as CHATROOM,
 * and CHATROOM comes back as CHAT_ROOM, so a live room is not preserved through a round trip. Any
 * library type other than private, chat room or group comes back as NONE.
 */
package ai.obneren.yogo.ui.speech.session

import androidx.annotation.Keep
import io.rong.imlib.model.Conversation

@Keep
enum class SessionType {
	NONE,
	PRIVATE,
	GROUP,
	CHAT_ROOM,
	LIVE_ROOM,
	;

	fun isChatRoom(): Boolean {
		return this == CHAT_ROOM
	}

	fun isGroup(): Boolean {
		return this == GROUP
	}

	fun isLiveRoom(): Boolean {
		return this == LIVE_ROOM
	}

	fun isNone(): Boolean {
		return this == NONE
	}

	fun isPrivate(): Boolean {
		return this == PRIVATE
	}

	/**
	 * Delegates to the companion mapping so Kotlin and Java callers share one table.
	 */
	fun toConversationType(): Conversation.ConversationType {
		return toConversationType(this)
	}

	companion object {
		@JvmStatic
		fun fromConversationType(type: Conversation.ConversationType): SessionType {
			return when (type) {
				Conversation.ConversationType.PRIVATE -> PRIVATE
				Conversation.ConversationType.CHATROOM -> CHAT_ROOM
				Conversation.ConversationType.GROUP -> GROUP
				else -> NONE
			}
		}

		@JvmStatic
		fun toConversationType(type: SessionType): Conversation.ConversationType {
			return when (type) {
				NONE -> Conversation.ConversationType.NONE
				PRIVATE -> Conversation.ConversationType.PRIVATE
				GROUP -> Conversation.ConversationType.GROUP
				// Both room kinds share CHATROOM. Because this when has no else branch, a new
				// constant fails to compile until it is mapped here.
				CHAT_ROOM,
				LIVE_ROOM -> Conversation.ConversationType.CHATROOM
			}
		}
	}
}
