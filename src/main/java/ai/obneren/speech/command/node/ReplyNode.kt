/*
 * Keyword leaf of three fixed candidates, tried in listed order.
 */
package ai.obneren.speech.command.node

class ReplyNode(nodeParent: Node? = null):KeywordNode(nodeParent,
    "回复", "发言","录音")
