/*
 * Its only pattern is a bare ReplyNode, with no keywords around it.
 */
package ai.obneren.speech.command.command

import ai.obneren.speech.command.node.Node
import ai.obneren.speech.command.node.ReplyNode

class ReplyCommand : Command() {

    fun case1(): Node {
        return ReplyNode()
    }
}
