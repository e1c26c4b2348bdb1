package ai.obneren.yogo.ui.account;

import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.next;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static ai.obneren.yogo.YogoTestSupport.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import ai.obneren.yogo.MainActivity;
import ai.obneren.yogo.R;
import ai.obneren.yogo.SocialTestSupport;
import ai.obneren.yogo.WalletTestSupport;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.ui.ViewPagerFragment;
import ai.obneren.yogo.ui.LoginActivity;

import android.Manifest;
import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import app.api.UserRepository;
import app.chat.util.ImageUriUtils;

import backend.YogoBackend;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Phone + SMS code login on the login screen (job 2), then the profile form of a new number (job 10): the code the backend sent logs in, another one doesn't. */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {

    /** Opens the login screen, types the phone, asks for a code and types the given one (null: the one sent). */
    private LoginFragment submit(String phone, String code) throws Exception {
        YogoBackend backend = backend();
        LoginFragment screen = shown(Robolectric.buildActivity(LoginActivity.class).setup().get(), LoginFragment.class);
        screen.etPhone.setText(phone);
        String before = backend.verifyCode(phone);
        tap(screen.tvGetAuthCode);
        assertTrue(await(() -> backend.verifyCode(phone) != null && !backend.verifyCode(phone).equals(before)));
        screen.etAuthCode.setText(code != null ? code : backend.verifyCode(phone));
        tap(screen.mAgreeDot);
        tap(screen.tvComplete);
        return screen;
    }

    private static Activity opened(Activity from) throws Exception {
        assertTrue(await(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null));
        return next(from);
    }

    @Test
    public void knownNumberWithTheSentCodeOpensTheMainScreen() throws Exception {
        WalletTestSupport.login("13900000101", "Known");
        assertEquals(MainActivity.class, opened(submit("13900000101", null).getActivity()).getClass());
    }

    /** Job 10: a new number fills in nickname, gender and avatar on the profile form, which saves them. */
    @Test
    public void newNumberCompletesTheProfileAndReachesTheMainScreen() throws Exception {
        // The user allows location when asked (the main screen's tabs wait for it).
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Activity form = opened(submit("13900000102", null).getActivity());
        assertEquals(RefineProfileActivity.class, form.getClass());
        SetNickFragment nick = shown(form, SetNickFragment.class);
        nick.etNick.setText("Newbie");
        tap(nick.tvNext);
        SetGenderFragment gender = shown(form, SetGenderFragment.class);
        tap(gender.tvFemale);
        tap(gender.tvNext);
        tap(shown(form, SetAvatarFragment.class).tvComplete);
        Activity main = opened(form);
        assertEquals(3, shown(main, ViewPagerFragment.class).pages.size());
        User saved = UserRepository.INSTANCE.getMyProfile().blockingFirst();
        assertEquals("Newbie", saved.nickname);
        assertEquals(1, saved.getGenderInt());
        assertTrue(saved.getAvatar().startsWith("http"));
    }

    /** The WeChat icon asks WeChat to sign the user in. */
    @Test
    public void wechatIconAsksWechatToSignIn() throws Exception {
        List<BaseReq> toWechat = SocialTestSupport.wechat();
        backend();
        LoginFragment screen = shown(Robolectric.buildActivity(LoginActivity.class).setup().get(), LoginFragment.class);
        tap(screen.requireView().findViewById(R.id.iv_wechat));
        ImageUriUtils.wxApi = null;
        assertEquals("login", ((SendAuth.Req) toWechat.get(0)).state);
    }

    /** On a phone's screen the phone field, the code field, the get-code control and the login button each show, apart. */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void loginControlsLieApartOnAPhoneScreen() throws Exception {
        backend();
        LoginFragment screen = shown(Robolectric.buildActivity(LoginActivity.class).setup().get(), LoginFragment.class);
        Rect[] at = WalletTestSupport.onPhoneScreen(screen.requireView(), View.MeasureSpec.EXACTLY,
                screen.etPhone, screen.etAuthCode, screen.tvGetAuthCode, screen.tvComplete);
        assertNotNull(at);
        for (int i = 0; i < at.length; i++) {
            for (int j = 0; j < i; j++) assertFalse(Rect.intersects(at[i], at[j]));
        }
    }

    @Test
    public void wrongCodeShowsThatItDoesNotMatch() throws Exception {
        LoginFragment screen = submit("13900000103", "0000");
        assertTrue(await(() -> ShadowToast.getLatestToast() != null));
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.itwit_text);
        assertEquals(screen.getString(R.string.auth_code_not_match), text.getText().toString());
    }
}
