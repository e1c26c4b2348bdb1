/*
 * Checks that the new-friends screen's invite row shares the app's link to a WeChat chat. wechat()
 * supplies the list of requests sent to WeChat. The test taps the invite button of the
 * FriendInviteView in the laid-out list, picks the chat target in the "Share" dialog and checks
 * the first request's scene, title and link. tearDown resets ImageUriUtils.wxApi after each test.
 */
package ai.obneren.yogo.ui.friend;

import static ai.obneren.yogo.LiveTestSupport.laidOut;
import static ai.obneren.yogo.SocialTestSupport.open;
import static ai.obneren.yogo.SocialTestSupport.shareTo;
import static ai.obneren.yogo.SocialTestSupport.tapLater;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.dialog;
import static ai.obneren.yogo.WalletTestSupport.find;
import static ai.obneren.yogo.WalletTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.GlobalContact;

import ai.obneren.yogo.SocialTestSupport;

import app.chat.util.ImageUriUtils;
import app.friend.list.FriendInviteView;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The new-friends screen's invitation to the app. */
@RunWith(RobolectricTestRunner.class)
public class AddNewFriendActivityTest {

    @After
    public void tearDown() {
        // The field is static, so without this reset its value would carry over into later tests
        // in the same process.
        ImageUriUtils.wxApi = null;
    }

    /** Job 31: "invite" shares the app's link to a WeChat chat. */
    @Test
    public void inviteSharesTheAppsLinkToAWechatChat() throws Exception {
        List<BaseReq> toWechat = SocialTestSupport.wechat();
        login("13400050051", "Alice");
        AddNewFriendActivity screen = (AddNewFriendActivity) open(new Intent(RuntimeEnvironment.getApplication(), AddNewFriendActivity.class));
        // laidOut makes the list create its rows, so find can reach the invite row's button.
        tapLater(find(laidOut(screen.mRecyclerView), FriendInviteView.class).inviteButton);
        shareTo(dialog(screen.getSupportFragmentManager(), "Share"), "微信");

        assertTrue(await(() -> !toWechat.isEmpty()));
        SendMessageToWX.Req req = (SendMessageToWX.Req) toWechat.get(0);
        // WXSceneSession is the one-to-one chat scene, as opposed to Moments.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals(GlobalContact.SHARE_TITLE, req.message.title);
        // The expected link is shareUrl with a fixed suffix, compared as an exact string.
        assertEquals(GlobalContact.shareUrl + "1983101", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
    }
}
