/*
 * Maps each handled VoiceCommand to an Execution of the matching ExecutionType, and each handler
 * is tagged with @ParseCase naming the command it serves. Most handlers build an Execution with no
 * data. UNKNOWN, NAVIGATION, VOLUME, SEND_MSG, READ_MSG, CALL and SELECT_NUMBER pass
 * parseResult.data through unchanged. Every handler is open, so a subclass can replace a single
 * case, as the contact, location and ignore-unknown converters do with toUnknown.
 */
package ai.obneren.speech.command.converter

import ai.obneren.speech.command.execution.Execution
import ai.obneren.speech.command.execution.ExecutionType
import ai.obneren.speech.command.parser.ParseResult

import android.os.SystemClock

import app.voice.VoiceCommand

import timber.log.Timber

open class DefaultExecConverter : AbstractExecConverter() {

    /**
     * Wraps the base lookup with a monotonic clock reading and logs the elapsed milliseconds
     * through Timber; the timing covers both the handler call and any fallback to
     * defaultExecution.
     */
    override fun convert(parseResult: ParseResult): Execution {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val execution = super.convert(parseResult)
        Timber.d("convert spent ${SystemClock.elapsedRealtime() - elapsedRealtime}ms")
        return execution
    }

    @ParseCase(VoiceCommand.HELP)
    open fun toHelp(parseResult: ParseResult): Execution {
        return Execution(ExecutionType.HELP)
    }

    @ParseCase(VoiceCommand.CANCEL)
    open fun toCancel(parseResult: ParseResult): Execution {
        return Execution(ExecutionType.CANCEL)
    }

    /**
     * Gives the same UNKNOWN execution as defaultExecution, but subclasses override only this
     * method, so in them ids missing from caseMap still produce UNKNOWN.
     */
    @ParseCase(VoiceCommand.UNKNOWN)
    open fun toUnknown(parseResult: ParseResult): Execution {
        return Execution(ExecutionType.UNKNOWN, parseResult.data)
    }

    /**
     * EMPTY and IGNORE, like most of the cases below, drop parseResult.data and keep only the
     * type.
     */
    @ParseCase(VoiceCommand.EMPTY)
    open fun toEmpty(parseResult: ParseResult): Execution {
        return Execution(ExecutionType.EMPTY)
    }

    @ParseCase(VoiceCommand.IGNORE)
    open fun toIgnore(parseResult: ParseResult): Execution {
        return Execution(ExecutionType.IGNORE)
    }

    // 唤醒
    @ParseCase(VoiceCommand.WAKE_UP)
    open fun toWakeUp(parseResult: ParseResult): Execution {
        return Execution(ExecutionType.WAKE_UP)
    }

    // 退出导航
    @ParseCase(VoiceCommand.EXIT_NAVIGATION)
    open fun toExitNavigation(parseResult: ParseResult): Execution {
        return Execution(ExecutionType.EXIT_NAVIGATION)
    }

    /**
     * Keeps the parse data, as CmdLocationConverter's toUnknown also does for the same NAVIGATION
     * type.
     */
    @ParseCase(VoiceCommand.NAVIGATION)
    open fun toNavigation(parseResult: ParseResult): Execution {
        return Execution(ExecutionType.NAVIGATION, parseResult.data)
    }

    @ParseCase(VoiceCommand.NAVIGATION_VOICE_ON)
    open fun toNavigationVoiceOn(parseResult: ParseResult): Execution {
        return Execution(ExecutionType.NAVIGATION_VOICE_ON)
    }

    @ParseCase(VoiceCommand.NAVIGATION_VOICE_OFF)
    open fun toNavigationVoiceOff(parseResult: ParseResult): Execution {
        return Execution(ExecutionType.NAVIGATION_VOICE_OFF)
    }

    // 进入直播间
    @ParseCase(VoiceCommand.LIVE_ROOM)
    open fun toLiveRoom(parseResult: ParseResult): Execution {
        return Execution(ExecutionType.LIVE_ROOM)
    }

    // 退出直播间
    @ParseCase(VoiceCommand.EXIT_LIVE_ROOM)
    open fun toExitLiveRoom(parseResult: ParseResult): Execution {
        return Execution(ExecutionType.EXIT_LIVE_ROOM)
    }

    // 退出驾驶
    @ParseCase(VoiceCommand.EXIT_DRIVING)
    open fun toExitDriving(parseResult: ParseResult): Execution {
        return Execution(ExecutionType.EXIT_DRIVING)
    }

    // 上座
    @ParseCase(VoiceCommand.TAKE_SEAT)
    open fun toTakeSeat(parseResult: ParseResult): Execution {
        return Execution(ExecutionType.TAKE_SEAT)
    }

    // 音量
    @ParseCase(VoiceCommand.VOLUME)
    open fun toVolume(parseResult: ParseResult): Execution {
        return Execution(ExecutionType.VOLUME, parseResult.data)
    }

    // 上一页
    @ParseCase(VoiceCommand.PREVIOUS_PAGE)
    open fun toPreviousPage(parseResult: ParseResult): Execution {
        return Execution(ExecutionType.PREVIOUS_PAGE)
    }

    // 下一页
    @ParseCase(VoiceCommand.NEXT_PAGE)
    open fun toNextPage(parseResult: ParseResult): Execution {
        return Execution(ExecutionType.NEXT_PAGE)
    }

    // 上一个
    @ParseCase(VoiceCommand.PREVIOUS)
    open fun toPrevious(parseResult: ParseResult): Execution {
        return Execution(ExecutionType.PREVIOUS)
    }

    // 下一个
    @ParseCase(VoiceCommand.NEXT)
    open fun toNext(parseResult: ParseResult): Execution {
        return Execution(ExecutionType.NEXT)
    }

    // 发送消息
    @ParseCase(VoiceCommand.SEND_MSG)
    open fun toSendMsg(parseResult: ParseResult): Execution {
        return Execution(ExecutionType.SEND_MSG, parseResult.data)
    }

    // 读消息
    @ParseCase(VoiceCommand.READ_MSG)
    open fun toReadMsg(parseResult: ParseResult): Execution {
        return Execution(ExecutionType.READ_MSG, parseResult.data)
    }

    // 未读消息
    @ParseCase(VoiceCommand.UNREAD_MSG)
    open fun toUnreadMsg(parseResult: ParseResult): Execution {
        return Execution(ExecutionType.UNREAD_MSG)
    }

    // 回复
    @ParseCase(VoiceCommand.REPLY)
    open fun toReply(parseResult: ParseResult): Execution {
        return Execution(ExecutionType.REPLY)
    }

    /**
     * EXIT_CHAT_ROOM and CHAT_ROOM, like the live-room cases above, carry no data.
     */
    @ParseCase(VoiceCommand.EXIT_CHAT_ROOM)
    open fun toExitChatRoom(parseResult: ParseResult): Execution {
        return Execution(ExecutionType.EXIT_CHAT_ROOM)
    }

    @ParseCase(VoiceCommand.CHAT_ROOM)
    open fun toChatRoom(parseResult: ParseResult): Execution {
        return Execution(ExecutionType.CHAT_ROOM)
    }

    /**
     * CALL keeps the data, and CmdContactConverter sends unknown input to CONTACT with the same
     * data.
     */
    @ParseCase(VoiceCommand.CALL)
    open fun toCall(parseResult: ParseResult): Execution {
        return Execution(ExecutionType.CALL, parseResult.data)
    }

    @ParseCase(VoiceCommand.CONFIRM)
    open fun toConfirm(parseResult: ParseResult): Execution {
        return Execution(ExecutionType.CONFIRM)
    }

    /**
     * SEND_GIFT carries no data, unlike the SELECT_NUMBER case after it.
     */
    @ParseCase(VoiceCommand.SEND_GIFT)
    open fun toSendGift(parseResult: ParseResult): Execution {
        return Execution(ExecutionType.SEND_GIFT)
    }

    /**
     * Keeps parseResult.data unparsed, like the other cases that carry data.
     */
    @ParseCase(VoiceCommand.SELECT_NUMBER)
    open fun toSelectNumber(parseResult: ParseResult): Execution {
        return Execution(ExecutionType.SELECT_NUMBER, parseResult.data)
    }
}
