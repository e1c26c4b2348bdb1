package ai.obneren.yogo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.GlobalContact;

import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.ui.settings.EmptyActivity;

import app.api.HttpClientManager;
import app.api.UserRepository;
import app.base.BaseMvpFragment;
import app.chat.ImManager;
import app.common.AppUtils;
import app.core.SessionStore;
import app.manager.UserManager;
import app.util.AudioFileUtils;

import io.rong.imkit.RongIM;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Signs a user in, opens the app's fragment screens as the app does and taps what they show. */
public final class WalletTestSupport {
    private static long lastTap;

    private WalletTestSupport() {
    }

    /**
     * Runs the main looper, letting background work go on, until the condition holds: at least 400 rounds of 50 ms on the
     * looper's clock and a minute of real time, which the app's threads may need on a busy machine.
     */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.MINUTES.toNanos(1);
        for (int i = 0; i < 400 || System.nanoTime() < end; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) return true;
            Thread.sleep(25);
        }
        return false;
    }

    /** A 0.1 s silent WAV clip in the cache, for a voice message. */
    public static Uri voiceClip(Context context) throws IOException {
        File wav = new File(context.getCacheDir(), "voice.wav");
        try (FileOutputStream out = new FileOutputStream(wav)) {
            out.write(new byte[44 + 3200]);
        }
        AudioFileUtils.writeWaveHeader(wav.getPath(), 3200, 3244, 16000, 1, 32000, 16, 16);
        return Uri.fromFile(wav);
    }

    /** Signs the phone's user up or in with the SMS code, as the login screens do, and connects the IM; the user's id. */
    public static String login(String phone, String nickname) throws Exception {
        YogoTestSupport.backend();
        // The user before signs out first, as the settings' logout does.
        if (SessionStore.instance.authToken != null) UserRepository.INSTANCE.logoutUser();
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("mobile", phone);
        HttpClientManager.instance.signParams(params);
        UserRepository.INSTANCE.service.sendSms(params).blockingGet();
        String code = YogoTestSupport.backend().verifyCode(phone);
        // As the sign-up form does, with a gender and an avatar picture.
        java.io.File avatar = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, new java.io.FileOutputStream(avatar));
        User user = UserRepository.INSTANCE.registerUser(phone, code, nickname, 1, java.util.Collections.singletonList(avatar)).blockingFirst();
        ImManager.connect(GlobalContact.token);
        await(() -> user.userId.equals(RongIM.getInstance().getCurrentUserId()));
        // As the main screen does once the user is in.
        YogoApplication.currentUser = UserRepository.INSTANCE.getMyProfile().blockingFirst();
        UserManager.getInstance().saveUser(YogoApplication.currentUser, false);
        return user.userId;
    }

    /** The activity that the given one (or, when null, the application) started last, created and resumed. */
    public static Activity next(Activity from) throws Exception {
        BooleanSupplier started = () -> (from != null ? Shadows.shadowOf(from)
                : Shadows.shadowOf(RuntimeEnvironment.getApplication())).peekNextStartedActivity() != null;
        if (!started.getAsBoolean()) await(started);
        Intent intent = from != null ? Shadows.shadowOf(from).getNextStartedActivity()
                : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) return null;
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        await(() -> true);
        return activity;
    }

    /** Opens the screen from an activity as the app does (EmptyActivity.start); the fragment once it is shown. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends Fragment> T show(Class<T> type, Bundle args) throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        EmptyActivity.start(from, (Class<? extends BaseMvpFragment>) (Class) type, args);
        return shown(next(from), type);
    }

    /** The fragment of the type that the activity shows last, waiting for it (null if none comes). */
    public static <T extends Fragment> T shown(Activity activity, Class<T> type) throws Exception {
        Object[] found = new Object[1];
        await(() -> {
            List<Fragment> all = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
            for (int i = all.size() - 1; i >= 0 && found[0] == null; i--) {
                if (type.isInstance(all.get(i)) && all.get(i).getView() != null) found[0] = all.get(i);
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** The dialog shown in the fragment manager under the tag, waiting for it. */
    @SuppressWarnings("unchecked")
    public static <T extends DialogFragment> T dialog(FragmentManager manager, String tag) throws Exception {
        Object[] found = new Object[1];
        await(() -> (found[0] = manager.findFragmentByTag(tag)) != null && ((Fragment) found[0]).getView() != null);
        return (T) found[0];
    }

    /** Taps the view showing the text, or the row around it that takes the tap. */
    public static void tap(View root, String text) throws Exception {
        View view = withText(root, text);
        if (view == null && await(() -> withText(root, text) != null)) view = withText(root, text);
        if (view == null) throw new AssertionError("no view shows " + text);
        pause();
        // A list set again in the meantime binds its rows to other views: the one showing the text now takes the tap.
        View settled = withText(root, text);
        if (settled != null) view = settled;
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        click(view);
    }

    /** Taps the view as a user does, over a second after the tap before (the app drops quicker ones). */
    public static void tap(View view) throws Exception {
        pause();
        click(view);
    }

    private static void pause() throws InterruptedException {
        ShadowLooper.idleMainLooper(AppUtils.CLICK_INTERVAL, TimeUnit.MILLISECONDS);
        // The app's guard counts from when its listener took the tap before, a little after the test's own time of it.
        Thread.sleep(Math.max(0, Math.max(lastTap, app.util.MediaUtils.lastClickTime) + 1001 - System.currentTimeMillis()));
    }

    private static void click(View view) throws InterruptedException {
        lastTap = System.currentTimeMillis();
        view.performClick();
        await(() -> true);
    }

    /** Whether a visible view under root shows the text. */
    public static boolean shows(View root, String text) {
        return root != null && withText(root, text) != null;
    }

    /**
     * Lays the root out on a 360x720 dp phone screen (720x1440 px), its height the screen's (EXACTLY) or at most that
     * (AT_MOST, a window as high as its content); each control's place on it, or null if one doesn't show there with a size.
     */
    public static Rect[] onPhoneScreen(View root, int heightMode, View... controls) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1440, heightMode));
        root.layout(0, 0, 720, root.getMeasuredHeight());
        Rect[] at = new Rect[controls.length];
        for (int i = 0; i < controls.length; i++) {
            at[i] = new Rect(0, 0, controls[i].getWidth(), controls[i].getHeight());
            ((ViewGroup) root).offsetDescendantRectToMyCoords(controls[i], at[i]);
            if (!controls[i].isShown() || at[i].isEmpty() || !new Rect(0, 0, 720, 1440).contains(at[i])) return null;
        }
        return at;
    }

    /** The first view of the type under root, or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
