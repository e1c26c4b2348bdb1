/*
 * Robolectric test that logs a user in, shows the voice-command help fragment and drives its
 * ViewPager. It checks the page count and waits for the first page to show a known command. It
 * then taps a tab label and checks that the pager moved and that the second page shows its own
 * command.
 */
package app.call.ui;

import static ai.obneren.yogo.LiveTestSupport.laidOut;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.show;
import static ai.obneren.yogo.WalletTestSupport.shows;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The voice-command help pages. */
@RunWith(RobolectricTestRunner.class)
public class VoiceAbilityFragmentTest {
    /** Job 28: five pages; the first lists the system commands; the "通讯" tab turns to the messaging commands. */
    @Test
    public void tabsTurnBetweenTheCommandPages() throws Exception {
        // A logged-in session comes before the fragment is shown; the returned id is not needed
        // here.
        login("13500002801", "Driver");
        VoiceAbilityFragment help = show(VoiceAbilityFragment.class, null);
        ViewPager pages = help.getViewBinding().voiceAbilityViewPager;
        assertEquals(5, pages.getAdapter().getCount());
        // instantiateItem hands back the fragment the adapter holds for position 0, whose view may
        // not exist yet, hence the null check inside await.
        Fragment system = (Fragment) pages.getAdapter().instantiateItem(pages, 0);
        assertTrue(await(() -> system.getView() != null && shows(laidOut(system.getView()), "唤醒嘟嘟")));

        tap(laidOut(help.getView()), "通讯");
        // The second tab maps to pager index 1, so the tab row and the pages stay in step.
        assertEquals(1, pages.getCurrentItem());
        Fragment messaging = (Fragment) pages.getAdapter().instantiateItem(pages, 1);
        assertTrue(await(() -> messaging.getView() != null && shows(laidOut(messaging.getView()), "发消息")));
    }
}
