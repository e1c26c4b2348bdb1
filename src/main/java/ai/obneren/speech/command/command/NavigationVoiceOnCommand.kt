/*
 * Recognises the fixed phrase 导航播报 as its only pattern.
 */
package ai.obneren.speech.command.command

import ai.obneren.speech.command.node.KeywordNode
import ai.obneren.speech.command.node.Node

class NavigationVoiceOnCommand : Command() {

    fun case1(): Node {
        return KeywordNode("导航播报")
    }
}
