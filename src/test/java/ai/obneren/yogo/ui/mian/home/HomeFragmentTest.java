package ai.obneren.yogo.ui.mian.home;

import static ai.obneren.yogo.LiveTestSupport.liveRoom;
import static ai.obneren.yogo.LiveTestSupport.opened;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import ai.obneren.yogo.ui.liveroom.audience.LiveRoomAudienceActivity;

import app.client.main.data.remote.ChatRoomRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab opened from a shared link. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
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
}
