/*
 * Lists the kinds of execution a voice command can lead to, each holding an integer code and a msg
 * label. Most entries take their code from the VoiceCommand constant of the same name, so those
 * codes follow VoiceCommand. CONTACT_NOT_FOUND, NO_SPOKEN, CONTACT, CHAT_ROOM, NEW_MESSAGE,
 * CHECK_MESSAGE, CHAT_ROOM_NOTICE and RECEIVED_CALL use literal numbers instead.
 * Execution.toString shows only msg, while this enum's toString shows both fields.
 */
package ai.obneren.speech.command.execution

import app.voice.VoiceCommand

enum class ExecutionType(val code: Int, val msg: String)
{
    VOLUME(VoiceCommand.VOLUME.code, "VOLUME"),                 //音量
    UNREAD_MSG(VoiceCommand.UNREAD_MSG.code, "UNREAD_MSG"),
    SELECT_NUMBER(VoiceCommand.SELECT_NUMBER.code, "SELECT_NUMBER"),         //选序号
    REPLY(VoiceCommand.REPLY.code, "REPLY"),              //回复

    NEXT_PAGE(VoiceCommand.NEXT_PAGE.code, "NEXT_PAGE"),             //下一页
    PREVIOUS_PAGE(VoiceCommand.PREVIOUS_PAGE.code, "PREVIOUS_PAGE"),         //上一页
    NAVIGATION(VoiceCommand.NAVIGATION.code, "NAVIGATION"),           //导航
    UNKNOWN(VoiceCommand.UNKNOWN.code, "UNKNOWN"),              //未知

    EMPTY(VoiceCommand.EMPTY.code, "EMPTY"),

    CONFIRM(VoiceCommand.CONFIRM.code, "CONFIRM"),

    CANCEL(VoiceCommand.CANCEL.code, "CANCEL"),              //取消
    IGNORE(VoiceCommand.IGNORE.code, "IGNORE"),              //不再提示
    HELP(VoiceCommand.HELP.code, "HELP"),

    EXIT_DRIVING(VoiceCommand.EXIT_DRIVING.code, "EXIT_DRIVING"),
    CALL(VoiceCommand.CALL.code, "CALL"),                      //呼叫
    SEND_MSG(VoiceCommand.SEND_MSG.code, "SEND_MSG"),              //发短信
    READ_MSG(VoiceCommand.READ_MSG.code, "READ_MSG"),               //读短信

    /**
     * Literal codes begin here, and nothing in the enum checks that they differ from the codes
     * copied from VoiceCommand, so a clash would give two entries the same code.
     */
    CONTACT_NOT_FOUND(21, "CONTACT_NOT_FOUND"),      //联系人未找到	0x15
    NO_SPOKEN(23, "NO_SPOKEN"),            		 //无人发话
    CONTACT(24, "CONTACT"),                 	 //联系人：选择联系人
    /**
     * Here msg (CHATROOM) differs from the constant name, so a lookup by msg and a lookup by name
     * are not interchangeable.
     */
    CHAT_ROOM(25, "CHATROOM"),               	 //组聊-发起    //0x19
    EXIT_CHAT_ROOM(VoiceCommand.EXIT_CHAT_ROOM.code, "EXIT_CHAT_ROOM"),     //组聊-退出
    NEW_MESSAGE(27, "NEW_MESSAGE"),           //0x1B 新消息
    /**
     * msg is shortened to EXIT_NAVI, so it does not equal the constant name.
     */
    EXIT_NAVIGATION(VoiceCommand.EXIT_NAVIGATION.code, "EXIT_NAVI"),    //退出导航

    CHECK_MESSAGE(31, "CHECK_MESSAGE"),       // 0x1f
    WAKE_UP(VoiceCommand.WAKE_UP.code, "WAKE_UP"),
    //0x21
    CHAT_ROOM_NOTICE(33, "CHATROOM_NOTICE"),  // 0x21

    //0x22
    RECEIVED_CALL(34, "RECEIVED_CALL"),       // 0x22

    PREVIOUS(VoiceCommand.PREVIOUS.code, "PREVIOUS"),
    NEXT(VoiceCommand.NEXT.code, "NEXT"),

    NAVIGATION_VOICE_ON(VoiceCommand.NAVIGATION_VOICE_ON.code, "NAVIGATION_VOICE_ON"),
    NAVIGATION_VOICE_OFF(VoiceCommand.NAVIGATION_VOICE_OFF.code, "NAVIGATION_VOICE_OFF"),

    LIVE_ROOM(VoiceCommand.LIVE_ROOM.code, "LIVE_ROOM"),
    SEND_GIFT(VoiceCommand.SEND_GIFT.code, "SEND_GIFT"),
    TAKE_SEAT(VoiceCommand.TAKE_SEAT.code, "TAKE_SEAT"),
    EXIT_LIVE_ROOM(VoiceCommand.EXIT_LIVE_ROOM.code, "EXIT_LIVE_ROOM");

    /**
     * Shows both fields, so CONTACT_NOT_FOUND prints {code:21, msg:CONTACT_NOT_FOUND}.
     */
    override fun toString(): String {
        return "{code:$code, msg:$msg}"
    }
}
