package ai.obneren.common.log;

/**
 * The app's log settings (set up once by YogoApplication): logcat level, file logging and a
 * callback that gets each written line.
 */
public class LogUtils {
    public static LogUtils instance;
    public final LogConfig config;

    public LogUtils(LogConfig config) {
        this.config = config;
    }

    public static class LogConfig {
        /** Lowest level written to logcat; 0 writes every level. */
        public int logcat;
        public boolean logFile;
        public LogCallback logCallback;
    }

    public interface LogCallback {
        void onLog(String output);
    }
}
