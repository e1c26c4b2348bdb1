package ai.obneren.yogo.ui.map.routenavi;

import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static org.junit.Assert.assertTrue;

import ai.obneren.speech.view.DriveModeTestSupport;
import ai.obneren.yogo.R;

import com.amap.api.location.AMapLocationClient;
import com.baidu.tts.client.SpeechSynthesizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Navigation asked for by voice in drive mode: its turn-by-turn guidance is read aloud (job 43). */
@RunWith(RobolectricTestRunner.class)
public class RouteNavigateFragmentTest extends DriveModeTestSupport {
    public RouteNavigateFragmentTest() {
        super("1340004043");
    }

    @Test
    public void theGuidanceOfTheChosenRouteIsSpoken() throws Exception {
        enter(true, null);
        navigate();
        assertTrue(await(() -> SpeechSynthesizer.spokenTexts.stream().anyMatch(t -> t.startsWith("开始导航，全程"))));
        // The car drives on to 250 m before the turn (from 武林广场 west, then south to 西湖).
        AMapLocationClient.setStandInLocation(30.2717, 120.1521);
        assertTrue(await(() -> SpeechSynthesizer.spokenTexts.stream().anyMatch(t -> t.matches("前方\\d+米[左右]转"))));
    }

    /** The page's own controls: the settings icon opens the route choices, 不走高速 is taken, 关闭播报 mutes the guidance. */
    @Test
    public void settingsAndBroadcastButtonsAct() throws Exception {
        enter(true, null);
        RouteNavigateFragment page = navigate();
        tap(page.mSettingIcon);
        assertTrue(page.settingsVisible && page.mSettingLayout.isShown());
        tap(page.requireView().findViewById(R.id.route_hw_rl));
        assertTrue(page.settingStates.get(1));
        tap(page.mBroadcastClose);
        assertTrue(page.muted);
    }
}
