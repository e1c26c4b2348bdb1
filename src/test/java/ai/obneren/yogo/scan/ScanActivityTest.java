/*
 * Each test builds a code string, saves it as a picture with qrPicture, and hands it to the
 * scanner as the result of an album pick. scanFromAlbum returns the intent the scanner starts
 * after decoding. A user's code must lead to the friend profile, with that user's id as target_id.
 * A group's code must lead a member to a link whose targetId is the group, and anyone else to the
 * host of the join fragment. Native graphics mode lets the scanner decode real pixels from the
 * file.
 */
package ai.obneren.yogo.scan;

import static ai.obneren.yogo.SocialTestSupport.createGroup;
import static ai.obneren.yogo.SocialTestSupport.open;
import static ai.obneren.yogo.SocialTestSupport.qrPicture;
import static ai.obneren.yogo.SocialTestSupport.tapLater;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.MediaStore;

import ai.obneren.yogo.R;
import ai.obneren.yogo.qrcode.QrcodePresenter;
import ai.obneren.yogo.qrcode.joingroup.QrcodeJoinFragment;
import ai.obneren.yogo.ui.friendinfo.FriendInfoActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;

/** Scanning a QR code picture from the album, and where each kind of code leads. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanActivityTest {

    /** Picks a picture of the code from the album (a gallery app is on the device); what the scanner started. */
    private static Intent scanFromAlbum(String content) throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Registers a gallery activity that answers ACTION_PICK for images, so the scanner's pick
        // request resolves on the device.
        ComponentName gallery = new ComponentName("com.android.gallery3d", "com.android.gallery3d.Pick");
        IntentFilter filter = new IntentFilter(Intent.ACTION_PICK);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(gallery);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(gallery, filter);
        File picture = qrPicture("code.png", content);

        ScanActivity scan = (ScanActivity) open(new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class));
        tapLater(scan.findViewById(R.id.pick_button));
        // The pick request must point at the media store's external images; the assertion pins
        // that.
        Intent pick = Shadows.shadowOf(scan).getNextStartedActivity();
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        // Delivers the file as if the gallery had returned it; Uri.fromFile gives a file: URI.
        Shadows.shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // getNextStartedActivity removes the intent it returns, so the one seen inside the lambda
        // is kept in this one-element array. A local captured by a lambda cannot be reassigned.
        Intent[] started = new Intent[1];
        assertTrue(await(() -> (started[0] = Shadows.shadowOf(scan).getNextStartedActivity()) != null));
        return started[0];
    }

    @Test
    public void aUsersCodeOpensTheirProfile() throws Exception {
        String bob = login("13600000681", "Bob");
        login("13600000682", "Alice");
        // The second login is current, so that user scans the first user's code.
        Intent profile = scanFromAlbum(QrcodePresenter.createQrcode(bob).blockingFirst().toString());
        assertEquals(FriendInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(bob, profile.getStringExtra("target_id"));
    }

    /** A group's code takes a member into its chat and anyone else to the page that joins it. */
    @Test
    public void aGroupsCodeLeadsMembersToTheChatAndOthersToJoin() throws Exception {
        login("13600000691", "Carol");
        String alice = login("13600000692", "Alice");
        // The second user, who is logged in here, creates the group, so the first scan is made by
        // a member.
        String group = createGroup("Scanners");
        // One code string is scanned twice, so the only thing that differs between the two scans
        // is whether the scanner is a member.
        String code = QrcodePresenter.createGroupQrcodeRequest(group, "2021", "Scanners", null).blockingFirst().toString();
        Intent chat = scanFromAlbum(code);
        // The chat is opened by a URI whose targetId query parameter names the group.
        assertEquals(group, chat.getData().getQueryParameter("targetId"));

        // Logging the first user back in makes the scanner a non-member for the second scan.
        login("13600000691", "Carol");
        Intent join = scanFromAlbum(code);
        // The join page is the fragment host, named by the ROOT_FRAGMENT extra, the same way the
        // join test starts it directly.
        assertEquals(QrcodeJoinFragment.class.getName(), join.getStringExtra("ROOT_FRAGMENT"));
    }
}
