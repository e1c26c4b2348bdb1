/*
 * Builds three navigation patterns: free text before 怎么走, free text after a travel keyword, and a
 * bare keyword. The first two capture the free text as "Location".
 */
package ai.obneren.speech.command.command

import ai.obneren.speech.command.node.AnyNode
import ai.obneren.speech.command.node.KeywordNode
import ai.obneren.speech.command.node.Node

class NavigationCommand : Command() {

    /**
     * [北京市北五环]怎么走
     */
    fun buildCase1(): Node {
        return AnyNode().withGroupName(
            "Location"
        ).and(
            KeywordNode("怎么走")
        )
    }

    /**
     * 导航去[北京]|导航到[北京市北五环]
     */
    fun buildCase2(): Node {
        return KeywordNode("导航去","导航到","导到","想去","要去","要到","怎么去","我要去","附近的","最近的","出发去").and(
            AnyNode().withGroupName("Location")
        )
    }

    /**
     * 导航|出发|准备出发
     */
    fun buildCase3(): Node {
        // No AnyNode here, so nothing is captured.
        return KeywordNode("导航","出发","准备出发")
    }
}
