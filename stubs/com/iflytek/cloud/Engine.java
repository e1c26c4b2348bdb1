// Part of the iFlytek stand-in: the parameters and the session-bound posts its engines share.
package com.iflytek.cloud;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

abstract class Engine {
    final Handler main = new Handler(Looper.getMainLooper());
    final Map<String, String> params = new HashMap<>();
    int session;

    /** Whether a session has a listener. */
    abstract boolean active();

    /** A null value removes the key; "params" with null clears every parameter. */
    public synchronized boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) params.clear();
        else if (value == null) params.remove(key);
        else params.put(key, value);
        return true;
    }

    public synchronized String getParameter(String key) {
        return params.get(key);
    }

    /** Runs on the main looper after delay ms, unless the session has ended by then. */
    synchronized void later(long delay, Runnable action) {
        final int id = session;
        main.postDelayed(() -> {
            synchronized (this) {
                if (id != session || !active()) return;
            }
            action.run();
        }, delay);
    }
}
