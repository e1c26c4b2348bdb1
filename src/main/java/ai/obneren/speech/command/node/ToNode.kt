/*
 * Keyword leaf of three single-character candidates.
 */
package ai.obneren.speech.command.node

class ToNode(nodeParent: Node? = null):KeywordNode(nodeParent,
    "给", "跟", "和")
