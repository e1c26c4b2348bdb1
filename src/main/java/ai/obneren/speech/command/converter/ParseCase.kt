package ai.obneren.speech.command.converter

import app.voice.VoiceCommand

/**
 * 标记转换方法对应的指令，由同名 _CaseMapBinder 登记到 caseMap
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION)
annotation class ParseCase(val value: VoiceCommand)
