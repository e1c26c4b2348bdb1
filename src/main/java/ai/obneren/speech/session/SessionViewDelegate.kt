/*
 * Implements ISessionView by passing gotoState and bind straight to the inner ISessionView held in
 * sessionView, adding no logic of its own.
 */
package ai.obneren.speech.session

import android.content.Context
import e.a.a.a.c.callback.ChatTarget
import e.a.a.a.c.callback.SortableRecord

/**
 * 将界面操作转发给具体的会话视图
 **/
class SessionViewDelegate(private val context: Context,
                          private val session: SortableRecord
) : ISessionView {

    private lateinit var sessionView: ISessionView

    override fun gotoState(targetState: State) {
        sessionView.gotoState(targetState)
    }

    override fun bind(data: ChatTarget) {
        sessionView.bind(data)
    }

    override fun gotoStateCache(targetState: State) {
        TODO("Not yet implemented")
    }

}
