package ai.obneren.yogo.wxapi;

import static ai.obneren.yogo.SocialTestSupport.tapLater;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.dialog;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.next;
import static ai.obneren.yogo.WalletTestSupport.show;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static ai.obneren.yogo.YogoTestSupport.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ai.obneren.yogo.MainActivity;
import ai.obneren.yogo.R;
import ai.obneren.yogo.ui.LoginActivity;
import ai.obneren.yogo.ui.account.LoginFragment;
import ai.obneren.yogo.ui.bindphone.BindPhoneFragment;
import ai.obneren.yogo.ui.settings.SignOffFragment;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.ui.dialog.CenterMessageDialog;

import backend.YogoBackend;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** WeChat sign-in from the login screen (job 3): binding a phone the first time (job 4), revoking a cancellation (job 5). */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /** Taps WeChat on the login screen, then WeChat answers the sign-in as it does once the user agrees. */
    private static Activity signInWithWechat(String wechatCode) throws Exception {
        LoginFragment screen = shown(Robolectric.buildActivity(LoginActivity.class).setup().get(), LoginFragment.class);
        tapLater(screen.getView().findViewById(R.id.iv_agree));
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = 0;
        answer.code = wechatCode;
        answer.state = "login";
        Bundle extras = new Bundle();
        answer.toBundle(extras);
        // Screens opened before are left behind.
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = extras;
        MMessageActV2.send(app, args);
        return opened(next(null));
    }

    private static Activity opened(Activity from) throws Exception {
        assertTrue(await(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null));
        return next(from);
    }

    /** The phone's user signs in with a new WeChat account and binds the phone to it; the screen that follows. */
    private static Activity bindWechatTo(String phone) throws Exception {
        YogoBackend backend = backend();
        login(phone, "Binder");
        BindPhoneFragment bind = shown(signInWithWechat("wx-" + phone), BindPhoneFragment.class);
        bind.etPhone.setText(phone);
        String before = backend.verifyCode(phone);
        tap(bind.tvGetAuthCode);
        assertTrue(await(() -> !backend.verifyCode(phone).equals(before)));
        bind.etAuthCode.setText(backend.verifyCode(phone));
        tap(bind.tvComplete);
        return opened(bind.requireActivity());
    }

    @Test
    public void aNewWechatAccountBindsThePhoneOnceThenSignsInDirectly() throws Exception {
        assertEquals(MainActivity.class, bindWechatTo("13888000001").getClass());
        assertEquals(MainActivity.class, signInWithWechat("wx-13888000001").getClass());
    }

    @Test
    public void aCancelledAccountIsOfferedTheRevokeAndThenSignsIn() throws Exception {
        bindWechatTo("13888000002");
        // The user applies to cancel the account.
        SignOffFragment signOff = show(SignOffFragment.class, null);
        tap(signOff.signOff);
        tap(((CenterMessageDialog) dialog(signOff.getChildFragmentManager(), "SIGN_OFF_DIALOG")).cancelView);

        LoginFragment revoke = shown(signInWithWechat("wx-13888000002"), LoginFragment.class);
        tap(((CenterMessageDialog) dialog(revoke.getChildFragmentManager(), "REVOKE_DIALOG")).cancelView);
        assertTrue(await(() -> "已撤销注销申请".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(MainActivity.class, signInWithWechat("wx-13888000002").getClass());
    }
}
