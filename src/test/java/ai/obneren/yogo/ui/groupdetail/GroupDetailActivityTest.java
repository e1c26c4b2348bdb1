/*
 * Tests GroupDetailActivity opened for a group conversation, with users made by login and groups
 * by createGroup. In every test the group is made by the user logged in at that point, with the
 * listed ids as members. Helpers read state back from UserRepository (the signed-in user's groups
 * and a group's members) and from RongIMClient history. They also drive the member grid, answer
 * the member picker and confirm dialogs. Every server-backed outcome is polled with await rather
 * than read once. The owner test calls the view model directly to see a member's removal refused.
 */
package ai.obneren.yogo.ui.groupdetail;

import static ai.obneren.yogo.SocialTestSupport.createGroup;
import static ai.obneren.yogo.SocialTestSupport.next;
import static ai.obneren.yogo.SocialTestSupport.open;
import static ai.obneren.yogo.SocialTestSupport.tapLater;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.find;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.shows;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import ai.obneren.yogo.R;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.modal.GroupInfo;
import ai.obneren.yogo.ui.rename.ReNameActivity;

import app.api.UserRepository;
import app.model.ResourceStatus;

import io.rong.imlib.RongCommonDefine;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** A group's detail screen: its settings, members, name, history and leaving; the owner's rights. */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailActivityTest {

    /**
     * Opens the detail screen for the group and waits until memberAdapter exists, so callers can
     * use the member grid at once.
     */
    private static GroupDetailActivity details(String groupId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class)
                .putExtra("target_id", groupId).putExtra("conversation_type", Conversation.ConversationType.GROUP);
        GroupDetailActivity details = (GroupDetailActivity) open(intent);
        assertTrue(await(() -> details.memberAdapter != null));
        return details;
    }

    /**
     * Finds the signed-in user's entry for the group in the repository's group list, or returns
     * null when the user is not in it; the quit test relies on that null.
     */
    private static GroupInfo mine(String groupId) {
        for (GroupInfo group : UserRepository.INSTANCE.getGroupList().blockingFirst()) {
            if (groupId.equals(group.id)) return group;
        }
        return null;
    }

    /**
     * Returns the member ids the repository reports for the group at the time of the call; callers
     * poll it inside await.
     */
    private static List<String> members(String groupId) {
        List<String> ids = new ArrayList<>();
        for (User user : UserRepository.INSTANCE.getGroupMembers(groupId).blockingFirst().getGroupMemberList()) ids.add(user.userId);
        return ids;
    }

    /** Taps the member grid's action cell ("邀请" or "移除") and answers the picker it opens with the ids. */
    private static void pickMembers(GroupDetailActivity details, String action, String... ids) throws Exception {
        // Each cell that shows the action text gets its ImageView tapped; getView with a null
        // convertView builds a new cell for position i against groupMember.
        for (int i = 0; i < details.memberAdapter.getCount(); i++) {
            View cell = details.memberAdapter.getView(i, null, details.groupMember);
            if (shows(cell, action)) tapLater(find(cell, ImageView.class));
        }
        // Answers the picker that the tap started as if the user had chosen the ids: RESULT_OK
        // with them under "id_list".
        Intent picker = Shadows.shadowOf(details).getNextStartedActivity();
        Shadows.shadowOf(details).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("id_list", new ArrayList<>(Arrays.asList(ids))));
    }

    /** Taps the action of the bottom dialog the screen shows. */
    private static void confirm(GroupDetailActivity details, int text) throws Exception {
        // Taps the given text in every DialogFragment currently in the fragment manager.
        for (Fragment fragment : details.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) tap(((DialogFragment) fragment).getDialog().getWindow().getDecorView(), details.getString(text));
        }
    }

    /** The text messages of the group chat in the signed-in user's history. */
    private static int texts(String groupId) {
        // -1 means no answer yet. onSuccess replaces it with the count, while onError leaves it at
        // -1, which the caller's comparison then sees.
        int[] count = {-1};
        // Asks for up to 50 messages of the group conversation; only those whose content is a
        // TextMessage are counted.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, groupId, null, 0, 50,
                RongCommonDefine.GetMessageDirection.FRONT, new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        int n = 0;
                        for (Message m : messages) if (m.getContent() instanceof TextMessage) n++;
                        count[0] = n;
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode code) {
                    }
                });
        // InterruptedException is wrapped so that texts declares no checked exception and can be
        // called inside the tests' await conditions.
        try {
            await(() -> count[0] >= 0);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return count[0];
    }

    /**
     * A 360 by 720 dp screen at xhdpi, so the quit button's visibility is checked on a phone-sized
     * layout.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void showsTheGroupAndKeepsItsSavedToContactsSetting() throws Exception {
        String bob = login("13600000611", "Bob");
        login("13600000612", "Alice");
        // Alice creates the group with Bob, which gives the two members asserted below.
        String group = createGroup("Club", bob);
        GroupDetailActivity details = details(group);
        assertEquals("Club", details.groupName.getText().toString());
        assertEquals(2, details.memberAdapter.users.size());
        // On a phone's screen the owner sees 删除并退出 whole
        Rect at = new Rect();
        // A visible rect that matches the view's full, non-zero height means no part of 删除并退出 is
        // clipped off the screen.
        assertTrue(await(() -> details.quitGroup.getGlobalVisibleRect(at) && at.height() == details.quitGroup.getHeight() && at.height() > 0));
        // The rows that rename, show the QR code and report the group read as such; the name is in the rename row
        assertTrue(shows(details.findViewById(R.id.rename), "群聊名称") && shows(details.findViewById(R.id.rename), "Club"));
        assertTrue(shows(details.findViewById(R.id.qrcode), "群聊二维码") && shows(details.findViewById(R.id.complaint_tv), "投诉"));
        assertFalse(details.isToContact.switchView.isChecked());
        // Turns the saved-to-contacts switch on; the screen is then finished and reopened, so the
        // checked state must come from what was stored.
        tap(details.isToContact.switchView);
        details.finish();

        GroupDetailActivity again = details(group);
        assertTrue(await(() -> again.isToContact.switchView.isChecked()));
    }

    @Test
    public void invitedMembersJoinAndRemovedMembersLeave() throws Exception {
        String bob = login("13600000621", "Bob");
        String carol = login("13600000622", "Carol");
        login("13600000623", "Alice");
        String group = createGroup("Crew", bob);
        GroupDetailActivity details = details(group);
        // Alice, the owner, invites Carol and then removes Bob, both through the same picker path.
        pickMembers(details, "邀请", carol);
        assertTrue(await(() -> members(group).contains(carol)));
        pickMembers(details, "移除", bob);
        assertTrue(await(() -> !members(group).contains(bob)));
    }

    @Test
    public void severalMembersAreCreatedInvitedAndRemovedAtOnce() throws Exception {
        String bob = login("13600000661", "Bob");
        String carol = login("13600000662", "Carol");
        String dave = login("13600000663", "Dave");
        String erin = login("13600000664", "Erin");
        login("13600000665", "Alice");
        // The group starts with two members, checked before any picker is used, so the picker
        // calls below each act on several ids at once.
        String group = createGroup("Many", bob, carol);
        assertTrue(members(group).containsAll(Arrays.asList(bob, carol)));
        GroupDetailActivity details = details(group);
        pickMembers(details, "邀请", dave, erin);
        assertTrue(await(() -> members(group).containsAll(Arrays.asList(dave, erin))));
        pickMembers(details, "移除", bob, carol);
        assertTrue(await(() -> !members(group).contains(bob) && !members(group).contains(carol)));
    }

    @Test
    public void savedToContactsTurnsOffAgain() throws Exception {
        String bob = login("13600000671", "Bob");
        login("13600000672", "Alice");
        String group = createGroup("Toggle", bob);
        // Turns the setting on from one screen, then reopens the screen to confirm it was stored
        // before turning it off again.
        tap(details(group).isToContact.switchView);
        GroupDetailActivity saved = details(group);
        assertTrue(await(() -> saved.isToContact.switchView.isChecked()));
        tap(saved.isToContact.switchView);
        assertTrue(await(() -> saved.viewModel.removeFromContactResult.getValue() != null
                && saved.viewModel.removeFromContactResult.getValue().status == ResourceStatus.SUCCESS));
        GroupDetailActivity again = details(group);
        // Waits until the reopened screen has loaded the stored setting. The switch starts
        // unchecked, so checking it before the load would prove nothing.
        assertTrue(await(() -> again.viewModel.getSaveContract().getValue() != null && again.viewModel.getSaveContract().getValue().data != null));
        assertFalse(again.isToContact.switchView.isChecked());
    }

    @Test
    public void renamingOnTheNameScreenRenamesTheGroup() throws Exception {
        String bob = login("13600000631", "Bob");
        login("13600000632", "Alice");
        String group = createGroup("Old", bob);
        GroupDetailActivity details = details(group);
        // tapLater lets the rename screen start so that next can return it; the form is prefilled
        // with the current name.
        tapLater(details.findViewById(R.id.rename));
        ReNameActivity form = (ReNameActivity) next(details);
        assertEquals("Old", form.et_group_name.getText().toString());
        form.et_group_name.setText("New");
        tap(form.getWindow().getDecorView(), "保存");
        // Saving starts a new detail screen and finishes the old one; the new name is checked both
        // in the repository and on the new screen.
        GroupDetailActivity renamed = (GroupDetailActivity) next(form);
        assertTrue(details.isFinishing());
        assertTrue(await(() -> "New".equals(mine(group).name)));
        assertTrue(await(() -> "New".contentEquals(renamed.groupName.getText())));
    }

    @Test
    public void clearingEmptiesTheHistoryAndQuittingLeavesTheGroup() throws Exception {
        String bob = login("13600000641", "Bob");
        String alice = login("13600000642", "Alice");
        String group = createGroup("Quitters", bob);
        // Bob signs in again so that the history and the quitting below are his; the text is
        // routed as if Alice had sent it to the group.
        login("13600000641", "Bob");
        RongIMClient.routeMessage(alice, Conversation.ConversationType.GROUP, group, TextMessage.obtain("hello"));
        assertTrue(await(() -> texts(group) == 1));
        GroupDetailActivity details = details(group);
        // Each of the two buttons is followed by confirming its bottom dialog with the matching
        // string resource.
        tapLater(details.cleanMessage);
        confirm(details, R.string.clear_chat_history);
        assertTrue(await(() -> texts(group) == 0));

        tapLater(details.quitGroup);
        confirm(details, R.string.exit_group);
        assertTrue(await(details::isFinishing));
        // Once Bob has quit, the group is gone from his list, so mine returns null.
        assertEquals(null, mine(group));
    }

    /** Only the owner gets the remove cell, and the server refuses a member's removal. */
    @Test
    public void onlyTheOwnerRemovesMembers() throws Exception {
        String bob = login("13600000651", "Bob");
        String alice = login("13600000652", "Alice");
        String group = createGroup("Owned", bob);
        // Opened as Alice, the owner, the member grid shows the remove cell.
        assertTrue(shows(details(group).groupMember, "移除"));

        login("13600000651", "Bob");
        GroupDetailActivity asMember = details(group);
        assertFalse(shows(asMember.groupMember, "移除"));
        // The member, who has no remove cell, calls the removal on the view model directly; the
        // result must come back as ERROR with Alice still a member.
        asMember.viewModel.removeGroupMember(new ArrayList<>(Arrays.asList(alice)));
        assertTrue(await(() -> asMember.viewModel.removeGroupMemberResult.getValue() != null
                && asMember.viewModel.removeGroupMemberResult.getValue().status == ResourceStatus.ERROR));
        assertTrue(members(group).contains(alice));
    }
}
