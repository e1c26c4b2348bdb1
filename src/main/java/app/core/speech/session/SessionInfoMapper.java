/*
 * A stateless RxJava mapping function, shared through one singleton instance. It passes a list to
 * SessionManager.addSelfSessionInfo and then returns that same list object downstream.
 */
package app.core.speech.session;

import ai.obneren.speech.session.SessionManager;

import java.util.List;

import io.reactivex.functions.Function;

public final class SessionInfoMapper implements Function {

    public static final SessionInfoMapper INSTANCE = new SessionInfoMapper();

    private SessionInfoMapper() {
    }

    @Override
    public final Object apply(Object it) throws Exception {
        List list = (List) it;
        SessionManager.addSelfSessionInfo(list);
        return list;
    }
}
