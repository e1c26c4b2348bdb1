/*
 * Moves one session card from one state to another. perform sets the state and animates the card's
 * view on the main thread, then enters the session if the move lands on CENTER or exits it if the
 * move leaves CENTER. performCache only sets the state and jumps the view to it.
 */
package ai.obneren.speech.session

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 一个会话卡片的位置变化
 */
class SessionChange(val session: Session, val from: State, val to: State) {

    /**
     * 动画移到目标位置；移入中心即进入会话，移出中心即退出会话
     */
    fun perform(): Completable = Completable.fromAction {
        // The state is set before the view moves, so anything reading session.state while the
        // animation runs already sees the target.
        session.state = to
        session.getSessionView()?.gotoState(to)
    }.subscribeOn(AndroidSchedulers.mainThread()).andThen(Completable.defer {
        // defer builds the enter or exit call only after the view step has run. A CENTER to CENTER
        // move, or a move between two non-center states, just completes.
        when {
            to == State.CENTER && from != State.CENTER -> session.enter().ignoreElement()
            from == State.CENTER && to != State.CENTER -> session.exit().ignoreElement()
            else -> Completable.complete()
        }
    })

    /**
     * 恢复缓存时直接移到目标位置
     */
    fun performCache(): Completable = Completable.fromAction {
        session.state = to
        session.getSessionView()?.gotoStateCache(to)
    }.subscribeOn(AndroidSchedulers.mainThread())

    override fun toString(): String {
        return "{session:${session.sessionInfo.targetId},from:$from,to:$to}"
    }
}
