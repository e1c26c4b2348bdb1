/*
 * Speaker for NAVIGATION speech that uses BaseSpeaker behaviour unchanged.
 */
package app.speech.playback

object NavigationSpeaker : BaseSpeaker(SpeechType.NAVIGATION)
