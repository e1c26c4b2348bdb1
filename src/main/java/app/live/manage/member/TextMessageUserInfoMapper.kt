/*
 * RxJava Function that sets the incoming UserInfo on the wrapped TextMessage and returns that same
 * instance, changed in place.
 */
package app.live.manage.member

import io.reactivex.functions.Function
import io.rong.imlib.model.UserInfo
import io.rong.message.TextMessage

internal class TextMessageUserInfoMapper(private val message: TextMessage) : Function<UserInfo, TextMessage> {

	override fun apply(userInfo: UserInfo): TextMessage {
        message.userInfo = userInfo
        return message
    }
}
