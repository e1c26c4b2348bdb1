/*
 * Defines the confirm command as a single pattern given entirely by ConfirmNode.
 */
package ai.obneren.speech.command.command

import ai.obneren.speech.command.node.ConfirmNode
import ai.obneren.speech.command.node.Node

class ConfirmCommand : Command() {

    fun case1(): Node {
        return ConfirmNode()
    }
}
