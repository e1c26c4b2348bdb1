/*
 * Its single pattern is a KeywordNode holding only the phrase 下一个.
 */
package ai.obneren.speech.command.command

import ai.obneren.speech.command.node.KeywordNode
import ai.obneren.speech.command.node.Node

class NextCommand : Command() {

    fun case1(): Node {
        return KeywordNode("下一个")
    }
}
