package ai.obneren.yogo;

import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentActivity;

import ai.obneren.yogo.ui.liveroom.audience.LiveRoomAudienceActivity;

import app.api.HttpClientManager;
import app.chat.util.JoinRoomHelper;
import app.client.main.data.remote.ChatRoomRepository;

import e.a.a.a.account.PlaceholderPresenter;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** Follows the app from screen to screen in the room tests. */
public final class LiveTestSupport {
    private LiveTestSupport() {
    }

    /** The activity the given one starts next, once it does (the start often waits for a request), created and resumed. */
    public static Activity opened(Activity from) throws Exception {
        if (!await(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null)) return null;
        return WalletTestSupport.next(from);
    }

    /** Signs the anchor in and creates a live room with the request CreateRoomFragment sends; the room's id. */
    public static String liveRoom(String anchorPhone, String name) throws Exception {
        login(anchorPhone, "Host" + anchorPhone.substring(7));
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("type", "2");
        params.put("systemTag", "0");
        params.put("name", name);
        HttpClientManager.instance.signParams(params);
        return ChatRoomRepository.getInstance().service.createRoom(params).blockingGet().data.chatRoomId;
    }

    /** Puts the signed-in anchor's room on air with the request the anchor's screen sends; the broadcast's record id. */
    public static String onAir(String roomId) throws Exception {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("chatRoomId", roomId);
        HttpClientManager.instance.signParams(params);
        return String.valueOf(ChatRoomRepository.getInstance().service.liveOnline(params).blockingGet().data.chatLiveRecordId);
    }

    /** Ends the room's broadcast as the host's 下播 does. */
    public static void offAir(String roomId) throws Exception {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("chatRoomId", roomId);
        HttpClientManager.instance.signParams(params);
        ChatRoomRepository.getInstance().service.liveOffline(params).blockingGet();
    }

    /** The signed-in session (user id, token), to act as that user again later with use(). */
    public static String[] session() {
        return new String[]{app.core.SessionStore.instance.authToken, app.core.SessionStore.instance.refreshToken};
    }

    /** Sends the app's next requests as the session's user (a second user of the same backend). */
    public static void use(String[] session) {
        app.core.SessionStore.instance.save(session[0], session[1]);
    }

    /**
     * Hands the in-process VoiceRoomService to bindService, as Android does (Robolectric gives no binder), out of any
     * voice room an earlier test of this process stayed in; the service.
     */
    public static ai.obneren.live.voice.core.VoiceRoomService voiceRoomService() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        android.content.Intent intent = new android.content.Intent(app, ai.obneren.live.voice.core.VoiceRoomService.class);
        ai.obneren.live.voice.core.VoiceRoomService service =
                Robolectric.buildService(ai.obneren.live.voice.core.VoiceRoomService.class, intent).create().get();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), service.onBind(intent));
        if (service.isInRoom()) service.exitRoom(service.getCurrentRoomId(), (code, msg) -> { }); // one the process stayed in
        return service;
    }

    /** Opens the room as a room tile does (JoinRoomHelper); the room screen it starts. */
    public static Activity enter(String roomId) throws Exception {
        return opened(join(roomId));
    }

    /** As enter, for a listener, keeping the room screen's controller so that a test can recreate it. */
    public static ActivityController<LiveRoomAudienceActivity> enterAsListener(String roomId) throws Exception {
        FragmentActivity tile = join(roomId);
        assertTrue(await(() -> Shadows.shadowOf(tile).peekNextStartedActivity() != null));
        return Robolectric.buildActivity(LiveRoomAudienceActivity.class, Shadows.shadowOf(tile).getNextStartedActivity()).setup();
    }

    private static FragmentActivity join(String roomId) {
        FragmentActivity tile = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        JoinRoomHelper.joinRoom(tile, tile.getSupportFragmentManager(), new PlaceholderPresenter(),
                ChatRoomRepository.getInstance().getRoomInfo(roomId).blockingFirst());
        return tile;
    }

    /**
     * Lays the list out on a phone-sized area and returns it: several rebuilt layouts give their lists wrap_content
     * beside a page that takes the height, so the list would bind no rows.
     */
    public static <T extends android.view.View> T laidOut(T list) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Creates a text chat room (type 1) of the signed-in user, with the request the room creation sends; its id. */
    public static String chatRoom(String name, String notice) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("type", "1");
        params.put("name", name);
        if (notice != null) params.put("notice", notice);
        HttpClientManager.instance.signParams(params);
        return ChatRoomRepository.getInstance().service.createRoom(params).blockingGet().data.chatRoomId;
    }

    /** Opens the text chat room as a room tile does (JoinRoomHelper, then RongIM's conversation link); its screen. */
    public static Activity enterChatRoom(String roomId) throws Exception {
        FragmentActivity tile = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        JoinRoomHelper.joinRoom(tile, tile.getSupportFragmentManager(), new PlaceholderPresenter(),
                ChatRoomRepository.getInstance().getChatRoomInfo(roomId).blockingFirst());
        if (!await(() -> Shadows.shadowOf(tile).peekNextStartedActivity() != null)) return null;
        return ai.obneren.yogo.SocialTestSupport.next(tile);
    }
}
