/*
 * Drives friend requests through the screens themselves. Each test logs in several users, shows
 * ApplyFriendFragment for a target and taps its finish button as the last user logged in. It then
 * logs back in as the target and opens AddNewFriendActivity to see the request. The second test
 * also registers itself on the default EventBus to count WsFriendApplyMessage events, taps "通过" on
 * the request row and polls the contact list for the sender. Outcomes arrive after the taps, so
 * each check goes through await.
 */
package ai.obneren.yogo.ui.friend;

import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.show;
import static ai.obneren.yogo.SocialTestSupport.open;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.im.ws.friend.WsFriendApplyMessage;

import app.api.UserRepository;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Friend requests between two users: sent from the request form, accepted under new friends. */
@RunWith(RobolectricTestRunner.class)
public class ApplyFriendFragmentTest {
    /**
     * Counts the WsFriendApplyMessage events received while this test is registered; the await
     * condition in the second test reads it.
     */
    private int applies;

    @Subscribe
    public void onFriendApply(WsFriendApplyMessage message) {
        applies++;
    }

    @After
    public void tearDown() {
        // Runs after every test, including the first one, which never registers, so that no test
        // instance stays subscribed to later events.
        EventBus.getDefault().unregister(this);
    }

    /** A request form for another user opened meanwhile doesn't turn the first form's request to that user. */
    @Test
    public void requestGoesToTheFormsOwnUserWhenAnotherFormWasOpened() throws Exception {
        String bob = login("13700000203", "Bob");
        String carol = login("13700000204", "Carol");
        login("13700000205", "Alice");
        Activity form = show(ApplyFriendFragment.class, ApplyFriendFragment.buildArguments(bob, "Bob")).requireActivity();
        // A second form, for Carol, is shown but never submitted; only the first form's finish
        // button is tapped, so Bob's list must hold exactly one request.
        show(ApplyFriendFragment.class, ApplyFriendFragment.buildArguments(carol, "Carol"));
        tap(form.getWindow().getDecorView(), form.getString(io.rong.callkit.R.string.app_finish));
        assertTrue(await(form::isFinishing));

        login("13700000203", "Bob");
        AddNewFriendActivity newFriends = (AddNewFriendActivity) open(new Intent(RuntimeEnvironment.getApplication(), AddNewFriendActivity.class));
        assertTrue(await(() -> newFriends.adapter.getItemCount() == 1));
    }

    @Test
    public void requestFromTheFormIsNotifiedAndAcceptedUnderNewFriends() throws Exception {
        String bob = login("13700000201", "Bob");
        String alice = login("13700000202", "Alice");
        Activity form = show(ApplyFriendFragment.class, ApplyFriendFragment.buildArguments(bob, "Bob")).requireActivity();
        tap(form.getWindow().getDecorView(), form.getString(io.rong.callkit.R.string.app_finish));
        assertTrue(await(form::isFinishing));

        // Registered before Bob logs back in, so an apply event that arrives once he is signed in
        // is counted.
        EventBus.getDefault().register(this);
        login("13700000201", "Bob");
        assertTrue(await(() -> applies == 1));
        AddNewFriendActivity newFriends = (AddNewFriendActivity) open(new Intent(RuntimeEnvironment.getApplication(), AddNewFriendActivity.class));
        assertTrue(await(() -> newFriends.adapter.getItemCount() == 1));
        // Taps "通过" on the only request row; the acceptance is then seen as Alice's id appearing
        // in Bob's contact list.
        tap(newFriends.mRecyclerView, "通过");
        assertTrue(await(() -> {
            for (User friend : UserRepository.INSTANCE.getContactList().blockingFirst()) {
                if (alice.equals(friend.userId)) return true;
            }
            return false;
        }));
    }
}
