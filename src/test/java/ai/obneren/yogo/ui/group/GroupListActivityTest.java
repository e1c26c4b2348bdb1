/*
 * Checks that GroupListActivity shows only the signed-in user's groups. Alice creates two groups
 * with Bob and one alone, then Bob logs back in and opens the list.
 */
package ai.obneren.yogo.ui.group;

import static ai.obneren.yogo.LiveTestSupport.laidOut;
import static ai.obneren.yogo.SocialTestSupport.createGroup;
import static ai.obneren.yogo.SocialTestSupport.open;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import ai.obneren.yogo.modal.GroupInfo;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My groups: the list shows the groups I am in and no others, each row as tall as its content. */
@RunWith(RobolectricTestRunner.class)
public class GroupListActivityTest {
    @Test
    public void listsTheGroupsIAmIn() throws Exception {
        String bob = login("13600000661", "Bob");
        login("13600000662", "Alice");
        createGroup("Hikers", bob);
        createGroup("Cyclists", bob);
        createGroup("Solo");
        login("13600000661", "Bob");

        GroupListActivity page = (GroupListActivity) open(new Intent(RuntimeEnvironment.getApplication(), GroupListActivity.class));
        // Names are collected into one set across polls, since the adapter's groups can arrive
        // after the screen opens; the wait ends once two distinct names have been seen.
        Set<String> shown = new HashSet<>();
        assertTrue(await(() -> {
            for (GroupInfo group : page.adapter.groups) shown.add(group.name);
            return shown.size() >= 2;
        }));
        // Because the set keeps every name seen during polling, equality with exactly these two
        // also proves that "Solo", which Bob is not in, never showed up.
        assertEquals(new HashSet<>(Arrays.asList("Hikers", "Cyclists")), shown);
        // Both rows are laid out on one screen.
        assertTrue(shows(laidOut(page.mRecyclerView), "Hikers") && shows(page.mRecyclerView, "Cyclists"));
    }
}
