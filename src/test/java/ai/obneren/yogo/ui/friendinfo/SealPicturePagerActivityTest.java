/*
 * Exercises SealPicturePagerActivity, opened with ImageMessageItemProvider's picture action on a
 * generated QR picture file. After a long press on the first ImageView, the options dialog is the
 * latest AlertDialog: item 0 saves the picture and item 1 reads its QR code. What the reader does
 * depends on the code's content and on who is signed in. A user's code starts FriendInfoActivity.
 * A group's code, read by a non-member, starts an activity whose ROOT_FRAGMENT is
 * QrcodeJoinFragment.
 */
package ai.obneren.yogo.ui.friendinfo;

import static ai.obneren.yogo.SocialTestSupport.createGroup;
import static ai.obneren.yogo.SocialTestSupport.next;
import static ai.obneren.yogo.SocialTestSupport.open;
import static ai.obneren.yogo.SocialTestSupport.qrPicture;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.find;
import static ai.obneren.yogo.WalletTestSupport.login;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import ai.obneren.yogo.qrcode.QrcodePresenter;
import ai.obneren.yogo.qrcode.joingroup.QrcodeJoinFragment;

import io.rong.imkit.utilities.RongUtils;
import io.rong.imkit.widget.provider.ImageMessageItemProvider;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** A chat picture shown full screen: a long press saves it or reads the QR code in it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SealPicturePagerActivityTest {

    /** Opens the chat picture of the QR code as a tap on its row does, and long-presses it; the options offered. */
    private static SealPicturePagerActivity longPressPictureOf(String content) throws Exception {
        File picture = qrPicture("chat-picture.png", content);
        // setPackage confines the implicit ACTION_PICTURE intent to this app, and the file Uri
        // travels in the "large" extra.
        SealPicturePagerActivity pager = (SealPicturePagerActivity) open(new Intent(ImageMessageItemProvider.ACTION_PICTURE)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()).putExtra("large", Uri.fromFile(picture)));
        find(pager.getWindow().getDecorView(), ImageView.class).performLongClick();
        return pager;
    }

    /** Job 25: a friend's QR code in a chat picture opens their profile. */
    @Test
    public void aUsersCodeInAPictureOpensTheirProfile() throws Exception {
        String bob = login("13400050021", "Bob");
        login("13400050022", "Alice");
        // The picture encodes the text of Bob's code as QrcodePresenter builds it, while Alice is
        // the one signed in.
        SealPicturePagerActivity pager = longPressPictureOf(QrcodePresenter.createQrcode(bob).blockingFirst().toString());
        assertArrayEquals(new String[]{"保存图片", "识别图中二维码"}, pager.optionItems);
        // Item 1 is the second entry, "识别图中二维码", in the order asserted just above.
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);

        assertTrue(await(pager::isFinishing));
        // Reading the code finishes the pager; the started profile is taken from the pager's
        // shadow and must carry Bob's id as target_id.
        Intent profile = Shadows.shadowOf(pager).getNextStartedActivity();
        assertEquals(FriendInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(bob, profile.getStringExtra("target_id"));
    }

    /** Saving copies the picture to the picture folder; a group's code takes someone outside the group to the join page. */
    @Test
    public void savesThePictureAndSendsNonMembersToJoinTheGroup() throws Exception {
        // Storage permissions are granted first so that the save option can write into the picture
        // folder.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        login("13400050023", "Alice");
        String group = createGroup("Riders");
        // Alice created the group alone, so Carol, who is signed in now, is outside it.
        login("13400050024", "Carol");
        SealPicturePagerActivity pager = longPressPictureOf(
                QrcodePresenter.createGroupQrcodeRequest(group, "2021", "Riders", null).blockingFirst().toString());
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        // Exactly one file in the save folder shows that a single copy was written.
        assertEquals(1, new File(RongUtils.getImageSavePath(pager)).list().length);

        // The dialog is gone after the save, so the picture is long-pressed again to reach the
        // read option.
        find(pager.getWindow().getDecorView(), ImageView.class).performLongClick();
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertTrue(await(pager::isFinishing));
        Activity join = next(pager);
        assertEquals(QrcodeJoinFragment.class.getName(), join.getIntent().getStringExtra("ROOT_FRAGMENT"));
    }
}
