/*
 * The two roles a user can hold in a voice room.
 */
package ai.obneren.live.voice.core

enum class Role {
    ANCHOR,
    AUDIENCE
}
