/*
 * Runs chats between two users in one process by signing in as one user, acting, then signing in
 * as the other. Messages are observed through NewMessageEvent on the default EventBus, with this
 * object registered just before the receiver signs in. Group-chat tests also capture WeChat
 * requests in toWechat and drive the share panel through shareTo. Process-wide state, the EventBus
 * registration and ImageUriUtils.wxApi, is undone after each test.
 */
package ai.obneren.yogo.ui.wechat.conversation;

import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.dialog;
import static ai.obneren.yogo.WalletTestSupport.find;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static ai.obneren.yogo.SocialTestSupport.createGroup;
import static ai.obneren.yogo.SocialTestSupport.openConversation;
import static ai.obneren.yogo.SocialTestSupport.send;
import static ai.obneren.yogo.SocialTestSupport.tapLater;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.GlobalContact;

import ai.obneren.yogo.LiveTestSupport;
import ai.obneren.yogo.MainActivity;
import ai.obneren.yogo.SocialTestSupport;
import ai.obneren.yogo.ui.ViewPagerFragment;
import ai.obneren.yogo.ui.liveroom.message.event.NewMessageEvent;
import ai.obneren.yogo.ui.wechat.conversation.groupmember.MemberRemindActivity;

import app.chat.util.ImageUriUtils;
import app.main.core.data.list.item.ChatListUserItem;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import io.rong.imkit.RongExtension;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Chats between two users of the process, through the conversation screen and the main screen's list; a group chat's invitation shared. */
@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest {
    /**
     * Messages delivered to the receiver while this object is registered, in arrival order.
     */
    private final List<Message> received = new ArrayList<>();

    @Subscribe
    public void onNewMessages(NewMessageEvent event) {
        received.addAll(event.getMessageList());
    }

    /**
     * Requests handed to WeChat, filled once groupChat or a test has installed the capturing API.
     */
    private List<BaseReq> toWechat;

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // Clears the WeChat API that SocialTestSupport.wechat() installed, so later tests do not
        // write into this list.
        ImageUriUtils.wxApi = null;
    }

    /** Alice's group chat with Bob, WeChat's requests kept in toWechat. */
    private ConversationActivity groupChat(String bobPhone, String alicePhone) throws Exception {
        // WeChat capture is installed before the chat opens, so no share request is missed.
        toWechat = SocialTestSupport.wechat();
        String bob = login(bobPhone, "Bob");
        login(alicePhone, "Alice");
        // Alice, signed in last, creates the group with Bob and opens its chat.
        ConversationActivity chat = (ConversationActivity) openConversation(Conversation.ConversationType.GROUP, createGroup("Riders", bob), "Riders");
        // The invitation text loads asynchronously, and sharing needs it.
        assertTrue(await(() -> chat.inviteText != null));
        return chat;
    }

    /** Taps share in the chat's title bar, then the channel's icon in the share panel. */
    private static void shareTo(ConversationActivity chat, String channel) throws Exception {
        // tapLater is used because the share dialog is fetched after the tap.
        tapLater(chat.tv_share);
        SocialTestSupport.shareTo(dialog(chat.getSupportFragmentManager(), "Share"), channel);
    }

    /** A text sent in a private chat reaches the other user's listener and conversation list. */
    @Test
    public void privateTextReachesTheOtherUsersListenerAndConversationList() throws Exception {
        String bob = login("13700000101", "Bob");
        String alice = login("13700000102", "Alice");
        Activity chat = openConversation(Conversation.ConversationType.PRIVATE, bob, "Bob");
        assertTrue(chat instanceof ConversationActivity);
        send(chat, "hello bob");

        // Registered after Alice's send, so only what reaches Bob on signing in is recorded.
        EventBus.getDefault().register(this);
        login("13700000101", "Bob");
        assertTrue(await(() -> !received.isEmpty()));
        assertEquals("hello bob", ((TextMessage) received.get(0).getContent()).getContent());

        // Bob has let the app use his location, which the main screen asks for.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // The location permissions granted above mean the main screen does not stop at its
        // permission request.
        MainActivity main = (MainActivity) SocialTestSupport.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The main screen shows its tabs once the IM has connected and the chat data is cached.
        assertTrue(await(() -> main.findFragment(ViewPagerFragment.class) != null) || await(() -> main.findFragment(ViewPagerFragment.class) != null));
        // Selecting tab 2 shows the page at index 2, the conversation list searched below.
        main.mBottomBar.onTabSelected(2, null);
        ListView list = find(main.findFragment(ViewPagerFragment.class).pages.get(2).getView(), ListView.class);
        // Scans the list for Alice's conversation with the sent text. If it is missing the lambda
        // returns false, and await polls again as the list fills.
        assertTrue(await(() -> {
            for (int i = 0; i < list.getCount(); i++) {
                Object row = list.getItemAtPosition(i);
                if (row instanceof UIConversation && alice.equals(((UIConversation) row).getConversationTargetId())
                        && String.valueOf(((UIConversation) row).getConversationContent()).equals("hello bob")) {
                    // The first matching row decides: one unread message means the single text
                    // arrived unread.
                    return ((UIConversation) row).getUnReadMessageCount() == 1;
                }
            }
            return false;
        }));
    }

    /** Group chat: a member's text reaches the other members. */
    @Test
    public void groupTextReachesTheOtherMembers() throws Exception {
        String bob = login("13700000111", "Bob");
        login("13700000112", "Alice");
        String group = createGroup("Riders", bob);
        ConversationActivity chat = (ConversationActivity) openConversation(Conversation.ConversationType.GROUP, group, "Riders");
        send(chat, "hi riders");

        EventBus.getDefault().register(this);
        login("13700000111", "Bob");
        assertTrue(await(() -> !received.isEmpty()));
        assertEquals(group, received.get(0).getTargetId());
        assertEquals("hi riders", ((TextMessage) received.get(0).getContent()).getContent());
    }

    /** Job 20: "@" in a group chat opens the member picker; the picked member is mentioned in the text the others get. */
    @Test
    public void mentionPickedFromTheMemberListReachesTheGroup() throws Exception {
        String bob = login("13400100001", "Bob");
        login("13400100002", "Alice");
        ConversationActivity chat = (ConversationActivity) openConversation(Conversation.ConversationType.GROUP, createGroup("Riders", bob), "Riders");
        RongExtension bar = find(chat.getWindow().getDecorView(), RongExtension.class);
        // Typing "@" in a group chat opens the member picker as a new activity.
        bar.getInputEditText().append("@");

        MemberRemindActivity picker = (MemberRemindActivity) SocialTestSupport.next(chat);
        assertTrue(await(() -> picker.adapter.getItemCount() > 0));
        for (int i = 0; i < picker.adapter.getItemCount(); i++) {
            Object row = picker.adapter.items.get(i);
            // Skips header or other rows and any member other than Bob.
            if (!(row instanceof ChatListUserItem) || !bob.equals(((ChatListUserItem<?>) row).id)) continue;
            picker.recyclerView.scrollToPosition(i);
            // laidOut makes sure the row scrolled to has a view holder before its view is tapped.
            tapLater(LiveTestSupport.laidOut(picker.recyclerView).findViewHolderForAdapterPosition(i).itemView);
        }
        // Tapping a member closes the picker, so its finishing shows the pick went through.
        assertTrue(picker.isFinishing());
        bar.getInputEditText().append("see you");
        tap(bar, "发送");

        EventBus.getDefault().register(this);
        login("13400100001", "Bob");
        assertTrue(await(() -> !received.isEmpty()));
        // The picked name replaces the bare "@" and is followed by a space, so the appended text
        // yields "@Bob see you".
        assertEquals("@Bob see you", ((TextMessage) received.get(0).getContent()).getContent());
    }

    /** Job 23: the group chat's share panel hands WeChat the group's invitation link. */
    @Test
    public void groupInvitationIsSharedToWechat() throws Exception {
        ConversationActivity chat = groupChat("13400050001", "13400050002");
        shareTo(chat, "微信");

        assertTrue(await(() -> !toWechat.isEmpty()));
        SendMessageToWX.Req req = (SendMessageToWX.Req) toWechat.get(0);
        // The plain WeChat icon sends to a chat session, not to the timeline.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("Riders", req.message.title);
        // The description carries the group name and the member count, 2 for Bob and Alice.
        assertEquals("我加入了Riders，群里有2个人，等你加入", req.message.description);
        String link = ((WXWebpageObject) req.message.mediaObject).webpageUrl;
        // Bracketing the parameters with "&" makes tId match this group's id exactly, not as a
        // prefix of a longer id.
        assertTrue(link, link.startsWith(GlobalContact.shareLinkUrl) && link.contains("&cType=GRPADD&tId=" + chat.targetId + "&"));
    }

    /** Each icon of the share panel shares to its own channel: Moments to WeChat's timeline, QQ and Weibo to theirs. */
    @Test
    public void eachShareIconSharesToItsOwnChannel() throws Exception {
        ConversationActivity chat = groupChat("13400050003", "13400050004");
        shareTo(chat, "朋友圈");
        assertTrue(await(() -> !toWechat.isEmpty()));
        // Moments goes through the same WeChat API but with the timeline scene.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, ((SendMessageToWX.Req) toWechat.get(0)).scene);

        // Neither client is installed here: QQ answers with an error, Weibo is not started.
        shareTo(chat, "QQ");
        assertTrue(await(() -> "分享失败！".equals(ShadowToast.getTextOfLatestToast())));
        shareTo(chat, "微博");
        assertTrue(await(() -> "请安装微博客户端".equals(ShadowToast.getTextOfLatestToast())));
        // QQ and Weibo add no WeChat request, so only the Moments share is recorded.
        assertEquals(1, toWechat.size());
    }

    /** A group name with spaces reaches the invitation link whole, URL-encoded. */
    @Test
    public void aGroupNameWithSpacesStaysWholeInTheInvitationLink() throws Exception {
        toWechat = SocialTestSupport.wechat();
        String bob = login("13400050005", "Bob");
        login("13400050006", "Alice");
        ConversationActivity chat = (ConversationActivity) openConversation(Conversation.ConversationType.GROUP, createGroup("Tom and Jerry", bob), "Tom and Jerry");
        assertTrue(await(() -> chat.inviteText != null));
        shareTo(chat, "微信");

        assertTrue(await(() -> !toWechat.isEmpty()));
        String link = ((WXWebpageObject) ((SendMessageToWX.Req) toWechat.get(0)).message.mediaObject).webpageUrl;
        // Spaces are form-encoded as "+", so the whole name stays one title parameter.
        assertTrue(link, link.contains("&title=Tom+and+Jerry&"));
    }
}
