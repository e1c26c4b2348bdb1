/*
 * Forwards logging to Timber under several method names: static d and w, plus instance methods on
 * one shared Logger reached through six aliased static fields. debug and the message form of log
 * write at debug level, info at info level, and error, logThrowable and log(Throwable) at error
 * level. report uses Timber's wtf level.
 */
package logging.core;

import timber.log.Timber;

/**
 * The app's log, written through Timber. The static fields are one shared logger under the
 * names the callers use.
 */
public final class Logger {
    public static final Logger instance = new Logger();
    public static final Logger tree = instance;
    public static final Logger log = instance;
    public static final Logger root = instance;
    public static final Logger DEFAULT = instance;
    public static final Logger LOG = instance;

    /**
     * The constructor is private, so instance is the only Logger and every alias field points at
     * it.
     */
    private Logger() {
    }

    public static void d(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void d(Throwable t, String message, Object... args) {
        Timber.d(t, message, args);
    }

    public static void w(String message, Object... args) {
        Timber.w(message, args);
    }

    public void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public void debugWithThrowable(Throwable t, String message, Object... args) {
        Timber.d(t, message, args);
    }

    public void info(String message, Object... args) {
        Timber.i(message, args);
    }

    public void log(String message, Object... args) {
        // This overload writes at debug level, while log(Throwable) below writes at error level.
        Timber.d(message, args);
    }

    public void log(Throwable t) {
        Timber.e(t);
    }

    public void logThrowable(Throwable t) {
        Timber.e(t);
    }

    public void error(String message, Object... args) {
        Timber.e(message, args);
    }

    public void error(Throwable t) {
        Timber.e(t);
    }

    public void error(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    /** Logs a failure that should be looked into. */
    public void report(Throwable t) {
        Timber.wtf(t);
    }
}
