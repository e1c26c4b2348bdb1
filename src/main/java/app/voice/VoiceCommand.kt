package app.voice

/**
 * Codes are not contiguous: 17-25, 27, 29-31 and 33-34 are unused, so map by code, not ordinal.
 */
enum class VoiceCommand(val code: Int, val label: String) {

    /**
     * EMPTY (-1) means no event and is distinct from UNKNOWN (0), an invalid command.
     */
    EMPTY(-1, "EMPTY"), //无事件
    UNKNOWN(0, "UNKNOWN"), //无效操作

    CALL(1, "CALL"), //呼叫

    CANCEL(2, "CANCEL"), //取消

    CONFIRM(3, "CONFIRM"), //确认

    EXIT_DRIVING(4, "EXIT_DRIVING"), //退出驾驶模式

    HELP(5, "HELP"), //帮助

    IGNORE(6, "IGNORE"), //忽略

    NAVIGATION(7, "NAVIGATION"), //导航

    NEXT_PAGE(8, "NEXT_PAGE"), //下一页

    PREVIOUS_PAGE(9, "PREVIOUS_PAGE"), //上一页

    READ_MSG(10, "READ_MSG"), //朗读消息

    REPLY(11, "REPLY"), //回复消息

    SELECT_NUMBER(12, "SELECT_NUMBER"), //选择序号

    SEND_MSG(13, "SEND_MSG"), //发送消息

    UNREAD_MSG(14, "UNREAD_MSG"), //未读消息

    VOLUME(15, "VOLUME"), //操作音量

    CHAT_ROOM(16, "CHAT_ROOM"), //聊天室

    EXIT_CHAT_ROOM(26, "EXIT_CHAT_ROOM"), //退出聊天室

    EXIT_NAVIGATION(28, "EXIT_NAVIGATION"), //退出导航

    WAKE_UP(32, "WAKE_UP"), //唤醒

    PREVIOUS(35, "PREVIOUS"), //上一首

    NEXT(36, "NEXT"), //下一首

    NAVIGATION_VOICE_ON(37, "NAVIGATION_VOICE_ON"), //导航语音开

    NAVIGATION_VOICE_OFF(38, "NAVIGATION_VOICE_OFF"), //导航语音关

    LIVE_ROOM(39, "LIVE_ROOM"), //直播间

    SEND_GIFT(40, "SEND_GIFT"), //送礼

    TAKE_SEAT(41, "TAKE_SEAT"), //上麦

    EXIT_LIVE_ROOM(42, "EXIT_LIVE_ROOM") //退出直播间
}
