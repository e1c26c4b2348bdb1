package ai.obneren.speech.task

import ai.obneren.yogo.greendao.bean.User

import p.b.d0.f

/**
 * Returns the value of getAvatar() unchanged; it does no checking or formatting.
 */
object AvatarUrlMapper : f<User, String> {
    override fun apply(it: User): String {
        return it.getAvatar()
    }
}
