/*
 * Fills a caller-supplied map from voice command to conversion function, binding each command to
 * the matching method of one DefaultExecConverter. All work happens in the constructor, so
 * building the binder is what populates the map; the binder keeps neither argument afterwards. A
 * caller can then look up a command and invoke the stored function with a ParseResult to get an
 * Execution.
 */
package ai.obneren.speech.command

import ai.obneren.speech.command.converter.DefaultExecConverter
import ai.obneren.speech.command.execution.Execution
import ai.obneren.speech.command.parser.ParseResult
import app.voice.VoiceCommand

/**
 * Each method reference is bound to this target instance, so later lookups call that converter
 * even after the binder is discarded.
 */
class DefaultExecConverter_CaseMapBinder(
    target: DefaultExecConverter,
    caseMap: LinkedHashMap<VoiceCommand, (ParseResult) -> Execution>
) {
    /**
     * put overwrites any handler the caller stored earlier under the same command, without moving
     * its position in the map's insertion order.
     */
    init {
        caseMap.put(VoiceCommand.EMPTY, target::toEmpty)
        caseMap.put(VoiceCommand.UNKNOWN, target::toUnknown)
        caseMap.put(VoiceCommand.CANCEL, target::toCancel)
        caseMap.put(VoiceCommand.CONFIRM, target::toConfirm)
        caseMap.put(VoiceCommand.EXIT_DRIVING, target::toExitDriving)
        caseMap.put(VoiceCommand.HELP, target::toHelp)
        caseMap.put(VoiceCommand.IGNORE, target::toIgnore)
        caseMap.put(VoiceCommand.CALL, target::toCall)
        caseMap.put(VoiceCommand.NAVIGATION, target::toNavigation)
        caseMap.put(VoiceCommand.NEXT_PAGE, target::toNextPage)
        caseMap.put(VoiceCommand.PREVIOUS_PAGE, target::toPreviousPage)
        caseMap.put(VoiceCommand.READ_MSG, target::toReadMsg)
        caseMap.put(VoiceCommand.REPLY, target::toReply)
        caseMap.put(VoiceCommand.SELECT_NUMBER, target::toSelectNumber)
        caseMap.put(VoiceCommand.SEND_MSG, target::toSendMsg)
        caseMap.put(VoiceCommand.UNREAD_MSG, target::toUnreadMsg)
        caseMap.put(VoiceCommand.VOLUME, target::toVolume)
        caseMap.put(VoiceCommand.CHAT_ROOM, target::toChatRoom)
        caseMap.put(VoiceCommand.LIVE_ROOM, target::toLiveRoom)
        caseMap.put(VoiceCommand.TAKE_SEAT, target::toTakeSeat)
        caseMap.put(VoiceCommand.SEND_GIFT, target::toSendGift)
        caseMap.put(VoiceCommand.EXIT_CHAT_ROOM, target::toExitChatRoom)
        caseMap.put(VoiceCommand.EXIT_NAVIGATION, target::toExitNavigation)
        caseMap.put(VoiceCommand.WAKE_UP, target::toWakeUp)
        caseMap.put(VoiceCommand.PREVIOUS, target::toPrevious)
        caseMap.put(VoiceCommand.NEXT, target::toNext)
        caseMap.put(VoiceCommand.NAVIGATION_VOICE_ON, target::toNavigationVoiceOn)
        caseMap.put(VoiceCommand.NAVIGATION_VOICE_OFF, target::toNavigationVoiceOff)
        // Twenty-nine commands are bound; any command not put here has no entry, so a lookup for
        // it returns null.
        caseMap.put(VoiceCommand.EXIT_LIVE_ROOM, target::toExitLiveRoom)
    }
}
