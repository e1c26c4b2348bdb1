/*
 * Holds the one session card as plain public fields: the same id, type, name and side as the two
 * session caches but no time stamp. Accessors only read or write their matching field.
 */
package ai.obneren.yogo.greendao.bean;

/**
 * The session card shown in the middle of the voice assistant's session list.
 */
public class SessionCardCache {
    /**
     * Boxed Long, so it is null until a value is assigned.
     */
    public Long id;
    public String sessionId;
    public String sessionType;
    public String sessionName;
    public String sessionSide;

    /**
     * All five fields start null.
     */
    public SessionCardCache() {
    }

    /**
     * Stores each argument in its like-named field in declaration order, with no checks.
     */
    public SessionCardCache(Long id, String sessionId, String sessionType, String sessionName, String sessionSide) {
        this.id = id;
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.sessionName = sessionName;
        this.sessionSide = sessionSide;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionType() {
        return sessionType;
    }

    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    public String getSessionName() {
        return sessionName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public String getSessionSide() {
        return sessionSide;
    }

    public void setSessionSide(String sessionSide) {
        this.sessionSide = sessionSide;
    }
}
