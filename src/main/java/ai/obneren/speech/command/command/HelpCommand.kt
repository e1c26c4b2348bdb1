/*
 * Builds two help patterns. The first chains 你, 能 or 可以, and 做什么, with an optional leading 你好嘟嘟.
 * The second accepts 帮助 or 引导, or 介绍 followed by an optional 一下.
 */
package ai.obneren.speech.command.command

import ai.obneren.speech.command.node.KeywordNode
import ai.obneren.speech.command.node.Node

class HelpCommand : Command() {

    fun buildCase1(): Node {
        return KeywordNode("你好嘟嘟").optional().and(
            KeywordNode("你")
        ).and(
            KeywordNode("能","可以")
        ).and(
            KeywordNode("做什么")
        )
    }

    fun buildCase2(): Node {
        // or() joins the alternatives, so either branch alone can satisfy this case.
        return KeywordNode("帮助","引导").or(
            KeywordNode("介绍").and(
                KeywordNode("一下").optional()
            )
        )
    }

}
