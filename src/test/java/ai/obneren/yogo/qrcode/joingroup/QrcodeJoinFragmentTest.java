/*
 * Opens the join page the way a scanned group code does: EmptyActivity.start is called from a bare
 * activity with the fragment class and a bundle holding the room id and group name, and then the
 * started page is built. The first test has one user create a group and a second user join it. The
 * page must finish and open that group's conversation, and the backend's member list must include
 * the joiner. The second test passes an unknown room id and expects the tip view to show the
 * failure text.
 */
package ai.obneren.yogo.qrcode.joingroup;

import static ai.obneren.yogo.SocialTestSupport.createGroup;
import static ai.obneren.yogo.SocialTestSupport.next;
import static ai.obneren.yogo.SocialTestSupport.tapLater;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.GlobalContact;

import ai.obneren.yogo.R;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.ui.settings.EmptyActivity;
import ai.obneren.yogo.ui.wechat.conversation.ConversationActivity;

import app.api.UserRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

/** Joining a group from its scanned QR code. */
@RunWith(RobolectricTestRunner.class)
public class QrcodeJoinFragmentTest {
    @Test
    public void joiningMakesTheScannerAMemberAndOpensTheGroupChat() throws Exception {
        login("13600000701", "Alice");
        // The group is created while the first login is current; the next login makes the second
        // user the one who taps join.
        String group = createGroup("Scanners");
        String bob = login("13600000702", "Bob");

        Bundle args = new Bundle();
        args.putString("CHAT_ROOM_ID", group);
        args.putString(GlobalContact.GROUP_NAME, "Scanners");
        // A bare Activity serves as the scanner; only the intent it starts is used.
        Activity scanner = Robolectric.buildActivity(Activity.class).setup().get();
        EmptyActivity.start(scanner, QrcodeJoinFragment.class, args);
        Activity page = next(scanner);
        tapLater(page.findViewById(R.id.tv_join_group));
        // The page finishes before the chat opens, and the chat intent is then read from the page,
        // not from the scanner.
        assertTrue(await(page::isFinishing));
        ConversationActivity chat = (ConversationActivity) next(page);
        assertEquals(group, chat.targetId);
        boolean member = false;
        // Takes the first emission of the backend query. The flag is ORed, so the check holds
        // wherever the joiner appears in the list.
        for (User user : UserRepository.INSTANCE.getGroupMembers(group).blockingFirst().getGroupMemberList()) {
            member |= bob.equals(user.userId);
        }
        assertTrue(member);
    }

    /** A code whose group no longer exists: the join fails and the page says so. */
    @Test
    public void aFailedJoinShowsTheFailure() throws Exception {
        login("13600000703", "Carl");
        Bundle args = new Bundle();
        args.putString("CHAT_ROOM_ID", "no-such-group");
        args.putString(GlobalContact.GROUP_NAME, "Gone");
        Activity scanner = Robolectric.buildActivity(Activity.class).setup().get();
        EmptyActivity.start(scanner, QrcodeJoinFragment.class, args);
        Activity page = next(scanner);
        tapLater(page.findViewById(R.id.tv_join_group));
        // isShown requires the view and all its ancestors to be visible, so the wait ends only
        // when the tip is really on screen.
        assertTrue(await(() -> page.findViewById(R.id.tv_scan_tip).isShown()));
        assertEquals("加入群组失败", ((TextView) page.findViewById(R.id.tv_scan_tip)).getText().toString());
    }
}
