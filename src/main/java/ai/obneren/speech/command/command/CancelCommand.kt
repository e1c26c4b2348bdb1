package ai.obneren.speech.command.command

import ai.obneren.speech.command.node.CancelNode
import ai.obneren.speech.command.node.Node

/**
 * Defines the cancel command as a single pattern given entirely by CancelNode.
 */
class CancelCommand : Command() {

    fun case1(): Node {
        return CancelNode()
    }
}
