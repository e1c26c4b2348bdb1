/*
 * Returns one KeywordNode built from four gift phrases, including 送礼, 打赏 and 送你.
 */
package ai.obneren.speech.command.command

import ai.obneren.speech.command.node.KeywordNode
import ai.obneren.speech.command.node.Node

class SendGiftCommand : Command() {

    fun case1(): Node {
        return KeywordNode(
            "送礼",
            "礼物",
            "打赏",
            "送你"
        )
    }
}
