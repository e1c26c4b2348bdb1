package ai.obneren.yogo;

import static ai.obneren.yogo.WalletTestSupport.shown;
import static org.junit.Assert.assertEquals;

import ai.obneren.yogo.ui.ViewPagerFragment;

import android.Manifest;

import androidx.fragment.app.UniversalEvent;

import io.rong.imkit.RongIM;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The main screen when the conversation list can't be had (job 12). A class of its own, so no main screen of an earlier
 * test in the same JVM is still waiting on the IM when this one starts.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityConversationListTest {

    /** Drops the IM connection as the IM reports ready, so the conversation list request fails. */
    public static class ConnectionDrop {
        @Subscribe(threadMode = ThreadMode.POSTING, priority = 1)
        public void onEvent(UniversalEvent event) {
            if (event.getType() == 19) {
                RongIM.getInstance().disconnect();
            }
        }
    }

    @Test
    public void theTabsShowEvenWhenTheConversationListFails() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        WalletTestSupport.login("13900000114", "Driver");
        ConnectionDrop drop = new ConnectionDrop();
        EventBus.getDefault().register(drop);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals(3, shown(main, ViewPagerFragment.class).pages.size());
        } finally {
            EventBus.getDefault().unregister(drop);
        }
    }
}
