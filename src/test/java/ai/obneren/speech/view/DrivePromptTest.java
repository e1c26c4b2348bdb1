package ai.obneren.speech.view;

import static ai.obneren.yogo.LiveTestSupport.session;
import static ai.obneren.yogo.LiveTestSupport.use;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ai.obneren.yogo.ui.map.routenavi.RouteNavigateFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.GlobalContact;

import app.call.ui.CallFragment;
import app.chat.ImManager;
import app.core.LoginContext;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The assistant's prompts in drive mode: a list of places paged and picked, a confirm, "不再提示", and an incoming call answered. */
@RunWith(RobolectricTestRunner.class)
public class DrivePromptTest extends DriveModeTestSupport {
    public DrivePromptTest() {
        super("1340002002");
    }

    private <T extends Fragment> T shown(Class<T> type) throws Exception {
        assertTrue(await(() -> shows(type)));
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** The latitude that navigation heads for. */
    private double destination() throws Exception {
        RouteNavigateFragment page = shown(RouteNavigateFragment.class);
        assertTrue(await(() -> !page.endPoints.isEmpty()));
        return page.endPoints.get(0).getLatitude();
    }

    /** Job 21. */
    @Test
    public void placesArePagedAndPickedByNumber() throws Exception {
        enter(true, null);
        say("导航去西湖");
        assertTrue(replied("为你找到6个结果"));
        answer("上一页");
        assertTrue(replied("已到第一页"));
        answer("下一页");
        answer("第二个");
        assertEquals(30.2713, destination(), 1e-6); // the fifth place found: 西溪国家湿地公园
    }

    /** Job 22 (cancel: DriveNavigationTest). */
    @Test
    public void confirmTakesTheHighlightedPlace() throws Exception {
        enter(true, null);
        say("导航去西湖");
        assertTrue(replied("为你找到6个结果"));
        answer("好的");
        assertEquals(30.2425, destination(), 1e-6); // the first place found: 西湖风景名胜区
    }

    /** Job 23: "不再提示" is registered; outside a prompt it is not understood, so the assistant asks again. */
    @Test
    public void dontRemindMeAtTheTopIsAskedAgain() throws Exception {
        enter(true, null);
        say("不再提示");
        assertTrue(replied("我没听清，请再说一遍"));
    }

    /** Job 35: an incoming call is announced and answered by voice. */
    @Test
    public void incomingCallIsAnnouncedAndAnsweredByVoice() throws Exception {
        String caller = login("13400020029", "来电人");
        String[] callerSession = session();
        String callerIm = GlobalContact.token;
        enter(true, null);
        String driver = LoginContext.instance.getUserId();
        String[] driverSession = session();
        String driverIm = GlobalContact.token;
        // The caller's phone rings the driver; the driver's IM then hears the call.
        use(callerSession);
        ImManager.connect(callerIm);
        assertTrue(await(() -> caller.equals(RongIM.getInstance().getCurrentUserId())));
        RongCallClient.getInstance().startCall(Conversation.ConversationType.PRIVATE, driver, Collections.singletonList(driver),
                null, RongCallCommon.CallMediaType.AUDIO, null);
        use(driverSession);
        ImManager.connect(driverIm);
        assertTrue(replied("你有来自来电人的通话请求"));
        answer("接通");
        CallFragment call = shown(CallFragment.class);
        RongCallSession answered = call.requireArguments().getParcelable("RONG_CALL_SESSION");
        assertEquals(caller, answered.getCallerUserId());
    }
}
