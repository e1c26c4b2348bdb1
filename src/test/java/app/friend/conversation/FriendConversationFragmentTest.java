/*
 * Robolectric test that routes a private message from one user to another and opens MainActivity
 * as the recipient. It switches to the third bottom tab and searches that page's ListView for the
 * sender's conversation row. Clicking the row must start ConversationActivity for the sender.
 */
package app.friend.conversation;

import static ai.obneren.yogo.SocialTestSupport.next;
import static ai.obneren.yogo.SocialTestSupport.open;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.find;
import static ai.obneren.yogo.WalletTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.widget.ListView;

import ai.obneren.yogo.MainActivity;
import ai.obneren.yogo.ui.ViewPagerFragment;
import ai.obneren.yogo.ui.wechat.conversation.ConversationActivity;

import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The main screen's conversation list tab. */
@RunWith(RobolectricTestRunner.class)
public class FriendConversationFragmentTest {

    /** Job 18: another user's message shows as a row, and tapping the row opens the chat with that user. */
    @Test
    public void tappingAConversationRowOpensTheChatWithItsUser() throws Exception {
        String alice = login("13400090001", "Alice");
        // Bob logs in last, so he is the recipient and the session MainActivity opens for.
        String bob = login("13400090002", "Bob");
        // The message is sent from Alice to Bob, so it lands in Bob's private conversation with
        // Alice.
        RongIMClient.routeMessage(alice, Conversation.ConversationType.PRIVATE, bob, TextMessage.obtain("ride?"));
        // Location permissions are granted before MainActivity starts, so it starts with them
        // already held.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = (MainActivity) open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertTrue(await(() -> main.findFragment(ViewPagerFragment.class) != null) || await(() -> main.findFragment(ViewPagerFragment.class) != null));
        // Index 2 selects the conversation tab; pages.get(2) below reads the same page.
        main.mBottomBar.onTabSelected(2, null);
        ListView list = find(main.findFragment(ViewPagerFragment.class).pages.get(2).getView(), ListView.class);
        // An array so the lambda can store the found position; -1 means not found yet.
        int[] row = {-1};
        // The whole list is rescanned on each poll because it fills asynchronously; if several
        // rows match, the last one wins.
        assertTrue(await(() -> {
            for (int i = 0; i < list.getCount(); i++) {
                Object item = list.getItemAtPosition(i);
                if (item instanceof UIConversation && alice.equals(((UIConversation) item).getConversationTargetId())) row[0] = i;
            }
            return row[0] >= 0;
        }));
        // The click goes by the found position.
        list.performItemClick(null, row[0], 0);
        // next returns the activity that main started.
        ConversationActivity chat = (ConversationActivity) next(main);
        assertEquals(alice, chat.targetId);
    }
}
