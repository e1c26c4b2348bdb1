/*
 * Accepts any of three fixed phrases that end navigation, listed together in one KeywordNode.
 */
package ai.obneren.speech.command.command

import ai.obneren.speech.command.node.KeywordNode
import ai.obneren.speech.command.node.Node

class ExitNavigationCommand : Command() {

    fun case1(): Node {
        return KeywordNode("退出导航","结束导航","关闭导航")
    }
}
