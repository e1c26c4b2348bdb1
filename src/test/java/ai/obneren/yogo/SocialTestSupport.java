package ai.obneren.yogo;

import static ai.obneren.yogo.WalletTestSupport.await;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import ai.obneren.yogo.ui.rename.ReNameActivity;

import app.chat.util.ImageUriUtils;
import app.chat.util.QRCodeUtils;
import app.live.share.SharePanelDialog;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Chat steps on top of WalletTestSupport: conversations opened by their link, messages typed and sent, groups made. */
public final class SocialTestSupport {
    private SocialTestSupport() {
    }

    /** Creates and resumes the activity that the intent names or that the manifest resolves it to. */
    public static Activity open(Intent intent) throws Exception {
        if (intent.getComponent() == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        await(() -> true);
        return activity;
    }

    /** The activity that the given one (or, when null, the application) started last, opened. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = from != null ? Shadows.shadowOf(from).getNextStartedActivity()
                : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : open(intent);
    }

    /** Opens the conversation as the app does, through RongIM's conversation link. */
    public static Activity openConversation(Conversation.ConversationType type, String targetId, String title) throws Exception {
        RongIM.getInstance().startConversation(RuntimeEnvironment.getApplication(), type, targetId, title);
        return next(null);
    }

    /** Types the text into the conversation's input bar and taps send. */
    public static void send(Activity conversation, String text) throws Exception {
        RongExtension bar = WalletTestSupport.find(conversation.getWindow().getDecorView(), RongExtension.class);
        bar.getInputEditText().setText(text);
        WalletTestSupport.tap(bar, "发送");
    }

    /** Taps a second after the last tap: the app drops a second tap within a second. */
    public static void tapLater(View view) throws Exception {
        WalletTestSupport.tap(view);
    }

    /** Creates a group of the signed-in user and the members on the group-name screen; the group's id. */
    public static String createGroup(String name, String... members) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReNameActivity.class);
        intent.putStringArrayListExtra("friend_list", new ArrayList<>(Arrays.asList(members)));
        ReNameActivity form = (ReNameActivity) open(intent);
        form.et_group_name.setText(name);
        WalletTestSupport.tap(form.getWindow().getDecorView(), "保存");
        await(form::isFinishing);
        return Shadows.shadowOf(form).getNextStartedActivity().getData().getQueryParameter("targetId");
    }

    /** Makes the two users friends, each asking the other as the app does; ends signed in as the first. Their ids. */
    public static String[] friends(String phone, String name, String otherPhone, String otherName) throws Exception {
        String first = WalletTestSupport.login(phone, name);
        String second = WalletTestSupport.login(otherPhone, otherName);
        app.api.UserRepository.INSTANCE.applyFriend(first, "hi").blockingAwait();
        WalletTestSupport.login(phone, name);
        app.api.UserRepository.INSTANCE.applyFriend(second, "hi").blockingAwait();
        return new String[] {first, second};
    }

    /**
     * Stands in for the WeChat client the app talks to (ImageUriUtils.wxApi, installed): the requests the app hands it.
     * A test that calls this sets ImageUriUtils.wxApi back to null after it.
     */
    public static List<BaseReq> wechat() {
        List<BaseReq> sent = new ArrayList<>();
        ImageUriUtils.wxApi = (IWXAPI) java.lang.reflect.Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (api, method, args) -> {
                    if (method.getName().equals("sendReq")) sent.add((BaseReq) args[0]);
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                });
        return sent;
    }

    /** Taps the channel's icon in the share panel. */
    public static void shareTo(SharePanelDialog panel, String channel) throws Exception {
        for (int i = 0; i < panel.options.items.size(); i++) {
            if (!panel.options.items.get(i).getName().equals(channel)) continue;
            panel.menuRecycler.scrollToPosition(i);
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = LiveTestSupport.laidOut(panel.menuRecycler).findViewHolderForAdapterPosition(i);
            tapLater(row.itemView.findViewById(io.rong.callkit.R.id.v_ShareImage));
        }
    }

    /** WeChat hands the app the bundle, as its client does through the SDK's message channel; WXEntryActivity opened. */
    public static Activity fromWechat(Bundle extras) throws Exception {
        // Screens opened before are left behind.
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = ai.obneren.yogo.wxapi.WXEntryActivity.class.getName();
        args.bundle = extras;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        return next(null);
    }

    /** WeChat shows a shared invitation (ShareInfoBean JSON) and the user opens it in the app; the screen it leads to. */
    public static Activity openInvitation(String shareInfo) throws Exception {
        // Android names the app's process after its package, which the room link is built from; Robolectric leaves it out.
        RuntimeEnvironment.getApplication().getApplicationInfo().processName = RuntimeEnvironment.getApplication().getPackageName();
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage(new WXAppExtendObject());
        req.message.messageExt = shareInfo;
        Bundle extras = new Bundle();
        req.toBundle(extras);
        Activity entry = fromWechat(extras);
        await(() -> Shadows.shadowOf(entry).peekNextStartedActivity() != null);
        return next(entry);
    }

    /**
     * A picture of the QR code in the cache, as a photo of it. The app's decoder finds no code in about one picture in
     * a hundred, by module layout and size, so the picture is taken again at the next size until it reads.
     */
    public static File qrPicture(String name, String content) throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        int size = 600;
        do {
            try (FileOutputStream out = new FileOutputStream(picture)) {
                QRCodeUtils.encodeQRCode(content, size, size, null).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            size += 50;
        } while (size <= 1000 && !content.equals(QRCodeUtils.decodeFilePath(picture.getPath())));
        return picture;
    }
}
