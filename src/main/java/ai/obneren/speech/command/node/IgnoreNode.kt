/*
 * Keyword leaf with a single candidate, which gives a group with one alternative.
 */
package ai.obneren.speech.command.node

class IgnoreNode(nodePartent: Node? = null):KeywordNode(nodePartent,
    "不再提示")
