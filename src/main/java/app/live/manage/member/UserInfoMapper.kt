/*
 * Performs the same User-to-UserInfo mapping as UserInfoConverter, field for field, and also
 * stores the raw avatar in extra.
 */
package app.live.manage.member

import ai.obneren.yogo.greendao.bean.User
import app.chat.util.RxRongIM
import io.reactivex.functions.Function
import io.rong.imlib.model.UserInfo

internal object UserInfoMapper : Function<User, UserInfo> {

    override fun apply(user: User): UserInfo = UserInfo(
        user.userId,
        user.nickname,
        RxRongIM.getPortraitUri(user.avatar)
    ).apply {
        extra = user.avatar
    }
}
