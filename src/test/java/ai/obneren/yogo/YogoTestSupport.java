package ai.obneren.yogo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.YogoBackend;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Starts the backend stand-in once for all tests and points the app at it; prints what a screen shows. */
public final class YogoTestSupport {
    private static YogoBackend backend;

    private YogoTestSupport() {
    }

    /**
     * The backend on loopback; the app reads its address from these settings before its first call.
     * Also hands the app's in-process BleService to bindService, as Android does (Robolectric gives no binder).
     */
    public static synchronized YogoBackend backend() throws Exception {
        if (backend == null) {
            backend = new YogoBackend().start(0);
        }
        System.setProperty("yogo.apiBaseUrl", backend.baseUrl());
        System.setProperty("yogo.statisticsBaseUrl", backend.baseUrl());
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        android.content.Intent ble = new android.content.Intent(app, ai.obneren.yogo.service.BleService.class);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(ble, ble.getComponent(),
                org.robolectric.Robolectric.buildService(ai.obneren.yogo.service.BleService.class, ble).create().get().onBind(ble));
        return backend;
    }

    /** Runs the main looper until idle, through the delays the screens post. */
    public static void settle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /** The activity's name and the texts its visible views show, one line. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append(':');
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** The activity the given one started last, created and resumed. */
    public static Activity next(Activity from) throws Exception {
        android.content.Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null) return null;
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return org.robolectric.Robolectric.buildActivity(type, intent).setup().get();
    }
}
