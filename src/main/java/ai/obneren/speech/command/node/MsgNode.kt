/*
 * Keyword leaf of five candidates, used as the right part of SendMsgNode.
 */
package ai.obneren.speech.command.node

class MsgNode(nodeParent: Node? = null):KeywordNode(nodeParent,
    "消息", "信息",
    "短信", "讯息",
    "语音")
