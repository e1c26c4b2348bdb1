/*
 * Keeps track of which chat session sits in the center, with preSessionStack holding sessions to
 * its left and nextSessionStack those to its right, each with the nearest neighbour at the head.
 * enter, exit, gotoNext and gotoPrevious move sessions between the stacks and the center. Each
 * returns a SessionSwitch that lists, in order, the target State for every session it touched; the
 * caller runs it with perform. Assigning a different value to _currentSession notifies every
 * registered listener. The init methods fill the center and the stacks during initialisation
 * without moving anything.
 */
package ai.obneren.speech.session

import java.util.concurrent.ConcurrentLinkedDeque
import timber.log.Timber

class SessionNavigator {

    /**
     * Listeners run before the new value is stored, so currentSession read inside a listener still
     * returns the old session. Assigning an equal value notifies no one.
     */
    var _currentSession: Session? = null
        set(value) {
            if (value != field) {
                onCurrentSessionChanged(field, value)
                field = value
            }
        }
    val currentSession: Session?
        get() = _currentSession
    private val listenerSet = mutableSetOf<(Session?, Session?) -> Unit>()
    /**
     * The head is the session directly beside the center, and push, peek and pop work there.
     * initSideSessionCache appends at the tail, and gotoNext and gotoPrevious wrap around by
     * taking from the tail.
     */
    val preSessionStack = ConcurrentLinkedDeque<Session>()
    val nextSessionStack = ConcurrentLinkedDeque<Session>()

    fun addSessionChangedListener(listener: (Session?, Session?) -> Unit) {
        listenerSet.add(listener)
    }

    private fun onCurrentSessionChanged(old: Session?, new: Session?) {
        Timber.d("onCurrentSessionChanged: ${old?.sessionInfo} -> ${new?.sessionInfo}")
        for (listener in listenerSet) {
            listener.invoke(old, new)
        }
    }

    @Synchronized
    fun enter(session: Session): SessionSwitch {
        val changes = ArrayList<SessionChange>()
        val sessionSwitch = SessionSwitch(changes)
        // Entering the session that is already in the center changes nothing and returns an empty
        // switch.
        if (!session.same(_currentSession)) {
            val leftHideSession = if (preSessionStack.isNotEmpty()) { // 前一个
                preSessionStack.peek()
            } else {
                null
            }
            // The old left neighbour is hidden because the current session takes its slot. If that
            // neighbour is the session being entered, it becomes center instead and gets no hide
            // change.
            val leftHideSessionChange =
                leftHideSession?.takeIf { !it.sameSession(session.sessionInfo.targetId) }
                    ?.let { SessionChange(leftHideSession, leftHideSession.state, State.LEFT_HIDE) }
            val leftChange = _currentSession?.let {
                preSessionStack.push(it)
                SessionChange(it, it.state, State.LEFT)
            }
            val centerChange = SessionChange(session, session.state, State.CENTER)
            _currentSession = session
            // ensure uniq
            val iterator = preSessionStack.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next.sameSession(session.sessionInfo.targetId)) {
                    iterator.remove()
                }
            }
            val nextIterator = nextSessionStack.iterator()
            while (nextIterator.hasNext()) {
                val next = nextIterator.next()
                if (next.sameSession(session.sessionInfo.targetId)) {
                    nextIterator.remove()
                }
            }

            // The order matters because SessionSwitch.perform runs the changes one after another.
            leftChange?.let { changes.add(leftChange) }
            changes.add(centerChange)
            leftHideSessionChange?.let { changes.add(it) }
            onSessionSwitch(sessionSwitch)
        }
        return sessionSwitch
    }

    @Synchronized
    fun exit(): SessionSwitch {
        val changes = ArrayList<SessionChange>()
        val sessionSwitch = SessionSwitch(changes)
        // With no current session, exit returns an empty switch.
        _currentSession?.let {
            val hideChange = SessionChange(it, it.state, State.HIDE)
            val leftOrRightHideChange: SessionChange?
            val centerChange: SessionChange?
            if (preSessionStack.isNotEmpty()) {
                val preSession = preSessionStack.pop()
                leftOrRightHideChange = if (preSessionStack.isNotEmpty()) {
                    SessionChange(preSessionStack.peek(), preSessionStack.peek().state, State.LEFT)
                } else {
                    null
                }
                centerChange = SessionChange(preSession, preSession.state, State.CENTER)
            } else if (nextSessionStack.isNotEmpty()) {
                val nextSession = nextSessionStack.pop()
                leftOrRightHideChange = if (nextSessionStack.isNotEmpty()) {
                    SessionChange(nextSessionStack.peek(), nextSessionStack.peek().state, State.RIGHT)
                } else {
                    null
                }
                centerChange = SessionChange(nextSession, nextSession.state, State.CENTER)
            } else {
                leftOrRightHideChange = null
                centerChange = null
            }
            _currentSession = centerChange?.session
            changes.add(hideChange)
            centerChange?.let { changes.add(centerChange) }
            leftOrRightHideChange?.let { changes.add(it) }
            onSessionSwitch(sessionSwitch)
        }
        return sessionSwitch
    }

    private fun onSessionSwitch(sessionSwitch: SessionSwitch) {
        Timber.d("onSessionSwitch: $sessionSwitch")
    }

    @Synchronized
    fun getLeftSession(): Session? {
        return preSessionStack.peek()
    }

    @Synchronized
    fun getRightSession(): Session? {
        return nextSessionStack.peek()
    }

    @Synchronized
    fun gotoNext(): SessionSwitch {
        val changes = ArrayList<SessionChange>()
        val sessionSwitch = SessionSwitch(changes)
        val preSession = _currentSession
        if (null != preSession) {
            // The former left neighbour goes out of view because the current session moves into
            // its slot.
            val leftHide = preSessionStack.peek()?.let {
                SessionChange(it, it.state, State.LEFT_HIDE)
            }
            preSessionStack.push(preSession)
            val leftChange = SessionChange(preSession, preSession.state, State.LEFT)

            val nextSession: Session? = when {
                nextSessionStack.isNotEmpty() -> {
                    nextSessionStack.pop()
                }
                else -> {
                    // With no right neighbour the navigation wraps and the oldest left session
                    // comes to the center. Example: current A, pre [B], next empty. A is pushed,
                    // giving [A, B], then B is polled from the tail, leaving pre [A]. The changes
                    // are A LEFT, B CENTER, and B's LEFT_HIDE is dropped. With both stacks empty,
                    // A is polled straight back and stays center.
                    preSessionStack.pollLast()
                }
            }
            val centerChange = nextSession?.let {
                _currentSession = it
                SessionChange(it, it.state, State.CENTER)
            }
            val rightChange = nextSessionStack.peek()?.let {
                SessionChange(it, it.state, State.RIGHT)
            }
            changes.add(leftChange)
            centerChange?.apply(changes::add)
            // The identity check keeps the new center from also being hidden in the same switch.
            leftHide?.takeIf { it.session !== nextSession }?.apply(changes::add)
            rightChange?.apply(changes::add)
            onSessionSwitch(sessionSwitch)
        } else {
            Timber.e("preSessionStack = null")
        }
        return sessionSwitch
    }

    @Synchronized
    fun gotoPrevious(): SessionSwitch {
        val changes = ArrayList<SessionChange>()
        val sessionSwitch = SessionSwitch(changes)
        val preSession = _currentSession
        if (null != preSession) {
            val rightHide = nextSessionStack.peek()?.let {
                SessionChange(it, it.state, State.RIGHT_HIDE)
            }
            nextSessionStack.push(preSession)
            val rightChange = SessionChange(preSession, preSession.state, State.RIGHT)

            val nextSession: Session? = when {
                preSessionStack.isNotEmpty() -> {
                    preSessionStack.pop()
                }
                else -> {
                    nextSessionStack.pollLast()
                }
            }
            val centerChange = nextSession?.let {
                _currentSession = it
                SessionChange(it, it.state, State.CENTER)
            }
            val leftChange = preSessionStack.peek()?.let {
                SessionChange(it, it.state, State.LEFT)
            }
            changes.add(rightChange)
            centerChange?.apply(changes::add)
            rightHide?.takeIf { it.session !== nextSession }?.apply(changes::add)
            leftChange?.apply(changes::add)
            onSessionSwitch(sessionSwitch)
        }
        return sessionSwitch
    }

    /**
     * 初始化时添加中心会话
     */
    fun initCurrentCache(session: Session): SessionSwitch {
        // Sets the center without touching either stack, so the switch holds only the CENTER
        // change.
        val changes = ArrayList<SessionChange>()
        val sessionSwitch = SessionSwitch(changes)
        val centerChange = SessionChange(session, session.state, State.CENTER)
        _currentSession = session
        changes.add(centerChange)
        onSessionSwitch(sessionSwitch)
        return sessionSwitch
    }

    /**
     * [side] "PREVIOUS" or "NEXT"
     */
    fun initSideSessionCache(session: Session, side: String): SessionSwitch {
        // Appends at the tail, so the first session given for a side becomes its visible LEFT or
        // RIGHT neighbour and later ones are queued as hidden. Any other side string adds nothing
        // and returns an empty switch.
        val changes = ArrayList<SessionChange>()
        val sessionSwitch = SessionSwitch(changes)
        when (side) {
            "PREVIOUS" -> {
                val change = SessionChange(session, session.state, if (preSessionStack.isEmpty()) State.LEFT else State.LEFT_HIDE)
                changes.add(change)
                preSessionStack.offer(session)
            }
            "NEXT" -> {
                val change = SessionChange(session, session.state, if (nextSessionStack.isEmpty()) State.RIGHT else State.RIGHT_HIDE)
                changes.add(change)
                nextSessionStack.offer(session)
            }
        }
        return sessionSwitch
    }

    fun removeSessionChangedListener(listener: (Session?, Session?) -> Unit) {
        listenerSet.remove(listener)
    }
}
