/*
 * Defines the ignore command as a single pattern given entirely by IgnoreNode.
 */
package ai.obneren.speech.command.command

import ai.obneren.speech.command.node.IgnoreNode
import ai.obneren.speech.command.node.Node

class IgnoreCommand : Command() {

    fun case1(): Node {
        return IgnoreNode()
    }
}
