/*
 * Runs WebViewActivity on pages of the test backend and plays the page's side of the JS bridge.
 * page opens the activity with a URL extra and checks that the URL was loaded. fromPage hands a
 * bridge message straight to the Java object registered as BridgeNative. One test checks the title
 * bar and link navigation. The other swaps the static WeChat API for a recording proxy and checks
 * the share request built from setShareInfo, and tearDown clears that static after every test.
 */
package ai.obneren.yogo.webview;

import static ai.obneren.yogo.SocialTestSupport.next;
import static ai.obneren.yogo.SocialTestSupport.open;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;

import ai.obneren.yogo.YogoTestSupport;

import app.chat.util.ImageUriUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;

/** An H5 page and its JS bridge: the page sets the title, opens links and shares itself to WeChat. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebViewActivityTest {

    @After
    public void tearDown() {
        ImageUriUtils.wxApi = null;
    }

    private static WebViewActivity page(String path) throws Exception {
        String url = YogoTestSupport.backend().baseUrl() + path;
        WebViewActivity page = (WebViewActivity) open(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("web_view_url", url));
        // The activity must load exactly the URL passed in web_view_url.
        assertEquals(url, Shadows.shadowOf(page.webView).getLastLoadedUrl());
        return page;
    }

    /** What the page's script does: WebViewJavascriptBridge.callHandler(name, data). */
    private static void fromPage(WebViewActivity page, String handler, JSONObject data) throws Exception {
        Object bridge = Shadows.shadowOf(page.webView).getJavascriptInterface("BridgeNative");
        // send is looked up by reflection and opened with setAccessible, because it need not be
        // public.
        Method send = bridge.getClass().getDeclaredMethod("send", String.class);
        send.setAccessible(true);
        // The message nests data as a JSON string, not an object, inside the outer
        // handlerName/data envelope.
        send.invoke(bridge, new JSONObject().put("handlerName", handler).put("data", data.toString()).toString());
        // The condition is true at once, so this call only serves as a pause that lets the
        // handler's work run before the caller checks its effects.
        await(() -> true);
    }

    @Test
    public void thePageSetsItsTitleAndOpensLinksInANewPage() throws Exception {
        WebViewActivity page = page("/h5/task");
        fromPage(page, "setNavigation", new JSONObject().put("title", new JSONObject().put("value", "任务中心")));
        assertTrue(shows(page.titleBar, "任务中心"));

        String link = YogoTestSupport.backend().baseUrl() + "/h5/shop";
        fromPage(page, "navigateTo", new JSONObject().put("href", link));
        // A navigateTo link opens a second WebViewActivity, which is taken from the activities the
        // first one started.
        WebViewActivity opened = (WebViewActivity) next(page);
        assertEquals(link, Shadows.shadowOf(opened.webView).getLastLoadedUrl());
    }

    @Test
    public void setShareInfoSharesThePageToWeChatMoments() throws Exception {
        List<BaseReq> sent = new ArrayList<>();
        ImageUriUtils.wxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (api, method, args) -> {
                    if (method.getName().equals("sendReq")) sent.add((BaseReq) args[0]);
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                });
        File icon = new File(RuntimeEnvironment.getApplication().getCacheDir(), "icon.png");
        try (FileOutputStream out = new FileOutputStream(icon)) {
            // Writes an 8 by 8 PNG to the cache so the share has a real icon file at the path it
            // is given.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        WebViewActivity page = page("/h5/invite");
        String link = YogoTestSupport.backend().baseUrl() + "/h5/invite?from=me";
        // With type 2 the request goes to the timeline scene, which the assertions below check.
        fromPage(page, "setShareInfo", new JSONObject().put("type", 2).put("url", link).put("title", "Join me")
                .put("desc", "Ride along").put("icon", icon.getAbsolutePath()));

        // The share can be sent after the bridge call returns, so the test waits for the proxy to
        // record it.
        assertTrue(await(() -> !sent.isEmpty()));
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals("Join me", req.message.title);
        assertEquals(link, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
    }
}
