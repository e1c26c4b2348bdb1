package ai.obneren.speech.view;

import static ai.obneren.yogo.WalletTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.obneren.yogo.MainActivity;
import ai.obneren.yogo.ui.map.routenavi.RouteNavigateFragment;

import androidx.fragment.app.UniversalEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Leaving drive mode by the Back key, by the app's exit event and by voice while navigating. */
@RunWith(RobolectricTestRunner.class)
public class DriveExitTest extends DriveModeTestSupport {
    public DriveExitTest() {
        super("1340001003");
    }

    /** Waits for drive mode to close and open the main screen. */
    private void leftForTheMainScreen() throws Exception {
        assertTrue(await(activity::isFinishing));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sayingExitWhileNavigatingLeavesDriveMode() throws Exception {
        enter(true, null);
        say("导航去西湖");
        assertTrue(replied("为你找到"));
        answer("第一个");
        assertTrue(await(() -> shows(RouteNavigateFragment.class)));
        say("退出行车模式");
        leftForTheMainScreen();
    }

    @Test
    public void backKeyLeavesDriveMode() throws Exception {
        enter(true, null);
        activity.onBackPressed();
        leftForTheMainScreen();
    }

    /** The exit event that the WeChat entry screen posts. */
    @Test
    public void exitEventLeavesDriveMode() throws Exception {
        enter(true, null);
        EventBus.getDefault().post(new UniversalEvent(55));
        leftForTheMainScreen();
    }
}
