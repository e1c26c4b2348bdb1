/*
 * Robolectric test of the host's share panel. WeChat's API object in ImageUriUtils is replaced by
 * a dynamic proxy that records each sendReq, so the WeChat share can be inspected without the
 * WeChat client. The Weibo target, with no client present, must show a toast instead. The static
 * field is reset after each test so the recording proxy does not carry into later tests, and the
 * share helper opens the panel afresh for each target.
 */
package app.live.anchor;

import static ai.obneren.yogo.LiveTestSupport.enter;
import static ai.obneren.yogo.LiveTestSupport.laidOut;
import static ai.obneren.yogo.LiveTestSupport.liveRoom;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.dialog;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.GlobalContact;

import ai.obneren.yogo.R;

import app.chat.util.ImageUriUtils;
import app.live.share.SharePanelDialog;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The host shares their live room from the share panel. */
@RunWith(RobolectricTestRunner.class)
public class ShareClickListenerTest {
    @After
    public void tearDown() {
        // The field is static, so without this reset the proxy would outlive the test.
        ImageUriUtils.wxApi = null;
    }

    /** Job 6: "微信" hands WeChat a link that opens this room; "微博" without the Weibo client says to install it. */
    @Test
    public void hostSharesTheRoomToWeChatAndWeibo() throws Exception {
        // Receives every request the proxy is handed, in order.
        List<BaseReq> sent = new ArrayList<>();
        // The proxy implements IWXAPI by sending every method call to the lambda.
        ImageUriUtils.wxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (api, method, args) -> {
                    // Only sendReq calls are recorded; their single argument is the request.
                    if (method.getName().equals("sendReq")) sent.add((BaseReq) args[0]);
                    // Methods returning boolean report success; all others return null.
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                });
        String roomId = liveRoom("13400060061", "分享夜");
        Activity room = enter(roomId);
        AnchorLiveFragment screen = shown(room, AnchorLiveFragment.class);
        assertTrue(await(() -> screen.getLiveRoomInfo() != null));

        share(screen, 0); // 微信
        assertTrue(await(() -> !sent.isEmpty()));
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
        // WXSceneSession is the chat target, the one that matches panel position 0.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        String link = ((WXWebpageObject) req.message.mediaObject).webpageUrl;
        // The link must start with the share base URL and carry this room's id as tId between
        // separators; the link is the failure message.
        assertTrue(link, link.startsWith(GlobalContact.shareLinkUrl) && link.contains("&cType=SRADD&tId=" + roomId + "&"));
        assertTrue(req.message.description, req.message.description.contains("分享夜"));

        // Opens the panel again, since the first share closed it.
        share(screen, 3); // 微博
        assertTrue(await(() -> "请安装微博客户端".equals(ShadowToast.getTextOfLatestToast())));
        // Still one request: the Weibo tap sent nothing through the WeChat API.
        assertEquals(1, sent.size());
    }

    /** Taps the room's share icon, then the panel's target at the position (0 微信, 1 朋友圈, 2 QQ, 3 微博). */
    private static void share(AnchorLiveFragment screen, int position) throws Exception {
        // Each call starts from the room's share icon, so the panel is opened for every share.
        tap(screen.getViewBinding().liveRoomCommonLayout.liveRoomShare);
        SharePanelDialog panel = dialog(screen.getChildFragmentManager(), "share");
        // Scrolling first creates the holder at that position, since rows scrolled off screen have
        // none.
        laidOut(panel.menuRecycler).scrollToPosition(position); // the row scrolls sideways
        // v_ShareImage is the tap target inside each panel row.
        tap(laidOut(panel.menuRecycler).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.v_ShareImage));
    }
}
