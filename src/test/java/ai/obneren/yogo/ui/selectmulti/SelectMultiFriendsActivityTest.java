/*
 * Drives group creation end to end through the screens, then checks the result from the other
 * member's account. The first test signs in as Alice, picks Bob on the multi-select list and
 * continues to the naming form. It saves a name and follows each started activity into the group
 * chat, then switches to Bob and reads his group list from the repository. The second test clears
 * the cached member list before opening the picker in its add-member mode, and expects friends to
 * be offered anyway.
 */
package ai.obneren.yogo.ui.selectmulti;

import static ai.obneren.yogo.SocialTestSupport.friends;
import static ai.obneren.yogo.SocialTestSupport.next;
import static ai.obneren.yogo.SocialTestSupport.open;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.shows;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import ai.obneren.yogo.YogoApplication;
import ai.obneren.yogo.modal.GroupInfo;
import ai.obneren.yogo.ui.rename.ReNameActivity;
import ai.obneren.yogo.ui.wechat.conversation.ConversationActivity;

import app.api.UserRepository;

import io.rong.imlib.model.Conversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Creating a group: friends picked on the list, the group named, its chat opened. */
@RunWith(RobolectricTestRunner.class)
public class SelectMultiFriendsActivityTest {
    @Test
    public void pickedFriendsAndANameMakeAGroupWhoseChatOpens() throws Exception {
        // friends makes the two phone numbers friends and returns two ids, read here as Bob's and
        // then Alice's.
        String[] pair = friends("13600000601", "Bob", "13600000602", "Alice");
        String bob = pair[0];
        String alice = pair[1];
        login("13600000602", "Alice");

        SelectMultiFriendsActivity pick = (SelectMultiFriendsActivity) open(
                new Intent(RuntimeEnvironment.getApplication(), SelectMultiFriendsActivity.class).putExtra("from_id", ""));
        View list = pick.getWindow().getDecorView();
        // The list fills asynchronously, so the test waits for Bob's row to appear before tapping
        // it.
        assertTrue(await(() -> shows(list, "Bob")));
        tap(list, "Bob");
        tap(pick.rightText);
        // next returns the activity that pick started, which here is the naming form.
        ReNameActivity form = (ReNameActivity) next(pick);
        form.et_group_name.setText("Riders");
        tap(form.getWindow().getDecorView(), "保存");
        // The form must be finishing before the chat it started is fetched, so the group exists on
        // the backend by the time it is checked.
        assertTrue(await(form::isFinishing));
        ConversationActivity chat = (ConversationActivity) next(form);
        assertEquals(Conversation.ConversationType.GROUP, chat.conversationType);
        assertEquals("Riders", chat.mTitle.getText().toString());

        login("13600000601", "Bob");
        // Signing in as Bob reads the group from the other member's side. The first entry of his
        // list is expected to be the new group, with the chat's target id and the saved name.
        GroupInfo group = UserRepository.INSTANCE.getGroupList().blockingFirst().get(0);
        assertEquals(chat.targetId, group.id);
        assertEquals("Riders", group.name);
    }

    @Test
    public void addingMembersWithNoMemberListOffersEveryFriend() throws Exception {
        friends("13600000603", "Carol", "13600000604", "Dave");
        login("13600000604", "Dave");
        UserRepository.INSTANCE.getContactList().blockingFirst(); // as the contacts tab caches them
        // The group's members are not loaded, as after the app restarted.
        YogoApplication.users = null;

        SelectMultiFriendsActivity pick = (SelectMultiFriendsActivity) open(
                new Intent(RuntimeEnvironment.getApplication(), SelectMultiFriendsActivity.class).putExtra("from_id", "add_member"));
        // Carol appearing shows the picker falls back to the contacts cached above when no member
        // list is loaded.
        assertTrue(await(() -> shows(pick.getWindow().getDecorView(), "Carol")));
    }
}
