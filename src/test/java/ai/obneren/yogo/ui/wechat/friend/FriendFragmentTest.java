/*
 * Drives the contacts screen on its friends tab and its groups tab against the test backend.
 * Helpers make two users friends, log one in, create a group and cache the contact and group
 * lists. The test then shows FriendFragment and reads rows straight from its adapter. Rows are
 * tapped by calling onItemClick with the position that row finds, and chats are checked through
 * the URI of the started intent that openedChat picks out. Logins switch the current user, so the
 * order friends, login, createGroup decides who owns the group.
 */
package ai.obneren.yogo.ui.wechat.friend;

import static ai.obneren.yogo.SocialTestSupport.friends;
import static ai.obneren.yogo.SocialTestSupport.createGroup;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static ai.obneren.yogo.WalletTestSupport.show;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ai.obneren.yogo.SocialTestSupport;
import ai.obneren.yogo.ui.profile.ProfileFragment;
import ai.obneren.yogo.ui.wechat.conversation.ConversationActivity;

import android.app.Activity;
import android.content.Intent;

import app.api.UserRepository;
import app.manager.UserManager;

import ai.obneren.yogo.greendao.bean.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Contacts (job 26): a friend's row opens their profile, whose "send message" starts the chat (job 28); a group's row opens its chat. */
@RunWith(RobolectricTestRunner.class)
public class FriendFragmentTest {

    /** The chat the app opened last (through RongIM's conversation link). */
    private static Intent openedChat() throws Exception {
        // A one-element array lets the lambda store the intent, since a captured local must be
        // effectively final.
        Intent[] last = new Intent[1];
        // getNextStartedActivity removes each intent it returns. Intents without URI data, such as
        // the one for the profile screen, are consumed and skipped until a chat link appears.
        await(() -> (last[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && last[0].getData() != null);
        return last[0];
    }

    /** The position of the row showing the name, or -1. */
    private static int row(FriendFragment contacts, String name) {
        // A null list counts as empty, so row returns -1 until the adapter is filled. On the
        // groups tab the same list holds the groups, matched by their names.
        for (int i = 0; contacts.adapter.users != null && i < contacts.adapter.users.size(); i++) {
            if (name.equals(contacts.adapter.users.get(i).getRemarkOrNick())) return i;
        }
        return -1;
    }

    @Test
    public void friendsOpenTheirProfileAndChatAndGroupsTheirChat() throws Exception {
        // pair holds the two users' ids in the order their phones are given.
        String[] pair = friends("13888000021", "Bob", "13888000022", "Alice");
        String bob = pair[0];
        String alice = pair[1];
        login("13888000022", "Alice");
        String group = createGroup("Pals", bob);
        // As the main screen does: contacts and groups are cached for the contacts screen.
        UserRepository.INSTANCE.getContactList().blockingFirst();
        UserRepository.INSTANCE.getGroupList().blockingFirst();

        FriendFragment contacts = show(FriendFragment.class, null);
        // The list's row is tapped through its item listener (fragment_friend.xml leaves the list no room to lay out).
        assertTrue(await(() -> row(contacts, "Bob") >= 0));
        // The view argument is null; only the position found by row is passed.
        contacts.onItemClick(null, row(contacts, "Bob"));
        Activity info = SocialTestSupport.next(contacts.requireActivity());
        ProfileFragment profile = shown(info, ProfileFragment.class);
        // Waits until the profile shows the friend's nick and cl_setNickName is visible before
        // tapping its action.
        assertTrue(await(() -> "Bob".contentEquals(profile.tvNick.getText()) && profile.cl_setNickName.isShown()));
        tap(profile.tvAction);
        Intent chat = openedChat();
        Activity conversation = SocialTestSupport.open(chat);
        assertEquals(ConversationActivity.class, conversation.getClass());
        // The targetId query parameter carries the friend's id, and the path's last segment
        // carries the conversation type.
        assertEquals(bob, chat.getData().getQueryParameter("targetId"));
        assertTrue(chat.getData().getPath().endsWith("/private"));

        contacts.mTabLayout.getTabAt(1).select();
        assertTrue(await(() -> row(contacts, "Pals") >= 0));
        // Keeps more than one second between the friend's row tap and the group's row tap.
        Thread.sleep(1001);
        contacts.onItemClick(null, row(contacts, "Pals"));
        chat = openedChat();
        assertEquals(group, chat.getData().getQueryParameter("targetId"));
        assertTrue(chat.getData().getPath().endsWith("/group"));
    }

    /** A friend's change arriving while the groups tab is shown leaves the groups listed. */
    @Test
    public void aFriendsChangeOnTheGroupsTabKeepsTheGroupsListed() throws Exception {
        String[] pair = friends("13888000031", "Bob", "13888000032", "Alice");
        String bob = pair[0];
        login("13888000032", "Alice");
        createGroup("Pals", bob);
        UserRepository.INSTANCE.getContactList().blockingFirst();
        UserRepository.INSTANCE.getGroupList().blockingFirst();

        FriendFragment contacts = show(FriendFragment.class, null);
        assertTrue(await(() -> row(contacts, "Bob") >= 0));
        contacts.mTabLayout.getTabAt(1).select();
        assertTrue(await(() -> row(contacts, "Pals") >= 0));
        User friend = UserManager.getInstance().findByUserId(bob);
        // getRemarkOrNick prefers the remark over the nick. If the friends list replaced the
        // groups, a row would read "Bobby".
        friend.noteName = "Bobby";
        UserManager.getInstance().saveUser(friend, true);
        // The condition is true from the start, so this call only serves as a pause that lets the
        // save reach the fragment before the rows are read.
        assertTrue(await(() -> true));
        assertTrue(row(contacts, "Pals") >= 0);
        assertEquals(-1, row(contacts, "Bobby"));
    }
}
