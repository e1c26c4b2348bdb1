/*
 * Keyword leaf of nine candidates; OK matches case-sensitively because the pattern is compiled
 * without flags.
 */
package ai.obneren.speech.command.node

class ConfirmNode(nodeParent: Node? = null):KeywordNode(nodeParent,
    "好的", "确定", "确认", "OK", "可以", "打开", "加入", "接通", "接听")
