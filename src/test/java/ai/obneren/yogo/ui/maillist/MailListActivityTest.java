/*
 * Serves a fixed address book through a ContentProvider registered under the contacts authority.
 * The test then goes from the invite view in AddNewFriendActivity to MailListActivity. Bob's
 * number in the address book belongs to a logged-in user, so "添加" on his row starts
 * FriendInfoActivity for him. Dan's number belongs to no user, so "邀请" on his row starts an SMS
 * intent to that number.
 */
package ai.obneren.yogo.ui.maillist;

import static ai.obneren.yogo.LiveTestSupport.laidOut;
import static ai.obneren.yogo.SocialTestSupport.open;
import static ai.obneren.yogo.SocialTestSupport.tapLater;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.find;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import ai.obneren.yogo.ui.friend.AddNewFriendActivity;
import ai.obneren.yogo.ui.friendinfo.FriendInfoActivity;

import app.friend.list.FriendInviteView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Friends found in the phone's address book, and invitations by SMS. */
@RunWith(RobolectricTestRunner.class)
public class MailListActivityTest {

    /** The phone's address book: Bob, who uses the app, and Dan, who doesn't. */
    public static class AddressBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor takes the caller's projection as its columns and ignores uri, selection
            // and sort order. The projection must have exactly two columns, because
            // MatrixCursor.addRow rejects rows of any other length.
            MatrixCursor rows = new MatrixCursor(projection);
            for (String[] contact : new String[][]{{"13400050041", "Bob"}, {"13400050049", "Dan"}}) {
                // Column order follows the projection. If NUMBER comes first, a row reads
                // {"13400050041", "Bob"}; otherwise the pair is flipped to {"Bob", "13400050041"}.
                rows.addRow(ContactsContract.CommonDataKinds.Phone.NUMBER.equals(projection[0]) ? contact : new String[]{contact[1], contact[0]});
            }
            return rows;
        }

        /**
         * The remaining methods return null or zero and change nothing, so only queries have an
         * effect.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The contact's row in the list, laid out. */
    private static View row(MailListActivity list, String name) {
        // Rows are matched on the address-book name. Each match is scrolled to and laid out before
        // its view holder is read, since RecyclerView holds no holder for a position that is not
        // laid out.
        for (int i = 0; i < list.contactAdapter.users.size(); i++) {
            if (!name.equals(list.contactAdapter.users.get(i).getMobileNoteName())) continue;
            list.mRecyclerView.scrollToPosition(i);
            return laidOut(list.mRecyclerView).findViewHolderForAdapterPosition(i).itemView;
        }
        throw new AssertionError("no row of " + name);
    }

    /** Job 32: from "friends from contacts", a contact on the app opens their profile, another gets an SMS invitation. */
    @Test
    public void contactsOnTheAppOpenTheirProfileOthersGetAnSmsInvite() throws Exception {
        // Registering the provider under ContactsContract.AUTHORITY sends the app's contacts
        // queries to AddressBook, and the permission lets the screen read them.
        Robolectric.buildContentProvider(AddressBook.class).create(ContactsContract.AUTHORITY);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        String bob = login("13400050041", "Bob");
        login("13400050042", "Alice");
        AddNewFriendActivity friends = (AddNewFriendActivity) open(new Intent(RuntimeEnvironment.getApplication(), AddNewFriendActivity.class));
        // tapLater on the invite view's friend button starts the contacts screen, which next then
        // returns.
        tapLater(find(laidOut(friends.mRecyclerView), FriendInviteView.class).friendButton);
        MailListActivity list = (MailListActivity) ai.obneren.yogo.SocialTestSupport.next(friends);
        // Entries arrive after the screen opens, so the count is polled.
        assertTrue(await(() -> list.contactAdapter.users.size() == 4));

        tap(row(list, "Bob"), "添加");
        Intent profile = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(FriendInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(bob, profile.getStringExtra("target_id"));

        tap(row(list, "Dan"), "邀请");
        Intent sms = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals(Uri.parse("smsto:13400050049"), sms.getData());
        // The invitation body must begin with a link.
        assertTrue(sms.getStringExtra("sms_body").startsWith("http"));
    }
}
