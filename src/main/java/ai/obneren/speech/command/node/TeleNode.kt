/*
 * Keyword leaf of five candidates, which alternation tries in listed order.
 */
package ai.obneren.speech.command.node

class TeleNode(nodeParent: Node? = null):KeywordNode(nodeParent,
    "电话", "通话", "通讯",
    "语音电话", "语音通话")
