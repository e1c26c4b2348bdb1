/*
 * Supplies the IVoiceRoom backend; VoiceRoomCore creates subclasses reflectively through a
 * no-argument constructor.
 */
package ai.obneren.live.voice.core

abstract class VoiceRoomFactory {

    abstract val voiceRoom: IVoiceRoom
}
