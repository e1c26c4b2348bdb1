/*
 * Represents a chat user, group or room, with pinyin forms of its name and remark worked out up
 * front for search. The secondary constructors map User, GroupInfo and BaseRoomInfo onto the
 * primary one, which runs the pinyin init. The match methods compare search text with the name,
 * the remark or their initials.
 */
package e.a.a.a.c.callback

import ai.obneren.yogo.greendao.bean.User
import ai.obneren.yogo.modal.GroupInfo
import ai.obneren.yogo.ui.bean.BaseRoomInfo
import ai.obneren.yogo.ui.bean.LiveRoomInfo
import ai.obneren.yogo.ui.bean.RoomUser
import ai.obneren.yogo.ui.speech.session.SessionType
import android.text.TextUtils
import app.api.service.RoomType
import app.chat.util.PinyinUtil.isBlank
import app.chat.util.PinyinUtil.joinPinyin
import app.chat.util.PinyinUtil.toPinyin
import io.rong.imlib.model.Conversation

/**
In-chat target user or group
 */
@Suppress("UNUSED_PARAMETER", "MemberVisibilityCanBePrivate", "unused")
class ChatTarget(
        val targetId: String,
        val name: String,
        val cover: String,
        val remark: String?,
        val sessionType: SessionType
) {
    /**
     * Set only by the BaseRoomInfo constructor, and only when the room is a LiveRoomInfo.
     * Otherwise it stays null.
     */
    var ownerUser: RoomUser? = null

    /**
     * All four pinyin fields stay null unless init finds the matching source text not blank, and
     * matchesInitials treats null initials as no match.
     */
    var namePinyin: String? = null
    var nameInitials: String? = null
    var remarkPinyin: String? = null
    var remarkInitials: String? = null

    init {
        // The full pinyin has no separator so it can be searched as one string; the initials come
        // from the '-' separated syllables copied to a mutable list and then joined.
        if (!name.isBlank()) {
            namePinyin = toPinyin(name, "")
            nameInitials =
                    joinPinyin(toPinyin(name, "-").split("-".toRegex()).toMutableList())
        }
        if (!remark.isBlank()) {
            remarkPinyin = toPinyin(remark!!, "")
            remarkInitials = joinPinyin(
                    toPinyin(remark, "-").split("-".toRegex()).toMutableList()
            )
        }
    }

    /**
     * Converts a Rong conversation type to a SessionType. type must not be null, since the !!
     * throws before the primary constructor runs.
     */
    constructor(
            targetId: String,
            name: String,
            cover: String,
            remark: String?,
            type: Conversation.ConversationType?
    ) : this(targetId, name, cover, remark, SessionType.fromConversationType(type!!))

    constructor(user: User) : this(user.userId, user.nickname, user.avatar, user.noteName, Conversation.ConversationType.PRIVATE)
    constructor(groupInfo: GroupInfo) : this(groupInfo.id, groupInfo.name, groupInfo.avatar, null, Conversation.ConversationType.GROUP)
    /**
     * The room's type code picks CHAT_ROOM or LIVE_ROOM, and any other code gives NONE. The owner
     * is copied after delegation because only LiveRoomInfo has one.
     */
    constructor(roomListBean: BaseRoomInfo) : this(roomListBean.id, roomListBean.name, roomListBean.avatar, null,
            when (roomListBean.type) {
        RoomType.CHAT_ROOM.code -> SessionType.CHAT_ROOM
        RoomType.LIVE_ROOM.code -> SessionType.LIVE_ROOM
        else -> SessionType.NONE
    }
    ) {
        if (roomListBean is LiveRoomInfo) {
            ownerUser = roomListBean.ownerUser
        }
    }

    /**
     * The remark wins only when it is non-null and non-empty, so a remark of "" shows the name.
     */
    val displayName: String
        get() = remark?.takeIf { it.isNotEmpty() } ?: name

    /**
     * 拼音首字母是否包含该文字的拼音
     */
    fun matchesInitials(content: String): Boolean {
        // Empty text matches nothing. Otherwise the text is turned into pinyin with no separator,
        // and it must appear, ignoring case, inside the name initials or else the remark initials.
        if (content.isEmpty()) return false
        val upperCase = toPinyin(content, "")
        return when {
            !nameInitials.isNullOrEmpty() && nameInitials!!.contains(upperCase, ignoreCase = true) -> true
            !remarkInitials.isNullOrEmpty() && remarkInitials!!.contains(upperCase, ignoreCase = true) -> true
            else -> false
        }
    }

    /**
     * Compares whole strings, ignoring case, unlike the substring test in isNameOrRemark. With
     * name "Alice", "alice" matches but "lic" does not.
     */
    fun matchesNameOrRemark(content: String): Boolean {
        return content.isNotEmpty() && (name.equals(content, ignoreCase = true) || remark != null && remark.equals(content, ignoreCase = true))
    }

    /**
     * @param content 用来比较的文字
     * @return 用户名或备注是否包含该文字
     */
    fun isNameOrRemark(content: String): Boolean {
        // A substring test that ignores case: with name "Alice", "LIC" returns true. A null remark
        // counts as not containing the text.
        if (content.isEmpty()) return false
        if (!name.contains(content, ignoreCase = true)
                && remark?.contains(content, ignoreCase = true) != true) {
            return false
        }
        return true
    }

    override fun toString(): String {
        val info = StringBuilder("{")
        if (!TextUtils.isEmpty(targetId)) {
            info.append("targetId:").append(targetId)
        }
        if (!TextUtils.isEmpty(name)) {
            info.append(",").append("name:").append(name)
        }
        if (!TextUtils.isEmpty(remark)) {
            info.append(",").append("remark:").append(remark)
        }
        if (!TextUtils.isEmpty(cover)) {
            info.append(",").append("cover:").append(cover)
        }
        info.append(",").append("conversationType").append(sessionType)
        info.append("}")
        return info.toString()
    }

    companion object {
        /**
         * A shared placeholder with empty strings, no remark and SessionType.NONE.
         */
        val EMPTY = ChatTarget("", "", "", null, SessionType.NONE)
    }
}
