/*
 * A factory marked with VoiceRoomFactoryAnnotation that always returns the single TRTCVoiceRoom
 * object.
 */
package ai.obneren.live.voice

import ai.obneren.live.voice.core.IVoiceRoom
import ai.obneren.live.voice.core.VoiceRoomFactory
import ai.obneren.live.voice.core.VoiceRoomFactoryAnnotation

@VoiceRoomFactoryAnnotation
class TRTCVoiceRoomFactory : VoiceRoomFactory() {

    override val voiceRoom: IVoiceRoom get() = TRTCVoiceRoom
}
