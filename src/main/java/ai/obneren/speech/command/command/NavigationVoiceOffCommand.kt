/*
 * Recognises the fixed phrase 导航静音 as its only pattern.
 */
package ai.obneren.speech.command.command

import ai.obneren.speech.command.node.KeywordNode
import ai.obneren.speech.command.node.Node

class NavigationVoiceOffCommand : Command() {

    fun case1(): Node {
        return KeywordNode("导航静音")
    }
}
