/*
 * Turns a recognized text string into a ParseResult by asking command objects, grouped into four
 * ordered tiers, whether they match it. parse rejects empty input first, then the tiers are
 * searched in order and each tier's commands in list order, and the first MatchResult reporting a
 * match supplies the command type and data. Input that no command matches comes back as UNKNOWN
 * carrying the original string. The command instances are created once in the constructor and
 * reused for every call.
 */
package ai.obneren.speech.command

import ai.obneren.speech.command.command.CallCommand
import ai.obneren.speech.command.command.CancelCommand
import ai.obneren.speech.command.command.Command
import ai.obneren.speech.command.command.ConfirmCommand
import ai.obneren.speech.command.command.ExitChatRoomCommand
import ai.obneren.speech.command.command.ExitDrivingModeCommand
import ai.obneren.speech.command.command.ExitLiveRoomCommand
import ai.obneren.speech.command.command.ExitNavigationCommand
import ai.obneren.speech.command.command.HelpCommand
import ai.obneren.speech.command.command.IgnoreCommand
import ai.obneren.speech.command.command.NavigationCommand
import ai.obneren.speech.command.command.NavigationVoiceOffCommand
import ai.obneren.speech.command.command.NavigationVoiceOnCommand
import ai.obneren.speech.command.command.NextCommand
import ai.obneren.speech.command.command.NextPageCommand
import ai.obneren.speech.command.command.PreviousCommand
import ai.obneren.speech.command.command.PreviousPageCommand
import ai.obneren.speech.command.command.RecommendChatRoomCommand
import ai.obneren.speech.command.command.RecommendLiveRoomCommand
import ai.obneren.speech.command.command.ReplyCommand
import ai.obneren.speech.command.command.SelectNumberCommand
import ai.obneren.speech.command.command.SendGiftCommand
import ai.obneren.speech.command.command.SendMessageCommand
import ai.obneren.speech.command.command.TakeSeatCommand
import ai.obneren.speech.command.command.UnreadMessageCommand
import ai.obneren.speech.command.command.VolumeCommand
import ai.obneren.speech.command.match.MatchResult
import ai.obneren.speech.command.parser.ParseResult

import android.os.SystemClock
import android.text.TextUtils

import app.voice.VoiceCommand

import timber.log.Timber

class CommandParser{

    /**
     * Outer order is priority: the first tier is searched before the second, and so on; the list
     * is public and mutable, so tiers added from outside join the search.
     */
    val commands: MutableList<List<Command>> = ArrayList()

    /**
     * Each command is built once here and kept for the parser's lifetime. Order settles conflicts:
     * if a string matched both NavigationCommand in the second tier and CallCommand in the third,
     * NAVIGATION wins; within the first tier, VolumeCommand is tried before SendGiftCommand.
     */
    constructor() {
        val commandList1: MutableList<Command> = ArrayList()
        commandList1.add(VolumeCommand())
        commandList1.add(ExitLiveRoomCommand())
        commandList1.add(ExitNavigationCommand())
        commandList1.add(NavigationVoiceOffCommand())
        commandList1.add(NavigationVoiceOnCommand())
        commandList1.add(SendGiftCommand())
        val commandList2: MutableList<Command> = ArrayList()
        commandList2.add(NavigationCommand())
        val commandList3: MutableList<Command> = ArrayList()
        commandList3.add(CallCommand())
        commandList3.add(ExitDrivingModeCommand())
        commandList3.add(SendMessageCommand())
        commandList3.add(UnreadMessageCommand())
        commandList3.add(ExitChatRoomCommand())
        commandList3.add(PreviousCommand())
        commandList3.add(NextCommand())
        val commandList4: MutableList<Command> = ArrayList()
        commandList4.add(RecommendLiveRoomCommand())
        commandList4.add(RecommendChatRoomCommand())
        commandList4.add(ReplyCommand())
        commandList4.add(NextPageCommand())
        commandList4.add(PreviousPageCommand())
        commandList4.add(SelectNumberCommand())
        commandList4.add(CancelCommand())
        commandList4.add(ConfirmCommand())
        commandList4.add(TakeSeatCommand())
        commandList4.add(HelpCommand())
        commandList4.add(IgnoreCommand())
        commands.add(commandList1)
        commands.add(commandList2)
        commands.add(commandList3)
        commands.add(commandList4)

    }

    /**
     * Walks the tiers in order and returns the first matching result, dropping non-matching ones.
     * An empty string yields EMPTY, and an empty tier list or no match at all yields UNKNOWN, both
     * with null data.
     */
    private fun getMatchResultByMultipleCommandList(cmdString:String, commandList: List<List<Command>>): MatchResult {
        if (TextUtils.isEmpty(cmdString)) {
            return MatchResult(false, null, VoiceCommand.EMPTY)
        }
        return if (commandList.isEmpty()) {
            MatchResult(false, null, VoiceCommand.UNKNOWN)
        } else {
            for (singleCommandList in commandList) {
                val result = getMatchResultBySingleCommandList(cmdString, singleCommandList)
                if (result.isMatches) {
                    return result
                }
            }
            MatchResult(false, null, VoiceCommand.UNKNOWN)
        }
    }

    /**
     * Returns the matching command's own MatchResult, so its type and data come straight from that
     * command; when none match, a fresh UNKNOWN result with null data replaces whatever the failed
     * attempts returned.
     */
    private fun getMatchResultBySingleCommandList(cmdString:String,commandList: List<Command>):MatchResult {
        for (command in commandList) {
            val result = command.matches(cmdString)
            if (result.isMatches) {
                return result
            }
        }
        return MatchResult(false, null, VoiceCommand.UNKNOWN)
    }

    fun parse(cmdString:String): ParseResult {
        // cmdString cannot be null, so this catches only a zero-length string; whitespace such as
        // " " still goes through matching.
        if (TextUtils.isEmpty(cmdString)) {
            return ParseResult(VoiceCommand.EMPTY, null)
        }
        // elapsedRealtime is monotonic, so the logged duration is not skewed by wall-clock
        // changes.
        val startTime = SystemClock.elapsedRealtime()
        val result = getMatchResultByMultipleCommandList(cmdString, commands)
        Timber.d("parse spent " + (SystemClock.elapsedRealtime() - startTime) + "ms")
        return if (result.isMatches) {
            ParseResult(result.cmdType, result.data)
        } else {
            // Unlike the EMPTY case, an unmatched string is returned as the data, so the caller
            // still has the raw text.
            ParseResult(VoiceCommand.UNKNOWN, cmdString)
        }
    }

}
