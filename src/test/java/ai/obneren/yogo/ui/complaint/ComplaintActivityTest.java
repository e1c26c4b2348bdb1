/*
 * Tests ComplaintActivity's report form under Robolectric. received reads the complaints the test
 * backend keeps in a private store, by reflection, and returns the newest one. pick taps the
 * add-photo area, registers fake content URIs with three bytes each, puts them into ClipData the
 * way a multi-select picker returns them, and delivers that as the album's result. photoNumber
 * keeps the URIs distinct across several picks in one test.
 */
package ai.obneren.yogo.ui.complaint;

import static ai.obneren.yogo.SocialTestSupport.open;
import static ai.obneren.yogo.SocialTestSupport.tapLater;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.shows;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ai.obneren.yogo.YogoTestSupport;

import backend.YogoBackend;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Reporting a user: a reason must be picked; the complaint reaches the server and the form closes. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintActivityTest {
    /** The complaint the backend received last (it keeps them in memory). */
    private static Map<?, ?> received() throws Exception {
        // The private field names "store" and "complaints" are looked up by name, so renaming them
        // in YogoBackend breaks this helper.
        Field store = YogoBackend.class.getDeclaredField("store");
        store.setAccessible(true);
        Object kept = store.get(YogoTestSupport.backend());
        Field complaints = kept.getClass().getDeclaredField("complaints");
        complaints.setAccessible(true);
        List<?> all = (List<?>) complaints.get(kept);
        // The last entry is the most recent complaint; with no complaint received, get throws
        // IndexOutOfBoundsException.
        return (Map<?, ?>) all.get(all.size() - 1);
    }

    /**
     * JUnit creates a new test instance for each test, so numbering restarts per test; with picks
     * of 2 and then 3, the URIs end in 1 and 2, then in 3, 4 and 5.
     */
    private int photoNumber;

    /** Taps the add-photo area and picks the given number of photos in the album it opens, as the system picker hands them back. */
    private void pick(ComplaintActivity form, int count) throws Exception {
        tap(form.constraintLayout);
        // Takes the album request the tap started; receiveResult must be given its intent.
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        ClipData clip = null;
        for (int i = 0; i < count; i++) {
            Uri photo = Uri.parse("content://media/external/images/media/" + (++photoNumber));
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[] {1, 2, 3}));
            // The first URI creates the ClipData, and later ones are added as items, so the result
            // carries every photo only in clip data and has no data URI.
            if (clip == null) clip = ClipData.newRawUri("photo", photo);
            else clip.addItem(new ClipData.Item(photo));
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(form).receiveResult(request.intent, Activity.RESULT_OK, picked);
    }

    /** Two photos attached, then three more picked: the form keeps three, as its "n/3" says. */
    @Test
    public void photosPickedInTwoGoesStayWithinThree() throws Exception {
        String bob = login("13600000713", "Bob");
        login("13600000714", "Alice");
        ComplaintActivity form = (ComplaintActivity) open(new Intent(RuntimeEnvironment.getApplication(), ComplaintActivity.class)
                .putExtra("target_id", bob).putExtra("complainBizType", 0));
        pick(form, 2);
        // Adding 3 more to the 2 already attached offers 5 photos, but the form keeps 3 and hides
        // the add-photo area at that limit.
        assertEquals(2, form.photos.size());
        pick(form, 3);
        assertEquals(3, form.photos.size());
        assertEquals(View.GONE, form.constraintLayout.getVisibility());
    }

    @Test
    public void aReportWithAReasonReachesTheServer() throws Exception {
        String bob = login("13600000711", "Bob");
        login("13600000712", "Alice");
        ComplaintActivity form = (ComplaintActivity) open(new Intent(RuntimeEnvironment.getApplication(), ComplaintActivity.class)
                .putExtra("target_id", bob).putExtra("complainBizType", 0));
        View root = form.mRecyclerView;
        // Waits for the 7 reasons from the server before laying out the list.
        assertTrue(await(() -> form.reasonAdapter.getItemCount() == 7));
        // The placeholder layout gives the reason list no size: lay it out at a phone's width.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        // Uses the measured height so every row gets a position and can be found and tapped by its
        // text.
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        assertTrue(shows(root, "低俗色情"));
        // Submit stays disabled until a reason is picked.
        assertFalse(form.mSubmit.isEnabled());
        tap(root, "低俗色情");
        // A delayed tap, so the click is not dropped as too soon after the reason tap.
        tapLater(form.mSubmit);
        assertTrue(await(form::isFinishing));

        // The form's values reach the backend as strings; the chosen reason is sent as category
        // "1", and the reported user's id is sent as the business id.
        Map<?, ?> params = (Map<?, ?>) received().get("params");
        assertEquals(bob, params.get("complainBizId"));
        assertEquals("0", params.get("complainBizType"));
        assertEquals("1", params.get("complainCateId"));
    }
}
