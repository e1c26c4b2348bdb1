/*
 * Categories that tag requests, group stops and decide how the voice status changes.
 */
package app.speech.playback

enum class SpeechType {
    SYSTEM,
    MESSAGE,
    NAVIGATION,
    SYSTEM_HINT,
    SYSTEM_BG,
}
