/*
 * Mutable settings passed to a recorder's start call.
 */
package ai.obneren.speech.core.recorder

/**
 * 录音配置
 */
data class RecordConfig(
    var wavPath: String,          // 录音wav文件保存路径
    var amrPath: String,          // 录音amr压缩文件保存路径
    var enableVAD: Boolean,       // 是否启用VAD
    var bos: Long,                // 前端点检测
    var eos: Long,                // 后端点检测
    var autoComplete: Boolean     // 检测到后端点时是否自动完成识别
) {
    /**
     * Replaces only the data class toString; equals, hashCode and copy still compare and copy all
     * six fields.
     */
    override fun toString(): String {
        return "wav:${wavPath} amr:${amrPath} vad:${enableVAD} bos:${bos} eos:${eos} auto:${autoComplete}"
    }
}
