package ai.obneren.yogo.ui.fuzzyserach;

import static ai.obneren.yogo.LiveTestSupport.laidOut;
import static ai.obneren.yogo.SocialTestSupport.friends;
import static ai.obneren.yogo.SocialTestSupport.next;
import static ai.obneren.yogo.SocialTestSupport.open;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static ai.obneren.yogo.WalletTestSupport.shows;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.ui.friendinfo.FriendInfoActivity;
import ai.obneren.yogo.ui.profile.ProfileFragment;

import android.content.Intent;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Finding people to add (job 27). */
@RunWith(RobolectricTestRunner.class)
public class FuzzySearchActivityTest {

    /** Opens the "add friends" search as the main screen does and types the keyword; the screen once results show. */
    private static FuzzySearchActivity search(String keyword) throws Exception {
        FuzzySearchActivity search = (FuzzySearchActivity) open(
                new Intent(RuntimeEnvironment.getApplication(), FuzzySearchActivity.class).putExtra("search_tip", 1005));
        search.mKeyWords.setText(keyword);
        assertTrue(await(() -> !search.searchAdapter.getItems().isEmpty()));
        return search;
    }

    /** The result row of the user, as the list shows it. */
    private static View row(FuzzySearchActivity search, String userId) {
        List<User> items = search.searchAdapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            if (!userId.equals(items.get(i).getUserId())) continue;
            search.mRecyclerView.scrollToPosition(i);
            return laidOut(search.mRecyclerView).findViewHolderForAdapterPosition(i).itemView;
        }
        throw new AssertionError("no row of " + userId);
    }

    /** Job 27: a stranger found by phone is offered to add; the row opens their profile with the friend request. */
    @Test
    public void aStrangerFoundByPhoneOpensTheirProfileToAdd() throws Exception {
        String bob = login("13400050031", "Bob");
        login("13400050032", "Alice");
        FuzzySearchActivity search = search("13400050031");
        View bobRow = row(search, bob);
        assertEquals("添加好友", search.searchAdapter.getItems().get(0).getNickname());
        assertTrue(shows(bobRow, "Bob") && shows(bobRow, "添加"));

        tap(bobRow);
        FriendInfoActivity info = (FriendInfoActivity) next(search);
        assertEquals(bob, info.getIntent().getStringExtra("target_id"));
        ProfileFragment profile = shown(info, ProfileFragment.class);
        assertTrue(await(() -> "Bob".contentEquals(profile.tvNick.getText())));
        // The action the app sets for someone who is not a friend yet.
        assertEquals(profile.getString(2131820573), profile.tvAction.getText().toString());
    }

    /** Friends are listed apart from strangers, without the add button; the searcher is never listed. */
    @Test
    public void friendsAreListedApartFromStrangersAndNotOfferedToAdd() throws Exception {
        String stranger = login("13400050033", "Rider Stranger");
        String[] us = friends("13400050034", "Rider Alice", "13400050035", "Rider Bob");
        FuzzySearchActivity search = search("Rider");
        List<User> items = search.searchAdapter.getItems();
        assertEquals(4, items.size());
        assertEquals("好友", items.get(0).getNickname());
        assertEquals(us[1], items.get(1).getUserId());
        assertEquals("添加好友", items.get(2).getNickname());
        assertEquals(stranger, items.get(3).getUserId());
        assertFalse(shows(row(search, us[1]), "添加"));
        assertTrue(shows(row(search, stranger), "添加"));
    }
}
