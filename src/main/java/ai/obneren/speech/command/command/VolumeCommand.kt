/*
 * Recognises spoken volume requests and turns each successful match into a VolumeMatchResultData
 * holding a VolumeTend and a number. The buildCase methods define the accepted phrasings.
 * matches() runs the base matcher and passes its result to parseMatchResult. That method reads the
 * match data as a String and tries three steps in order: a Volume.VOLUME_MAP lookup, then an
 * integer parse, and finally the direction keywords in parseVolumeTend.
 */
package ai.obneren.speech.command.command

import ai.obneren.speech.command.command.volume.Volume
import ai.obneren.speech.command.command.volume.VolumeMatchResultData
import ai.obneren.speech.command.command.volume.VolumeTend
import ai.obneren.speech.command.match.MatchResult
import ai.obneren.speech.command.node.AnyNode
import ai.obneren.speech.command.node.KeywordNode
import ai.obneren.speech.command.node.Node

import android.text.TextUtils

/**
 * 调音量
 */
class VolumeCommand : Command() {

    /**
     * Failed matches pass through untouched. Successful ones whose data is not a non-empty String
     * become failures with null data.
     */
    private fun parseMatchResult(result: MatchResult): MatchResult {
        if (!result.isMatches) {
            return result
        }
        val volumeString = result.data
        if (volumeString !is String) {
            return MatchResult(false, null, id)
        }
        if (TextUtils.isEmpty(volumeString)) {
            return MatchResult(false, null, id)
        }
        // 先查询一次，如果能查到数字，说明是精确匹配
        val volume = Volume.VOLUME_MAP[volumeString]
        // A VOLUME_MAP hit wins over integer parsing even when the text is numeric.
        if (volume != null) {
            return MatchResult(true, VolumeMatchResultData(VolumeTend.ACCURATE, volume), id)
        }
        // 再查一次，如果是数字也能转成音量
        val numericVolume = volumeString.toIntOrNull()
        // For example, text 30 with no VOLUME_MAP entry parses to 30 and yields ACCURATE with 30.
        if (numericVolume != null) {
            return MatchResult(true, VolumeMatchResultData(VolumeTend.ACCURATE, numericVolume), id)
        }
        // 再判断是 调大点，调小点，还是调成多少
        val volumeTend = parseVolumeTend(volumeString)
        // This when has no else branch, so it compiles only because ACCURATE, UP and DOWN cover
        // every VolumeTend value.
        return when (volumeTend) {
            VolumeTend.ACCURATE -> {
                // 根据文本没有匹配到音量数字，得到一个非法的音量数字-1
                MatchResult(true, VolumeMatchResultData(VolumeTend.ACCURATE, -1), id)
            }
            VolumeTend.UP, VolumeTend.DOWN -> {
                // Relative changes always use a step of 10, however the phrase was worded.
                val count = 10
                MatchResult(true, VolumeMatchResultData(volumeTend, count), id)
            }
        }
    }

    /**
     * Up characters are tested first, so text containing both kinds, such as 大小, yields UP. Text
     * with neither yields ACCURATE.
     */
    private fun parseVolumeTend(volumeString: String): VolumeTend {
        if (volumeString.contains("响")
            || volumeString.contains("大")
            || volumeString.contains("高")
        ) {
            return VolumeTend.UP
        }

        if (volumeString.contains("轻")
            || volumeString.contains("小")
            || volumeString.contains("低")
        ) {
            return VolumeTend.DOWN
        }
        return VolumeTend.ACCURATE
    }

    // 声音调到30
    fun buildCase1(): Node {
        return KeywordNode("声音", "音量").and(KeywordNode("调到"))
            .and(AnyNode().withGroupName("Volume"))
    }

    // 声音大一点
    fun buildCase2(): Node {
        return KeywordNode("声音", "音量")
            .and(KeywordNode("响", "大").withGroupName("TendUp"))
            .and(KeywordNode("一点"))
    }

    // 声音小一点
    fun buildCase21(): Node {
        return KeywordNode("声音", "音量")
            .and(KeywordNode("轻", "小").withGroupName("TendDown"))
            .and(KeywordNode("一点"))
    }

    // 音量调大一点
    fun buildCase3(): Node {
        return KeywordNode("声音", "音量").and(KeywordNode("调"))
            .and(KeywordNode("响", "大").withGroupName("TendUp")).and(KeywordNode("一点").optional())
    }

    // 音量调小一点
    fun buildCase32(): Node {
        return KeywordNode("声音", "音量").and(KeywordNode("调"))
            .and(KeywordNode("轻", "小").withGroupName("TendDown")).and(KeywordNode("一点").optional())
    }

    // 调大声音
    fun buildCase4(): Node {
        // Here the up keywords are 大 and 高 rather than 响 and 大. Every direction keyword in these
        // patterns also appears in parseVolumeTend's lists.
        return KeywordNode("调").and(KeywordNode("大", "高").withGroupName("TendUp"))
            .and(KeywordNode("音量", "声音"))
    }

    // 调小声音
    fun buildCase42(): Node {
        return KeywordNode("调").and(KeywordNode("低", "小").withGroupName("TendDown"))
            .and(KeywordNode("音量", "声音"))
    }

    // 响一点
    fun buildCase5(): Node {
        return KeywordNode("响").withGroupName("TendUp")
            .and(KeywordNode("一点"))
    }

    // 轻一点
    fun buildCase52(): Node {
        return KeywordNode("轻").withGroupName("TendDown")
            .and(KeywordNode("一点"))
    }

    override fun matches(cmdString: String): MatchResult {
        val matchResult = super.matches(cmdString)
        return parseMatchResult(matchResult)

    }
}
