/*
 * AND node built from CallNode then TeleNode, with each child's parent set to this node.
 */
package ai.obneren.speech.command.node

class CallTeleNode(nodeParent: Node? = null):
    AndNode(null, null, nodeParent)
{
    init {

        left = CallNode(nodeParent = this)
        right = TeleNode(nodeParent = this)
    }
}
