/*
 * Exception taking an integer code and a message, which becomes its text.
 */
package app.audio.error

class PlayerException(code: Int, msg: String) : Exception(msg)
