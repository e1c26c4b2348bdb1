/*
 * Tests a text chat room's info page, reached by tapping the room's title. Each test creates the
 * room as one user, enters it as a second user, and finds RoomSettingFragment in the activity the
 * tap opened. The first test checks the name, the notice, the member count and that report opens
 * ComplaintActivity. The second test shares to Moments through the WeChat request list from
 * wechat() and parses the share link.
 */
package ai.obneren.yogo.ui.chatroom.roomsetting;

import static ai.obneren.yogo.LiveTestSupport.chatRoom;
import static ai.obneren.yogo.LiveTestSupport.enterChatRoom;
import static ai.obneren.yogo.LiveTestSupport.opened;
import static ai.obneren.yogo.SocialTestSupport.tapLater;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.dialog;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static ai.obneren.yogo.WalletTestSupport.shows;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;

import ai.obneren.yogo.R;
import ai.obneren.yogo.SocialTestSupport;
import ai.obneren.yogo.ui.complaint.ComplaintActivity;

import app.chat.util.ImageUriUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A text chat room's info page, opened from the room's title. */
@RunWith(RobolectricTestRunner.class)
public class RoomSettingFragmentTest {
    /** Job 4: the room shows its notice in the chat; its title opens the info page (name, notice, members); report opens the complaint form. */
    @Test
    public void titleOpensTheRoomInfoWithItsNoticeAndReport() throws Exception {
        login("13500000401", "Host");
        // The second argument is the notice, which must then appear both in the chat and on the
        // info page.
        String roomId = chatRoom("露营群", "周末出发去露营");
        login("13500000402", "Camper");
        Activity room = enterChatRoom(roomId);
        assertTrue(await(() -> shows(room.getWindow().getDecorView(), "周末出发去露营")));

        tap(room.findViewById(R.id.scrollTitle));
        RoomSettingFragment info = shown(opened(room), RoomSettingFragment.class);
        assertTrue(await(() -> "露营群".contentEquals(info.roomName.getText())));
        assertEquals("周末出发去露营", info.room_notice.getText().toString());
        // Only Camper entered the room, and the page's count reads 1.
        assertEquals("1", info.chat_count.getText().toString());

        tapLater(info.getView().findViewById(R.id.room_report)); // a second after the title's tap: quicker ones are dropped
        assertTrue(opened(info.requireActivity()) instanceof ComplaintActivity);
    }

    /** Sharing a room whose name holds "&" to WeChat Moments sends a link that carries the whole name. */
    @Test
    public void momentsShareLinkCarriesTheWholeRoomName() throws Exception {
        // Taken before the share, so any request sent to WeChat ends up in this list.
        List<BaseReq> toWechat = SocialTestSupport.wechat();
        login("13500000403", "Host");
        String roomId = chatRoom("骑行&露营", "周末出发");
        login("13500000404", "Camper");
        Activity room = enterChatRoom(roomId);
        tap(room.findViewById(R.id.scrollTitle));
        RoomSettingFragment info = shown(opened(room), RoomSettingFragment.class);
        assertTrue(await(() -> "骑行&露营".contentEquals(info.roomName.getText())));

        tapLater(info.getView().findViewById(R.id.room_share));
        SocialTestSupport.shareTo(dialog(info.requireActivity().getSupportFragmentManager(), "Share"), "朋友圈");
        assertTrue(await(() -> !toWechat.isEmpty()));
        // Reset once the request is captured, as AddNewFriendActivityTest does after each test.
        ImageUriUtils.wxApi = null;
        String link = ((WXWebpageObject) ((SendMessageToWX.Req) toWechat.get(0)).message.mediaObject).webpageUrl;
        // The part of the link from "&cType=" on is put behind a placeholder host so Uri can parse
        // it as a query. If the name went in unescaped, "title=骑行&露营" would parse as the title
        // "骑行", and the test would fail.
        assertEquals("骑行&露营", Uri.parse("https://share.example/?" + link.substring(link.indexOf("&cType="))).getQueryParameter("title"));
    }
}
