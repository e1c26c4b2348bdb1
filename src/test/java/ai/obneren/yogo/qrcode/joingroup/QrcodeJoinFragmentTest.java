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
        String group = createGroup("Scanners");
        String bob = login("13600000702", "Bob");

        Bundle args = new Bundle();
        args.putString("CHAT_ROOM_ID", group);
        args.putString(GlobalContact.GROUP_NAME, "Scanners");
        Activity scanner = Robolectric.buildActivity(Activity.class).setup().get();
        EmptyActivity.start4(scanner, QrcodeJoinFragment.class, args);
        Activity page = next(scanner);
        tapLater(page.findViewById(R.id.tv_join_group));
        assertTrue(await(page::isFinishing));
        ConversationActivity chat = (ConversationActivity) next(page);
        assertEquals(group, chat.targetId);
        boolean member = false;
        for (User user : UserRepository.INSTANCE.getGroupMembers(group).blockingFirst().getGroupMemberList()) {
            member |= bob.equals(user.userId);
        }
        assertTrue(member);
    }
}
