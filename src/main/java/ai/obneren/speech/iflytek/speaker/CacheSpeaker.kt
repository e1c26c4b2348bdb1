/*
 * Declares CacheSpeaker as an empty class with no members.
 */
package ai.obneren.speech.iflytek.speaker

class CacheSpeaker
