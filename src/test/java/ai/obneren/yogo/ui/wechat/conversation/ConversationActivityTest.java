package ai.obneren.yogo.ui.wechat.conversation;

import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.find;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.SocialTestSupport.createGroup;
import static ai.obneren.yogo.SocialTestSupport.openConversation;
import static ai.obneren.yogo.SocialTestSupport.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import ai.obneren.yogo.MainActivity;
import ai.obneren.yogo.SocialTestSupport;
import ai.obneren.yogo.ui.ViewPagerFragment;
import ai.obneren.yogo.ui.liveroom.message.event.NewMessageEvent;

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

/** Chats between two users of the process, through the conversation screen and the main screen's list. */
@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest {
    private final List<Message> received = new ArrayList<>();

    @Subscribe
    public void onNewMessages(NewMessageEvent event) {
        received.addAll(event.getMessageList());
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /** Issue 5: a text sent in a private chat reaches the other user's listener and conversation list. */
    @Test
    public void privateTextReachesTheOtherUsersListenerAndConversationList() throws Exception {
        String bob = login("13700000101", "Bob");
        String alice = login("13700000102", "Alice");
        Activity chat = openConversation(Conversation.ConversationType.PRIVATE, bob, "Bob");
        assertTrue(chat instanceof ConversationActivity);
        send(chat, "hello bob");

        EventBus.getDefault().register(this);
        login("13700000101", "Bob");
        assertTrue(await(() -> !received.isEmpty()));
        assertEquals("hello bob", ((TextMessage) received.get(0).getContent()).getContent());

        // Bob has let the app use his location, which the main screen asks for.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = (MainActivity) SocialTestSupport.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The main screen shows its tabs once the IM has connected and the chat data is cached.
        assertTrue(await(() -> main.findFragment(ViewPagerFragment.class) != null) || await(() -> main.findFragment(ViewPagerFragment.class) != null));
        main.mBottomBar.onTabSelected(2, null);
        ListView list = find(main.findFragment(ViewPagerFragment.class).pages.get(2).getView(), ListView.class);
        assertTrue(await(() -> {
            for (int i = 0; i < list.getCount(); i++) {
                Object row = list.getItemAtPosition(i);
                if (row instanceof UIConversation && alice.equals(((UIConversation) row).getConversationTargetId())
                        && String.valueOf(((UIConversation) row).getConversationContent()).equals("hello bob")) {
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
}
