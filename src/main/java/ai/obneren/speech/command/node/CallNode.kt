/*
 * Keyword leaf with two fixed candidates, used as the left part of CallTeleNode.
 */
package ai.obneren.speech.command.node

class CallNode(nodeParent: Node? = null):KeywordNode(nodeParent,
    "打",
    "拨打")
