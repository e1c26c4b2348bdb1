package ai.obneren.speech.core.synthesizer

/**
 * 合成结果
 * @param result true 合成完成（或出错），false 被停止
 * @param error 出错原因
 */
data class SynthesizeResult(val result: Boolean, val error: Throwable?) {
    // 是否合成完成
    val isComplete: Boolean
        get() = result
}
