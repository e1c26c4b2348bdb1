/*
 * Matches 第, then one of six number words, then 个. It replaces String match data with that word's
 * Volume.INDEX_MAP value, and fails the match when the lookup misses.
 */
package ai.obneren.speech.command.command

import ai.obneren.speech.command.command.volume.Volume
import ai.obneren.speech.command.match.MatchResult
import ai.obneren.speech.command.node.KeywordNode
import ai.obneren.speech.command.node.Node

class SelectNumberCommand : Command() {

    // 第一个
    fun buildCase1(): Node {
        return KeywordNode("第")
            .and(KeywordNode("一", "二", "三", "1", "2", "3").withGroupName("Number"))
            .and(KeywordNode("个"))
    }

    override fun matches(cmdString: String): MatchResult {
        val matchResult = super.matches(cmdString)
        if (!matchResult.isMatches) return matchResult
        val index = matchResult.data
        // Non-String data is returned as the original successful match, unchanged.
        if (index !is String) {
            return matchResult
        }
        val indexValue = Volume.INDEX_MAP[index]
        return if (indexValue != null) {
            // Both rebuilt results carry this command's own id.
            MatchResult(true, indexValue, id)
        } else {
            MatchResult(false, null, id)
        }
    }
}
