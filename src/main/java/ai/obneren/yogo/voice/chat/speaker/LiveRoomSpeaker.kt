package ai.obneren.yogo.voice.chat.speaker

import app.speech.playback.BaseSpeaker
import app.speech.playback.SpeechType

/* 类说明：直播间通知播报（下播、禁言、踢出） */
object LiveRoomSpeaker : BaseSpeaker(SpeechType.SYSTEM)
