/*
 * Each test enters drive mode as a driver who has been here before. The shared say and answer
 * helpers feed the wake word and the recognized text, then wait for the assistant to listen and
 * reply.
 */
package ai.obneren.speech.view;

import static ai.obneren.yogo.WalletTestSupport.await;
import static org.junit.Assert.assertTrue;

import ai.obneren.yogo.ui.map.routenavi.RouteNavigateFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Navigation by voice in drive mode: a place asked for, the places found offered, navigation muted and ended. */
@RunWith(RobolectricTestRunner.class)
public class DriveNavigationTest extends DriveModeTestSupport {
    public DriveNavigationTest() {
        super("1390000052");
    }

    @Test
    public void navigationOffersThePlacesFoundAndNavigatesToTheChosenOne() throws Exception {
        enter(true, null);
        navigate();
    }

    @Test
    public void navigationVoiceGoesOffAndNavigationEndsBySpeech() throws Exception {
        enter(true, null);
        // The page is kept so that its muted flag can be polled on this same fragment after the
        // spoken mute command.
        RouteNavigateFragment page = navigate();
        say("导航静音");
        assertTrue(await(() -> page.muted));
        say("退出导航");
        assertTrue(replied("已退出导航"));
        assertTrue(await(() -> !shows(RouteNavigateFragment.class)));
    }

    @Test
    public void cancelEndsThePlaceChoice() throws Exception {
        enter(true, null);
        say("导航去西湖");
        assertTrue(replied("为你找到"));
        answer("取消");
        // answer clears heard before it feeds the text, so only a wake-up that comes after the
        // cancel counts. That wake-up shows the assistant has dropped the place choice and is
        // waiting for its wake word again.
        assertTrue(await(() -> heard.contains("wake-up")));
    }
}
