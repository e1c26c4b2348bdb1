/*
 * Returns one KeywordNode built from five live-room and listening phrases, such as 直播间 and 随便听听.
 */
package ai.obneren.speech.command.command

import ai.obneren.speech.command.node.KeywordNode
import ai.obneren.speech.command.node.Node

class RecommendLiveRoomCommand : Command() {

    fun case1(): Node {
        return KeywordNode(
            "直播间",
            "直播",
            "好听的",
            "听点东西",
            "随便听听"
        )
    }
}
