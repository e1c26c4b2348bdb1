/*
 * Collects app-wide static helpers and a few static fields shared between screens. Toasts always
 * end up on the main thread through one reused Toast. The throttled click listener and the
 * invoke*Safely wrappers keep a failing callback from reaching its caller. The account flows read
 * their inputs from a presenter's view, sign them with params, call the user API on the io
 * scheduler and deliver on the main thread, looking the view up again in each callback. Image
 * helpers build Fresco requests, and the Bluetooth helpers find characteristics inside the device
 * information service of a connected GATT.
 */
package app.common;

import ai.obneren.network.repository.Result;
import ai.obneren.yogo.YogoApplication;
import ai.obneren.yogo.greendao.bean.Avatar;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.ui.bean.ThirdCallBackBean;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.UniversalEvent;

import api.ApiException;
import app.api.HttpClientManager;
import app.api.UserRepository;
import app.api.YogoApi;
import app.base.BasePresenter;
import app.chat.view.ClockView;
import app.chat.view.MessageView;
import app.chat.view.NicknameView;
import app.chat.view.ProfileView;
import app.chat.view.TitleView;
import app.chat.view.UserView;
import app.core.SessionStore;
import app.fragment.contract.SupportFragment;
import app.rx.scheduler.SchedulerTransformer;
import crypto.SignUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.VoiceMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import app.core.common.function.Callback;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Static helpers shared across the app: toasts, clicks, safe callbacks, images, account flows,
 * Bluetooth characteristics and small comparisons.
 */
public final class AppUtils {

    /** The one toast reused by showToast, so a new message replaces the one on screen. */
    public static Toast toast;

    /** The connected button's GATT, kept for the device detail screen. */
    public static BluetoothGatt gatt;
    /** The software revision characteristic read by the device detail screen. */
    public static BluetoothGattCharacteristic characteristic;
    public static BluetoothGattCharacteristic batteryCharacteristic;

    /**
     * findDeviceInfo looks up the service UUID first and then one of the two characteristic UUIDs
     * inside it.
     */
    public static final UUID DEVICE_INFO_SERVICE = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb");
    public static final UUID MANUFACTURER_NAME = UUID.fromString("00002a29-0000-1000-8000-00805f9b34fb");
    public static final UUID SOFTWARE_REVISION = UUID.fromString("00002a28-0000-1000-8000-00805f9b34fb");

    /** Taps closer than this to the last accepted one are dropped. */
    public static final long CLICK_INTERVAL = 500L;

    /**
     * Bound to the main looper at class load, so showToast can post to it from any thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AppUtils() {
    }

    // ---- toasts and logs

    public static void showToast(String text) {
        // A null text shows nothing; an empty string still shows an empty toast.
        if (text == null) {
            return;
        }
        Runnable show = () -> {
            // First use builds the toast from the application context, which outlives any screen;
            // later calls only reset text and duration before show.
            if (toast == null) {
                toast = Toast.makeText(YogoApplication.instance, text, Toast.LENGTH_SHORT);
            } else {
                toast.setText(text);
                toast.setDuration(Toast.LENGTH_SHORT);
            }
            toast.show();
        };
        // On the main thread the toast is shown before showToast returns; from any other thread it
        // is posted and appears after earlier posted work.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            mainHandler.post(show);
        }
    }

    public static void showToastResId(int resId) {
        // getString throws Resources.NotFoundException for an id that is not a string resource.
        showToast(YogoApplication.instance.getString(resId));
    }

    /** Shows the message of an ApiException, or the error's own message for other failures. */
    public static void handleErrorWithToast(MessageView view, Throwable throwable) {
        // Other errors pass getLocalizedMessage to the view, which is null for a throwable created
        // without a message.
        if (!checkBusinessError(view, throwable)) {
            view.showToast(throwable.getLocalizedMessage());
        }
    }

    /** A business failure (ApiException) is shown through the view; returns whether it was one. */
    public static boolean checkBusinessError(MessageView view, Throwable e) {
        // instanceof also accepts subclasses of ApiException, whose message field is shown the
        // same way.
        if (e instanceof ApiException) {
            view.showToast(((ApiException) e).message);
            return true;
        }
        return false;
    }

    /**
     * d and logDebug are the same call; both write straight to logcat through android.util.Log,
     * not through Timber.
     */
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }

    // ---- clicks and safe callbacks

    /** Sets a listener that ignores taps within CLICK_INTERVAL of the last accepted tap. */
    public static void setThrottledClickListener(View view, View.OnClickListener listener) {
        // A one-slot array holds the last accepted time, because the lambda cannot reassign a
        // local; each call makes its own slot, so each registration is throttled separately.
        // Starting at 0 lets the first tap through. Example: taps at 1000, 1300 and 1600 ms accept
        // 1000, drop 1300 (300 < 500) and accept 1600, since the gap is measured from the last
        // accepted tap.
        long[] last = {0L};
        view.setOnClickListener(v -> {
            // elapsedRealtime counts from boot and does not jump when the wall clock is changed.
            long now = SystemClock.elapsedRealtime();
            if (now - last[0] >= CLICK_INTERVAL) {
                last[0] = now;
                listener.onClick(v);
            }
        });
    }

    /**
     * onClick and setOnClick install the same throttled listener; a later call replaces the view's
     * listener and starts a fresh timing slot.
     */
    public static void onClick(View view, View.OnClickListener listener) {
        setThrottledClickListener(view, listener);
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        setThrottledClickListener(view, listener);
    }

    /** Runs the action if there is one; its failure is logged, not thrown. */
    public static void runSafely(Action action) {
        // A null action is a no-op. Throwable is caught, so even an Error thrown by the action is
        // only logged.
        if (action == null) {
            return;
        }
        try {
            action.run();
        } catch (Throwable e) {
            Timber.e(e);
        }
    }

    /**
     * Same rule as runSafely: a null consumer is skipped and any Throwable is logged; the value
     * itself may be null and is passed on.
     */
    public static <T> void invokeConsumerSafely(Consumer<T> consumer, T value) {
        if (consumer == null) {
            return;
        }
        try {
            consumer.accept(value);
        } catch (Throwable e) {
            Timber.e(e);
        }
    }

    public static <A, B> void invokeBiConsumerSafely(BiConsumer<A, B> consumer, A a, B b) {
        if (consumer == null) {
            return;
        }
        try {
            consumer.accept(a, b);
        } catch (Throwable e) {
            Timber.e(e);
        }
    }

    /**
     * The three-argument variant follows the same skip-on-null and log-on-failure rule.
     */
    public static <A, B, C> void invokeTriConsumerSafely(Callback<A, B, C> callback, A a, B b, C c) {
        if (callback == null) {
            return;
        }
        try {
            callback.accept(a, b, c);
        } catch (Throwable e) {
            Timber.e(e);
        }
    }

    /** Hands a loaded page to the list's callback. */
    public static <T> void deliverPage(Consumer<List<T>> callback, List<T> list) {
        // A null callback drops the page without notice.
        invokeConsumerSafely(callback, list);
    }

    // ---- images

    public static void setImageUrl(SimpleDraweeView view, String url) {
        // A null url clears the view's image.
        view.setImageURI(url == null ? null : Uri.parse(url));
    }

    public static void loadImage(SimpleDraweeView view, String url) {
        setImageUrl(view, url);
    }

    /** Loads the image at the view's size (or 200 px when not laid out) to keep memory small. */
    public static void setResizedImageUrl(SimpleDraweeView view, String url) {
        if (url == null) {
            view.setImageURI((Uri) null);
            return;
        }
        // Before layout the view reports 0, so 200 is used. Example: an unlaid 0x0 view asks for
        // 200x200, a laid-out 360x120 view for 360x120. ResizeOptions lets the decoder downsample
        // to about that size.
        int w = view.getWidth() > 0 ? view.getWidth() : 200;
        int h = view.getHeight() > 0 ? view.getHeight() : 200;
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(new ResizeOptions(w, h))
                .build();
        // setOldController lets Fresco reuse the view's current controller, which matters for
        // recycled list rows.
        view.setController(Fresco.newDraweeControllerBuilder()
                .setOldController(view.getController())
                .setImageRequest(request)
                .build());
    }

    public static void loadResizedImage(SimpleDraweeView view, String url) {
        setResizedImageUrl(view, url);
    }

    /** Shows the image, taking it from the disk cache when it is there. */
    public static void loadImageWithCache(SimpleDraweeView view, String url) {
        if (url == null) {
            view.setImageURI((Uri) null);
            return;
        }
        // FULL_FETCH is the lowest level, so memory and disk are checked first and the network is
        // still used on a miss.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                .build();
        view.setController(Fresco.newDraweeControllerBuilder()
                .setOldController(view.getController())
                .setImageRequest(request)
                .build());
    }

    /**
     * autoPlay starts an animated image once it has loaded; false leaves the animation stopped.
     */
    public static void setImageUriWithAutoPlay(SimpleDraweeView view, Uri uri, boolean autoPlay) {
        view.setController(Fresco.newDraweeControllerBuilder()
                .setOldController(view.getController())
                .setUri(uri)
                .setAutoPlayAnimations(autoPlay)
                .build());
    }

    /** The drawable with its bounds set, ready for setCompoundDrawablesRelative. */
    public static Drawable loadDrawableResource(Context context, int resId) {
        // Bounds come from the intrinsic size, because setCompoundDrawablesRelative draws with the
        // bounds already set and shows nothing without them. A null drawable is returned as is.
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }

    /** Blurs a copy of the bitmap scaled to width x height. */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float radius, int width, int height) {
        // createScaledBitmap throws on a zero or negative size, so each side is at least 1; width
        // 0 gives a 1-pixel-wide bitmap.
        Bitmap out = Bitmap.createScaledBitmap(bitmap, Math.max(1, width), Math.max(1, height), false);
        RenderScript rs = RenderScript.create(context);
        try {
            // Any RuntimeException from here on is caught, so a failed blur returns the scaled but
            // unblurred bitmap.
            Allocation input = Allocation.createFromBitmap(rs, out);
            Allocation output = Allocation.createTyped(rs, input.getType());
            ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            // ScriptIntrinsicBlur accepts radii above 0 up to 25; for example 40 becomes 25 and 0
            // becomes 0.1.
            blur.setRadius(Math.min(25f, Math.max(0.1f, radius)));
            blur.setInput(input);
            blur.forEach(output);
            output.copyTo(out);
        } catch (RuntimeException e) {
            Timber.w(e, "blur failed");
        } finally {
            // A RenderScript context is created for each call and destroyed in finally, on success
            // and failure alike.
            rs.destroy();
        }
        return out;
    }

    /** Writes the bitmap as PNG and returns the file's path, or null when writing fails. */
    public static String saveBitmapAsPng(Bitmap bitmap, File file) {
        // The result of mkdirs is ignored; if the folder is still missing, opening the stream
        // throws FileNotFoundException, an IOException, and the method returns null.
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so quality 100 has no effect; try-with-resources closes the stream
            // on every path.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (IOException e) {
            Timber.e(e, "save bitmap failed");
            return null;
        }
        return file.getAbsolutePath();
    }

    /** Adds the image to the gallery under the given folder; a null path (a failed save) adds nothing. */
    public static void saveImageToGallery(Context context, String imagePath, String dirPath) {
        if (imagePath == null) {
            return;
        }
        File file = new File(imagePath);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // The gallery row records a path made of dirPath and the saved file's name, while the scan
        // below is for imagePath itself.
        values.put(MediaStore.Images.Media.DATA, new File(dirPath, file.getName()).getAbsolutePath());
        try {
            // A failed insert is logged and the scan broadcast is still sent.
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            Timber.e(e, "insert image failed");
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    /** The file path of the image an image picker returned, or null. */
    public static String getPathFromUri(Context context, Intent data) {
        if (data == null || data.getData() == null) {
            return null;
        }
        Uri uri = data.getData();
        // A file URI already holds the path.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        // Other URIs are asked for their DATA column. try-with-resources accepts a null cursor and
        // closes a real one, and an IllegalArgumentException from getColumnIndexOrThrow falls into
        // the catch.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (RuntimeException e) {
            Timber.e(e, "query image path failed");
        }
        // When no row or column is found, the fallback is the URI's own path, which for a content
        // URI is the provider's path and not necessarily a file on disk.
        return uri.getPath();
    }

    public static String getImagePath(Context context, Intent data) {
        return getPathFromUri(context, data);
    }

    // ---- fragments and keyboard

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flags 0 hide the keyboard however it was shown.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T findFragmentByClass(FragmentManager manager, Class<T> cls) {
        if (manager == null) {
            return null;
        }
        // Only the manager's own fragments are checked, in list order, and the first instance of
        // cls, subclasses included, wins; child fragments are not searched.
        for (Fragment fragment : manager.getFragments()) {
            if (cls.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        return null;
    }

    /** The top (last added) support fragment of the manager. */
    public static SupportFragment findFirstFragment(FragmentManager manager) {
        if (manager == null) {
            return null;
        }
        // The list is reversed on a copy, so the last added fragment is checked first and the
        // manager's list is left untouched.
        List<Fragment> fragments = new ArrayList<>(manager.getFragments());
        Collections.reverse(fragments);
        for (Fragment fragment : fragments) {
            if (fragment instanceof SupportFragment) {
                return (SupportFragment) fragment;
            }
        }
        return null;
    }

    /** The deepest resumed, visible support fragment, or parent when none is found below it. */
    public static SupportFragment findResumedFragment(FragmentManager manager, SupportFragment parent) {
        if (manager == null) {
            return parent;
        }
        List<Fragment> fragments = new ArrayList<>(manager.getFragments());
        Collections.reverse(fragments);
        for (Fragment fragment : fragments) {
            // A fragment qualifies only when it is resumed, not hidden and user-visible, and the
            // search then descends into its child manager. Example: the activity's manager yields
            // a resumed tab, and the tab's child manager yields a resumed page with no qualifying
            // children, so the page is returned.
            if (fragment instanceof SupportFragment && fragment.isResumed() && !fragment.isHidden()
                    && fragment.getUserVisibleHint()) {
                return findResumedFragment(fragment.getChildFragmentManager(), (SupportFragment) fragment);
            }
        }
        return parent;
    }

    // ---- reflection

    /** The value of a field declared on the object's class, or null. */
    public static Object getField(Object target, String name) {
        // Only fields declared on the runtime class itself are found; an inherited field is missed
        // and gives null, as does a null target.
        return target == null ? null : readField(target.getClass(), target, name);
    }

    /** The value of a field declared on the object's superclass, or null. */
    public static Object getSuperField(Object target, String name) {
        // Looks exactly one level up; fields declared further up the hierarchy give null.
        return target == null || target.getClass().getSuperclass() == null ? null
                : readField(target.getClass().getSuperclass(), target, name);
    }

    private static Object readField(Class<?> cls, Object target, String name) {
        try {
            Field field = cls.getDeclaredField(name);
            // setAccessible allows private fields to be read; primitive values come back boxed.
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            Timber.w(e, "no field %s", name);
            return null;
        }
    }

    // ---- comparisons and formatting

    public static int compareNullableStrings(String a, String b) {
        // Nulls sort before any value and two nulls are equal; the Long, Integer and Avatar
        // comparisons below use the same rule.
        if (a == null) {
            return b == null ? 0 : -1;
        }
        return b == null ? 1 : a.compareTo(b);
    }

    public static int compareNullableLongs(Long a, Long b) {
        if (a == null) {
            return b == null ? 0 : -1;
        }
        return b == null ? 1 : a.compareTo(b);
    }

    public static int compareNullableIntegers(Integer a, Integer b) {
        if (a == null) {
            return b == null ? 0 : -1;
        }
        return b == null ? 1 : a.compareTo(b);
    }

    public static int compareAvatars(Avatar a, Avatar b) {
        if (a == null) {
            return b == null ? 0 : -1;
        }
        if (b == null) {
            return 1;
        }
        // Example: orderNo 1 sorts before 2; with equal orderNo the avatar strings decide, a null
        // avatar first.
        int c = Integer.compare(a.orderNo, b.orderNo);
        return c != 0 ? c : compareNullableStrings(a.avatar, b.avatar);
    }

    /** 0 is male, any other value female. */
    public static String getGenderLabel(Integer gender) {
        // A null gender also gets the second label.
        return gender != null && gender == 0 ? "男" : "女";
    }

    /** An amount with two decimals; text that is not a number is returned as is. */
    public static String formatCount(String count) {
        try {
            // The string is parsed exactly and rounded half up: 3.14159 gives 3.14, 2.005 gives
            // 2.01, and 1E+3 gives 1000.00 because of toPlainString. Unparsable text comes back as
            // given, and so does null, through the NullPointerException.
            return new BigDecimal(count).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            return count;
        }
    }

    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // %02x prints a Byte unsigned in two digits, so -1 gives ff and 10 gives 0a; a null
            // array gives an empty string.
            sb.append(String.format(Locale.US, "%02x", b));
        }
        return sb.toString();
    }

    // ---- http

    /** Parameters every request carries: the session's user id and token, platform and time. */
    public static Map<String, String> buildCommonHeaders() {
        // A new map is built on each call, so the timestamp is read fresh each time.
        Map<String, String> headers = new ArrayMap<>();
        SessionStore session = SessionStore.instance;
        // Each session value is added only when it is set, so without them only platform,
        // osVersion and timestamp are sent.
        if (session.authToken != null) {
            headers.put("userId", session.authToken);
        }
        if (session.refreshToken != null) {
            headers.put("token", session.refreshToken);
        }
        headers.put("platform", "android");
        headers.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
        headers.put("timestamp", String.valueOf(System.currentTimeMillis()));
        return headers;
    }

    /** MD5 of the sorted "k=v&" pairs followed by the app key. */
    public static String signParams(Map<String, ?> params, String appKey) {
        // Sorting the keys makes the signature independent of map order. Example: {b=2, a=1} with
        // key K signs a=1&b=2&K. A null value is appended as the text null.
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            sb.append(key).append("=").append(params.get(key)).append("&");
        }
        sb.append(appKey);
        return SignUtils.md5(sb.toString());
    }

    /** The client for image loading; with logging it also logs each request line. */
    public static OkHttpClient buildHttpClient(boolean logging) {
        // Connect, read and write each time out after 30 seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        if (logging) {
            // An application interceptor logs the method and URL once per call, then passes the
            // request on unchanged.
            builder.addInterceptor(chain -> {
                Timber.d("%s %s", chain.request().method(), chain.request().url());
                return chain.proceed(chain.request());
            });
        }
        return builder.build();
    }

    // ---- account flows (the view supplies: getSubtitle phone, getNickname code, getTitle
    // password, getAvatarUrl third-party auth id)

    private static YogoApi api() {
        return UserRepository.INSTANCE.service;
    }

    /**
     * Pairs each key with the next item, dropping pairs with a null value and a trailing key
     * without one: (a, 1, b, null, c) gives {a=1}. signParams is called on the map, and the map
     * itself is returned.
     */
    private static ArrayMap<String, String> params(String... kv) {
        ArrayMap<String, String> map = new ArrayMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                map.put(kv[i], kv[i + 1]);
            }
        }
        HttpClientManager.instance.signParams(map);
        return map;
    }

    /** Asks the server to text a verify code to the view's phone; the view hears the outcome. */
    public static void sendSmsCode(BasePresenter presenter) {
        // The view must be a ProfileView or the cast throws; a presenter without a view sends
        // nothing.
        ProfileView view = (ProfileView) presenter.getView();
        if (view == null) {
            return;
        }
        // subscribeOn io runs the request off the main thread, and observeOn brings the answer
        // back to it, where views are touched.
        presenter.addSubscription(api().sendSms(params("mobile", view.getSubtitle()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    // The view is looked up again because the screen may have gone while the
                    // request ran; a null view drops the answer.
                    MessageView v = (MessageView) presenter.getView();
                    if (v == null) {
                        return;
                    }
                    if (resp.success()) {
                        v.onFinish();
                    } else if ("1003".equals(resp.code)) {
                        v.dismiss();
                    } else {
                        v.showToast(resp.msg);
                    }
                }, e -> {
                    MessageView v = (MessageView) presenter.getView();
                    if (v != null) {
                        v.showToast(e instanceof ApiException ? ((ApiException) e).message : e.getLocalizedMessage());
                    }
                }));
    }

    public static void sendAuthCode(BasePresenter presenter) {
        sendSmsCode(presenter);
    }

    /** Counts down from seconds to 0 on the view's ClockView, then tells it the count ended. */
    public static Disposable startCountdown(BasePresenter presenter, int seconds) {
        ClockView view = (ClockView) presenter.getView();
        if (view != null) {
            view.showLoading();
        }
        // intervalRange emits seconds + 1 ticks one second apart, the first at once. Example:
        // seconds 3 shows 3, 2, 1, 0 at 0, 1, 2 and 3 s, then completes and hideLoading runs. The
        // ticks come from the computation scheduler and are moved to the main thread.
        Disposable d = Observable.intervalRange(0, seconds + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    ClockView v = (ClockView) presenter.getView();
                    if (v != null) {
                        v.showElapsed(seconds - tick);
                    }
                }, Timber::e, () -> {
                    ClockView v = (ClockView) presenter.getView();
                    if (v != null) {
                        v.hideLoading();
                    }
                });
        // Registered with the presenter so it is disposed along with the presenter's other work,
        // and returned so removeCountdown can stop it alone.
        presenter.addSubscription(d);
        return d;
    }

    /** Stops a countdown; with none given, every subscription of the presenter is stopped. */
    public static void removeCountdown(BasePresenter presenter, Disposable countdown) {
        if (countdown != null) {
            presenter.removeSubscription(countdown);
        } else {
            // With null, unSubscriber stops everything the presenter holds, including a pending
            // SMS request or login.
            presenter.unSubscriber();
        }
    }

    public static void setDisposable(BasePresenter presenter, Disposable countdown) {
        removeCountdown(presenter, countdown);
    }

    private static void subscribeLogin(BasePresenter presenter, io.reactivex.Maybe<Result<User>> source) {
        // A failed result, or a successful one without data, becomes an ApiException carrying the
        // server's msg and code. saveLoginInfo runs in map before observeOn, so it runs on the io
        // thread and before the view hears of the user.
        presenter.addSubscription(source
                .flatMap(result -> result.success() && result.data != null
                        ? io.reactivex.Maybe.just(result.data)
                        : io.reactivex.Maybe.<User>error(new ApiException(result.msg, result.code)))
                .map(user -> {
                    UserRepository.INSTANCE.saveLoginInfo(user);
                    return user;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    UserView v = (UserView) presenter.getView();
                    if (v != null) {
                        v.showUser(user);
                    }
                }, e -> {
                    UserView v = (UserView) presenter.getView();
                    if (v != null) {
                        v.showError(e);
                    }
                }));
    }

    /** Logs in with the view's phone and verify code. */
    public static void loginWithVerifyCode(BasePresenter presenter) {
        Object view = presenter.getView();
        if (view == null) {
            return;
        }
        // The view must be both a ProfileView and a NicknameView; a null phone or code is left out
        // by params.
        subscribeLogin(presenter, api().loginWithVerifyCode(params(
                "loginAccount", ((ProfileView) view).getSubtitle(),
                "verifyCode", ((NicknameView) view).getNickname())));
    }

    /** Logs in with the view's phone and password. */
    public static void loginWithPassword(BasePresenter presenter) {
        Object view = presenter.getView();
        if (view == null) {
            return;
        }
        subscribeLogin(presenter, api().loginWithPassword(params(
                "loginAccount", ((ProfileView) view).getSubtitle(),
                "password", ((TitleView) view).getTitle())));
    }

    /** Logs in after registration or account switch: by password when the view has one. */
    public static void login(BasePresenter presenter) {
        Object view = presenter.getView();
        // Any non-null title, the empty string included, picks the password login; a view that is
        // not a TitleView uses the verify code.
        if (view instanceof TitleView && ((TitleView) view).getTitle() != null) {
            loginWithPassword(presenter);
        } else {
            loginWithVerifyCode(presenter);
        }
    }

    /** Binds the view's phone to the pending third-party account and logs in with it. */
    public static void bindThirdPartyAccount(BasePresenter presenter) {
        Object view = presenter.getView();
        if (view == null) {
            return;
        }
        // The bind answer is reshaped into a Result<User> from its authLoginResponse, so
        // subscribeLogin stores and shows it like any login; a missing response fails as an
        // ApiException even when the code is success.
        subscribeLogin(presenter, api().bindMobile(params(
                "mobile", ((ProfileView) view).getSubtitle(),
                "verifyCode", ((NicknameView) view).getNickname(),
                "authUserId", ((ProfileView) view).getAvatarUrl()))
                .map(result -> {
                    Result<User> user = new Result<>();
                    user.code = result.code;
                    user.msg = result.msg;
                    user.data = result.data == null ? null : result.data.authLoginResponse;
                    return user;
                }));
    }

    public static void bindPhone(BasePresenter presenter) {
        bindThirdPartyAccount(presenter);
    }

    /** Stores the login a third-party callback carried, then returns the result. */
    public static Result<ThirdCallBackBean> saveUser(Result<ThirdCallBackBean> result) {
        // The login is stored only when result, data and the embedded login are all non-null; the
        // result is returned unchanged either way.
        if (result != null && result.data != null && result.data.getAuthLoginResponse() != null) {
            UserRepository.INSTANCE.saveLoginInfo(result.data.getAuthLoginResponse());
        }
        return result;
    }

    /** Returns a successful or "1100" (bind needed) result; anything else fails with the server's message. */
    public static Result<ThirdCallBackBean> unwrapResultStrict(Result<ThirdCallBackBean> result) throws ApiException {
        // A null result throws NullPointerException here rather than ApiException.
        if (result.success() || "1100".equals(result.code)) {
            return result;
        }
        throw new ApiException(result.msg, result.code);
    }

    /** A copy of the result, so later changes to it do not reach the cached one. */
    public static Result<ThirdCallBackBean> unwrapResultCopy(Result<ThirdCallBackBean> result) {
        // The copy is shallow: data is the same ThirdCallBackBean object, so only reassigning the
        // copy's own fields stays apart from the original.
        Result<ThirdCallBackBean> copy = new Result<>();
        copy.code = result.code;
        copy.msg = result.msg;
        copy.showMsg = result.showMsg;
        copy.data = result.data;
        return copy;
    }

    // ---- current user and profile

    public static Observable<User> loadCurrentUser() {
        return UserRepository.INSTANCE.getCurrentUser();
    }

    public static Observable<User> sessionSource() {
        return loadCurrentUser();
    }

    /**
     * Each profile update resends the user's nickname and gender with the one changed value;
     * birthday and position go as null unless they are the field being changed.
     */
    public static Completable updateNickname(String nickname, User user) {
        return UserRepository.INSTANCE.updateProfile(user.userId, nickname, null, user.gender, null);
    }

    public static Completable updateUserGender(Integer gender, User user) {
        return UserRepository.INSTANCE.updateProfile(user.userId, user.nickname, null, gender, null);
    }

    public static Completable updateUserBirthday(String birthday, User user) {
        return UserRepository.INSTANCE.updateProfile(user.userId, user.nickname, birthday, user.gender, null);
    }

    public static Completable updateUserPosition(String position, User user) {
        return UserRepository.INSTANCE.updateProfile(user.userId, user.nickname, null, user.gender, position);
    }

    /** Uploads the cropped avatar; the updated user is stored locally. */
    public static Observable<User> uploadAvatar(String path, User user) {
        // path must name the local image file; the user the upload returns goes through
        // cacheUserAvatar before it is emitted.
        return UserRepository.INSTANCE.uploadAvatar(new File(path))
                .map(UserRepository::cacheUserAvatar);
    }

    /** Loads a user (local first) and hands it to onSuccess or the error to onError. */
    public static Disposable loadUserWithCallbacks(String userId, Consumer<User> onSuccess, Consumer<Throwable> onError) {
        // Threads come from SchedulerTransformer. Both callbacks go through invokeConsumerSafely,
        // so null callbacks are skipped and their failures logged. The error is logged before
        // onError sees it.
        return UserRepository.INSTANCE.getUser(userId)
                .compose(new SchedulerTransformer<>())
                .subscribe(user -> invokeConsumerSafely(onSuccess, user),
                        e -> {
                            Timber.w(e, "load user %s failed", userId);
                            invokeConsumerSafely(onError, e);
                        });
    }

    /** Refetches the group so its cached row is up to date. */
    public static void fetchAndSubscribe(String groupId) {
        // The Disposable is not kept, so the refresh cannot be cancelled, and its result is only
        // logged, on the io thread.
        UserRepository.INSTANCE.getGroupInfoRemote(groupId, true)
                .subscribeOn(Schedulers.io())
                .subscribe(info -> Timber.d("group %s refreshed", groupId), Timber::e);
    }

    /** Refetches the group, then tells the group screens its members changed. */
    public static void requestAndPostEvent(String groupId) {
        // The event is posted from the io thread only after the refetch emits; a failure is logged
        // and posts nothing.
        UserRepository.INSTANCE.getGroupInfoRemote(groupId, true)
                .subscribeOn(Schedulers.io())
                .subscribe(info -> EventBus.getDefault().post(new UniversalEvent(50)), Timber::e);
    }

    // ---- voice messages

    /** Runs the action, then plays the "message sent" sound. */
    public static void runThenPlayUploadSound(Action action, Context context, Message message) {
        // The action runs first, and its failure does not stop the sound.
        runSafely(action);
        try {
            // Plays the default notification sound. create returns null when none can be loaded,
            // and the completion listener releases the player. message is used only in the log.
            android.media.MediaPlayer player = android.media.MediaPlayer.create(context,
                    android.media.RingtoneManager.getDefaultUri(android.media.RingtoneManager.TYPE_NOTIFICATION));
            if (player != null) {
                player.setOnCompletionListener(android.media.MediaPlayer::release);
                player.start();
            }
        } catch (RuntimeException e) {
            Timber.w(e, "upload sound for %s", message);
        }
    }

    /** Sends a recorded voice clip (with its recognized text as extra) to a conversation. */
    public static void sendVoiceMessage(Context context, String path, int seconds, UserInfo userInfo, String text,
                                        String targetId, Conversation.ConversationType type,
                                        Consumer<Message> onSuccess, Consumer<Throwable> onError) {
        // path must be a local file; seconds is the clip length, and the text travels in the
        // content's extra.
        VoiceMessage content = VoiceMessage.obtain(Uri.fromFile(new File(path)), seconds);
        content.setExtra(text);
        if (userInfo != null) {
            content.setUserInfo(userInfo);
        }
        Message message = Message.obtain(targetId, type, content);
        // Sent through RongIMClient with no push content or push data.
        RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
            }

            @Override
            public void onSuccess(Message m) {
                invokeConsumerSafely(onSuccess, m);
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode errorCode) {
                // The error code reaches onError only as text inside an IllegalStateException; the
                // failed message is not passed on.
                invokeConsumerSafely(onError, new IllegalStateException("send voice failed: " + errorCode));
            }
        });
    }

    // ---- bluetooth

    private static BluetoothGattCharacteristic findDeviceInfo(BluetoothGatt gatt, UUID uuid) {
        // getService gives null when the service was not discovered, so both finders return null
        // before discovery or when the service is absent.
        BluetoothGattService service = gatt.getService(DEVICE_INFO_SERVICE);
        return service == null ? null : service.getCharacteristic(uuid);
    }

    public static BluetoothGattCharacteristic findManufacturerNameCharacteristic(BluetoothGatt gatt) {
        return findDeviceInfo(gatt, MANUFACTURER_NAME);
    }

    public static BluetoothGattCharacteristic findSoftwareRevisionCharacteristic(BluetoothGatt gatt) {
        return findDeviceInfo(gatt, SOFTWARE_REVISION);
    }

    /** Turns on notifications for the characteristic through its configuration descriptor. */
    public static boolean enableCharacteristicNotification(BluetoothGatt gatt, BluetoothGattCharacteristic c, UUID descriptorUuid) {
        if (gatt == null || c == null) {
            return false;
        }
        // Notification is switched on locally before the descriptor check, so a missing descriptor
        // returns false with it still on. true only means the write was queued; the outcome
        // arrives in BluetoothGattCallback.onDescriptorWrite.
        gatt.setCharacteristicNotification(c, true);
        BluetoothGattDescriptor descriptor = c.getDescriptor(descriptorUuid);
        if (descriptor == null) {
            return false;
        }
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        return gatt.writeDescriptor(descriptor);
    }
}
