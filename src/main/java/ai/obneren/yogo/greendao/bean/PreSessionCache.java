/*
 * Holds one cached session field for field like NextSessionCache: id, session id, type, name, side
 * and a time stamp. Each getter and setter reads or writes only its own public field, with no
 * checks or copies.
 */
package ai.obneren.yogo.greendao.bean;

/**
 * A session cached to the left of the current one in the voice assistant's list, with when it was used.
 */
public class PreSessionCache {
    /**
     * Boxed Long, so the id stays null until one is set.
     */
    public Long id;
    public String sessionId;
    public String sessionType;
    public String sessionName;
    public String sessionSide;
    /**
     * A null time means none was recorded; a primitive long would have read as 0 instead.
     */
    public Long time;

    /**
     * Every field starts null.
     */
    public PreSessionCache() {
    }

    /**
     * Copies each argument into the field of the same name, in declaration order; no argument is
     * checked.
     */
    public PreSessionCache(Long id, String sessionId, String sessionType, String sessionName, String sessionSide, Long time) {
        this.id = id;
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.sessionName = sessionName;
        this.sessionSide = sessionSide;
        this.time = time;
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

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
