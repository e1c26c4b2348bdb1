/*
 * Robolectric tests in which one user changes a group through GroupDetailActivity's view model;
 * the affected member then logs in and the test checks what the app did with the resulting IM
 * notice. The effects checked are events posted on the default EventBus or an update to
 * GroupManager's cached group. The test instance subscribes to the bus only after the change is
 * made, so its lists gather only events delivered to the member's later session, and tearDown
 * unregisters it. The last test builds a system command message by hand and passes it straight to
 * RongMessageListener.
 */
package app.chat;

import static ai.obneren.yogo.SocialTestSupport.createGroup;
import static ai.obneren.yogo.SocialTestSupport.open;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Toast;

import android.content.Intent;

import ai.obneren.yogo.ui.groupdetail.GroupDetailActivity;

import app.manager.GroupManager;
import app.util.TaskToast;
import app.model.ResourceStatus;
import app.ws.message.WsGroupMemberAddedEvent;
import app.ws.message.WsGroupMemberKickedEvent;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.CommandMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** IM notices the app receives and acts on. */
@RunWith(RobolectricTestRunner.class)
public class RongMessageListenerTest {
    /**
     * Filled by onAdded as events arrive; tests poll it with await rather than reading it once.
     */
    private final List<WsGroupMemberAddedEvent> added = new ArrayList<>();
    private final List<WsGroupMemberKickedEvent> kicked = new ArrayList<>();

    /**
     * No thread mode is given, so EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    public void onAdded(WsGroupMemberAddedEvent event) {
        added.add(event);
    }

    @Subscribe
    public void onKicked(WsGroupMemberKickedEvent event) {
        kicked.add(event);
    }

    /** Alice's group with Bob, its detail screen open. */
    private static GroupDetailActivity details(String group) throws Exception {
        // The extras name the group and mark the conversation as a group chat; open returns the
        // started activity, cast back to its type.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class)
                .putExtra("target_id", group).putExtra("conversation_type", Conversation.ConversationType.GROUP);
        return (GroupDetailActivity) open(intent);
    }

    /**
     * Runs after each test so a finished test's instance stops receiving bus events.
     */
    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /** Job 21: a member added to a group gets the group's notice: the app tells its group session and keeps the group. */
    @Test
    public void addedMemberIsToldAndKeepsTheGroup() throws Exception {
        // Each login returns that user's id and makes the user current, so Alice, logged in last,
        // is the one acting on the group below.
        String bob = login("13400090011", "Bob");
        String carol = login("13400090012", "Carol");
        String alice = login("13400090013", "Alice");
        // The current user creates the group with Bob, so it starts with two members.
        String group = createGroup("Crew", bob);
        GroupDetailActivity details = details(group);
        // Passes a list holding only Carol's id; the result LiveData reaches SUCCESS once the
        // change is accepted.
        details.viewModel.addGroupMember(new ArrayList<>(Collections.singletonList(carol)));
        assertTrue(await(() -> details.viewModel.addGroupMemberResult.getValue() != null
                && details.viewModel.addGroupMemberResult.getValue().status == ResourceStatus.SUCCESS));

        // Registered only now, so only events reaching Carol's coming session fill the lists.
        EventBus.getDefault().register(this);
        // Logging in as Carol again makes her the current session, the one that should receive the
        // group notice.
        login("13400090012", "Carol");
        assertTrue(await(() -> !added.isEmpty()));
        // The event must carry the group id, the adder (Alice) and the added member (Carol), in
        // that order; the comparison relies on the event's equals.
        assertEquals(new WsGroupMemberAddedEvent(group, alice, carol), added.get(0));
        // Two starting members plus Carol give 3; await polls because the cache is filled
        // asynchronously.
        assertTrue(await(() -> GroupManager.getInstance().findByGroupId(group) != null
                && GroupManager.getInstance().findByGroupId(group).getMemberNum() == 3));
    }

    /** A member removed from a group is told, with who removed whom. */
    @Test
    public void removedMemberIsTold() throws Exception {
        String bob = login("13400090021", "Bob");
        String alice = login("13400090022", "Alice");
        String group = createGroup("Gone", bob);
        GroupDetailActivity details = details(group);
        // Alice removes Bob, the only other member.
        details.viewModel.removeGroupMember(new ArrayList<>(Collections.singletonList(bob)));
        assertTrue(await(() -> details.viewModel.removeGroupMemberResult.getValue() != null
                && details.viewModel.removeGroupMemberResult.getValue().status == ResourceStatus.SUCCESS));

        EventBus.getDefault().register(this);
        // Bob's session is the one expected to receive the removal notice.
        login("13400090021", "Bob");
        assertTrue(await(() -> !kicked.isEmpty()));
        // The fields are group id, remover (Alice), removed member (Bob).
        assertEquals(new WsGroupMemberKickedEvent(group, alice, bob), kicked.get(0));
    }

    /** A group renamed by another member is stored under its new name. */
    @Test
    public void renamedGroupIsStoredUnderItsNewName() throws Exception {
        String bob = login("13400090031", "Bob");
        login("13400090032", "Alice");
        String group = createGroup("Old", bob);
        GroupDetailActivity details = details(group);
        details.viewModel.renameGroupName("New");
        assertTrue(await(() -> details.viewModel.renameGroupResult.getValue() != null
                && details.viewModel.renameGroupResult.getValue().status == ResourceStatus.SUCCESS));

        // Bob did not rename the group; after he logs back in, his session must still store it
        // under the new name.
        login("13400090031", "Bob");
        assertTrue(await(() -> GroupManager.getInstance().findByGroupId(group) != null
                && "New".equals(GroupManager.getInstance().findByGroupId(group).getGroupName())));
    }

    /** A finished task's notice while the app has no running task (in the background) shows the task toast. */
    @Test
    public void taskNoticeWithNoRunningTaskShowsTheTaskToast() {
        // A system-conversation command named DU:TaskMsg whose JSON body gives a task name, a type
        // and a coin amount.
        Message notice = Message.obtain("system", Conversation.ConversationType.SYSTEM,
                CommandMessage.obtain("DU:TaskMsg", "{\"taskName\":\"签到\",\"type\":1,\"goldCoin\":5}"));
        // Delivered straight to the listener rather than through the IM client, with no task
        // running.
        new RongMessageListener(ImManager.getInstance(), RuntimeEnvironment.getApplication()).onReceived(notice, 0);
        // ShadowToast records the most recent toast, so the check is that the listener chose the
        // TaskToast rather than a plain toast.
        Toast toast = ShadowToast.getLatestToast();
        assertTrue(toast instanceof TaskToast);
    }
}
