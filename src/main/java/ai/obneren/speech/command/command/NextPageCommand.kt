/*
 * Its single pattern is a KeywordNode holding only the phrase 下一页.
 */
package ai.obneren.speech.command.command

import ai.obneren.speech.command.node.KeywordNode
import ai.obneren.speech.command.node.Node

class NextPageCommand : Command() {

    fun case1(): Node {
        return KeywordNode("下一页")
    }
}
