/*
 * Single-chat session, built from a ChatTarget or from a User wrapped in one.
 */
package ai.obneren.speech.session

import ai.obneren.yogo.greendao.bean.User
import android.content.Context
import e.a.a.a.c.callback.ChatTarget

//会话，单聊
class CallSession(context: Context, sessionInfo: ChatTarget) : Session(context, sessionInfo) {

    constructor(context: Context, user: User) : this(context, ChatTarget(user))

}
