/*
 * Checks that saying 给张三打电话 in drive mode opens CallFragment addressed to the friend 张三, comparing
 * its target with the id that friends returns.
 */
package ai.obneren.speech.view;

import static ai.obneren.yogo.SocialTestSupport.friends;
import static ai.obneren.yogo.WalletTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.call.ui.CallFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A friend reached by name in drive mode. */
@RunWith(RobolectricTestRunner.class)
public class DriveContactTest extends DriveModeTestSupport {
    public DriveContactTest() {
        super("1390000053");
    }

    /** Makes 张三 and the driver friends (each asks the other); 张三's id. */
    private String friend() throws Exception {
        // friends returns the ids driver first, so index 1 is 张三's.
        return friends("13900000531", "司机", "13900000539", "张三")[1];
    }

    @Test
    public void callingAFriendByNameOpensTheCallToThem() throws Exception {
        String friend = friend();
        enter(true, null);
        say("给张三打电话");
        assertTrue(await(() -> shows(CallFragment.class)));
        CallFragment call = (CallFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(CallFragment.class::isInstance).findFirst().get();
        // TARGET_ID holding the friend's id shows the spoken name was resolved to a user rather
        // than passed on as text.
        assertEquals(friend, call.requireArguments().getString("TARGET_ID"));
    }
}
