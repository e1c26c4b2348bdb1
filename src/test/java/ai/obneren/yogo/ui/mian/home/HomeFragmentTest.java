package ai.obneren.yogo.ui.mian.home;

import static ai.obneren.yogo.LiveTestSupport.laidOut;
import static ai.obneren.yogo.LiveTestSupport.liveRoom;
import static ai.obneren.yogo.LiveTestSupport.opened;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.show;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static ai.obneren.yogo.WalletTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.GlobalContact;

import ai.obneren.yogo.MainActivity;
import ai.obneren.yogo.SocialTestSupport;
import ai.obneren.yogo.ui.liveroom.audience.LiveRoomAudienceActivity;
import ai.obneren.yogo.ui.mian.home.chatroom.ChatRoomListFragment;
import ai.obneren.yogo.ui.splash.SplashNewActivity;

import app.client.main.data.remote.ChatRoomRepository;

import io.rong.imkit.RongIM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The home tab opened from a shared link. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /** The home tab's room list shows the rooms on air, each with its name and how many are in it. */
    @Test
    public void roomsOnAirAreListed() throws Exception {
        liveRoom("13500000703", "晚高峰");
        login("13500000704", "Guest");
        HomeFragment home = show(HomeFragment.class, null);
        assertTrue(await(() -> shows(laidOut(home.requireView()), "晚高峰") && shows(home.requireView(), "人在聊")));
    }

    /** The room list's request fails (the session is gone): the list ends its load and says so. */
    @Test
    public void aFailedRoomListEndsTheLoadAndSaysSo() throws Exception {
        login("13500000705", "Guest");
        app.core.SessionStore.instance.clear();
        HomeFragment home = show(HomeFragment.class, null);
        ChatRoomListFragment list = shown(home.requireActivity(), ChatRoomListFragment.class);
        assertTrue(await(() -> list.mRecyclerView.getBinding().clEmptyLayout.getVisibility() == View.VISIBLE
                && "加载失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** Job 7: a shared live room's link (SHARE_EXT_INFO) joins the room and opens it as a listener. */
    @Test
    public void sharedLiveRoomLinkOpensTheRoom() throws Exception {
        String roomId = liveRoom("13500000701", "分享台");
        String host = app.core.SessionStore.instance.authToken;
        login("13500000702", "Guest");
        Bundle args = new Bundle();
        args.putString("SHARE_EXT_INFO", "{\"cType\":\"SRADD\",\"tId\":\"" + roomId + "\",\"title\":\"分享台\",\"ownerId\":\"" + host + "\"}");
        HomeFragment home = show(HomeFragment.class, args);
        Activity room = opened(home.requireActivity());
        assertTrue(room instanceof LiveRoomAudienceActivity);
        assertEquals(1, ChatRoomRepository.getInstance().getRoomInfo(roomId).blockingFirst().total);
    }

    /**
     * Job 24 on a cold start: a group invitation from WeChat, opened before the app has a session, is kept; the app's
     * start restores the remembered login and the home tab joins the group and opens its chat.
     */
    @Test
    public void groupInvitationOnAColdStartIsJoinedOnceTheAppHasStarted() throws Exception {
        String bob = login("13400050016", "Bob");
        login("13400050017", "Alice");
        String group = SocialTestSupport.createGroup("Riders", bob);
        String carol = login("13400050018", "Carol");
        // As in a new process: no session in memory and no IM connection; the login is remembered.
        app.core.SessionStore.instance.clear();
        GlobalContact.token = null;
        RongIM.getInstance().logout();

        Activity splash = SocialTestSupport.openInvitation("{\"cType\":\"GRPADD\",\"tId\":\"" + group + "\",\"title\":\"Riders\"}");
        assertTrue(splash instanceof SplashNewActivity);
        // Carol has let the app use her location, which the main screen asks for.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Activity main = opened(splash);
        assertTrue(main instanceof MainActivity);
        Intent[] chat = new Intent[1];
        assertTrue(await(() -> (chat[0] = Shadows.shadowOf(main).getNextStartedActivity()) != null));
        assertEquals(group, chat[0].getData().getQueryParameter("targetId"));
        assertTrue(ChatRoomRepository.getInstance().queryGroupExist(group, carol).blockingFirst().isExist());
    }
}
