/*
 * Matches one of four exit verbs chained with and() to either 行车 or 行车模式.
 */
package ai.obneren.speech.command.command

import ai.obneren.speech.command.node.KeywordNode
import ai.obneren.speech.command.node.Node

class ExitDrivingModeCommand : Command() {

    fun case1(): Node {
        return KeywordNode("退出","关闭","离开","结束")
            .and(KeywordNode("行车","行车模式"))
    }
}
