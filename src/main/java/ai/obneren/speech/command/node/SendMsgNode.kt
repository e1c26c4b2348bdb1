/*
 * AND node made of a two-candidate KeywordNode followed by MsgNode, with each child's parent set
 * to this node.
 */
package ai.obneren.speech.command.node

class SendMsgNode(nodeParent: Node? = null):AndNode(null, null, nodeParent)
{

    init {

        left = KeywordNode(this, "发", "发送")

        right = MsgNode(nodeParent = this)
    }
}
