/*
 * Covers the IM blacklist from both ends. In the first test Bob blocks Alice with the switch on
 * her profile settings. Alice's message is then checked not to reach him, and removing her from
 * Bob's blacklist screen lets a later message through. Delivery is counted by registering this
 * test object on the process-wide EventBus just before Bob signs in, so only messages arriving on
 * his side are counted. The second test blocks a user straight through the repository while the
 * blacklist is open, then checks the list reloads and hides its empty tip.
 */
package ai.obneren.yogo.ui.settings;

import static ai.obneren.yogo.SocialTestSupport.friends;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.dialog;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static ai.obneren.yogo.WalletTestSupport.find;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.show;
import static ai.obneren.yogo.SocialTestSupport.openConversation;
import static ai.obneren.yogo.SocialTestSupport.send;
import static ai.obneren.yogo.SocialTestSupport.tapLater;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;


import ai.obneren.yogo.ui.liveroom.message.event.NewMessageEvent;
import ai.obneren.yogo.ui.profile.ProfileSettingFragment;

import app.api.UserRepository;
import app.ui.dialog.BottomConfirmDialog;

import androidx.fragment.app.UniversalEvent;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Blocking a friend from the contact's settings, what the blocked user can still do, and unblocking from the blacklist. */
@RunWith(RobolectricTestRunner.class)
public class BlacklistFragmentTest {
    /**
     * Number of messages delivered while this object is registered. It is never reset, so the
     * later checks read a running total.
     */
    private int received;

    @Subscribe
    public void onNewMessages(NewMessageEvent event) {
        // Adds every message in the event, not one per event, so a batch of two counts as 2.
        received += event.getMessageList().size();
    }

    @After
    public void tearDown() {
        // The default EventBus outlives the test, so a still-registered instance would keep
        // counting messages from later tests.
        EventBus.getDefault().unregister(this);
    }

    /** Whether the signed-in user's IM blacklist holds the user. */
    private static boolean blocked(String userId) {
        // An array lets the anonymous callback write the result.
        boolean[] in = {false};
        RongIM.getInstance().getBlacklistStatus(userId, new RongIMClient.ResultCallback<RongIMClient.BlacklistStatus>() {
            @Override
            public void onSuccess(RongIMClient.BlacklistStatus status) {
                in[0] = status == RongIMClient.BlacklistStatus.IN_BLACK_LIST;
            }

            @Override
            public void onError(RongIMClient.ErrorCode code) {
            }
        });
        // in[0] is read right after the call, so it is true only if onSuccess ran before
        // getBlacklistStatus returned. An error leaves it false, and await polls again.
        return in[0];
    }

    @Test
    public void blockedFriendCannotMessageUntilRemovedFromTheBlacklist() throws Exception {
        String[] pair = friends("13700000601", "Bob", "13700000602", "Alice");
        String bob = pair[0];
        String alice = pair[1];

        // Bob blocks Alice with the switch on her settings page and confirms.
        Bundle args = new Bundle();
        args.putString("USER_ID", alice);
        ProfileSettingFragment page = show(ProfileSettingFragment.class, args);
        Activity settings = page.requireActivity();
        assertTrue(await(() -> find(settings.getWindow().getDecorView(), CompoundButton.class) != null));
        // tapLater is used for the switch and the confirm button because the dialog must be
        // fetched between the two taps.
        tapLater(find(settings.getWindow().getDecorView(), CompoundButton.class));
        BottomConfirmDialog confirm = dialog(page.getParentFragmentManager(), "BLACK_LIST_DIALOG");
        tapLater(confirm.confirmView);

        // Bob is still signed in here, so this checks Bob's blacklist for Alice.
        assertTrue(await(() -> blocked(alice)));

        // Blocked: Alice's message does not reach Bob.
        login("13700000602", "Alice");
        assertTrue(await(() -> true));
        send(openConversation(Conversation.ConversationType.PRIVATE, bob, "Bob"), "are you there");
        // Registered after Alice's send and before Bob signs in, so nothing raised while Alice is
        // signed in is counted.
        EventBus.getDefault().register(this);
        login("13700000601", "Bob");
        // Zero after Bob signs in shows the message sent while Alice was blocked did not reach
        // him.
        assertEquals(0, received);

        // Bob's blacklist shows Alice; removing her lets her messages through again.
        Activity blacklist = show(BlacklistFragment.class, null).requireActivity();
        // The blacklist screen loads asynchronously; its rendered text must name Alice before the
        // remove button exists to tap.
        assertTrue(await(() -> ai.obneren.yogo.YogoTestSupport.describe(blacklist).contains("Alice")));
        tap(blacklist.getWindow().getDecorView(), "移除");
        await(() -> true);
        login("13700000602", "Alice");
        send(openConversation(Conversation.ConversationType.PRIVATE, bob, "Bob"), "back again");
        login("13700000601", "Bob");
        // The count is cumulative. Exactly 1 means "back again" arrived while the blocked "are you
        // there" still did not.
        assertTrue(await(() -> received == 1));
    }

    /** The blacklist opened empty, then a user blocked: the reloaded list shows them and the empty tip goes. */
    @Test
    public void theEmptyTipGoesOnceABlockedUserIsListed() throws Exception {
        String[] pair = friends("13700000611", "Bob", "13700000612", "Alice");
        String alice = pair[1];
        login("13700000611", "Bob");

        BlacklistFragment list = show(BlacklistFragment.class, null);
        // Signed in as Bob with no one blocked, the empty tip must be visible before the block is
        // made.
        assertTrue(await(() -> list.mEmptyTip.getVisibility() == View.VISIBLE));
        // The block goes through the repository rather than the screen, so the open list does not
        // yet know about it.
        UserRepository.INSTANCE.setContactEnabled(alice, 1).blockingAwait();
        // Posting this event is what makes the already open blacklist reload.
        EventBus.getDefault().post(new UniversalEvent(30));
        assertTrue(await(() -> ai.obneren.yogo.YogoTestSupport.describe(list.requireActivity()).contains("Alice")));
        // Checked once Alice is listed, so the tip must have been hidden as part of the reload.
        assertEquals(View.GONE, list.mEmptyTip.getVisibility());
    }
}
