/*
 * Lists the two room kinds, each tied to a fixed integer code.
 */
package app.api.service

enum class RoomType(val code: Int) {

    CHAT_ROOM(1),
    LIVE_ROOM(2);

    companion object {
    }
}
