/*
 * Returns one KeywordNode built from five phrases, among them 上麦, 抢麦, 连线 and 上班.
 */
package ai.obneren.speech.command.command

import ai.obneren.speech.command.node.KeywordNode
import ai.obneren.speech.command.node.Node

class TakeSeatCommand : Command() {

    fun case1(): Node {
        return KeywordNode(
            "上麦",
            "抢麦",
            "连麦",
            "连线",
            "上班"
        )
    }
}
