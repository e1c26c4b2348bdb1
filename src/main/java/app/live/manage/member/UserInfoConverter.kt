/*
 * Maps a stored User to an IM UserInfo with its id, its nickname and a portrait URI from
 * RxRongIM.getPortraitUri. The raw avatar string is kept in extra.
 */
package app.live.manage.member

import ai.obneren.yogo.greendao.bean.User
import app.chat.util.RxRongIM
import io.reactivex.functions.Function
import io.rong.imlib.model.UserInfo

internal object UserInfoConverter : Function<User, UserInfo> {

    override fun apply(user: User): UserInfo {
        return UserInfo(
            user.userId,
            user.nickname,
            RxRongIM.getPortraitUri(user.avatar)
        ).apply {
            extra = user.avatar
        }
    }
}
