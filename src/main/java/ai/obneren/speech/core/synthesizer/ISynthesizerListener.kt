package ai.obneren.speech.core.synthesizer

import app.audio.player.SourceListener

/**
 * 合成开始、音频帧、合成结束（结果）
 */
interface ISynthesizerListener : SourceListener<SynthesizeResult?>
