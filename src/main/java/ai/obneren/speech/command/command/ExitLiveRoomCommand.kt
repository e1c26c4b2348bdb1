/*
 * Recognises the fixed phrase 退出直播间 as its only pattern.
 */
package ai.obneren.speech.command.command

import ai.obneren.speech.command.node.KeywordNode
import ai.obneren.speech.command.node.Node

class ExitLiveRoomCommand : Command() {

    /**
     * 退出直播间
     */
    fun case1(): Node {
        return KeywordNode("退出直播间")
    }
}
