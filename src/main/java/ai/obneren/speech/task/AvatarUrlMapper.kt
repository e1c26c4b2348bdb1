/*
 * RxJava mapper that turns a User into the string its getAvatar() returns.
 */
package ai.obneren.speech.task

import ai.obneren.yogo.greendao.bean.User

import io.reactivex.functions.Function

object AvatarUrlMapper : Function<User, String> {
    override fun apply(it: User): String {
        return it.getAvatar()
    }
}
