/*
 * Tests WeChat sign-in from the login screen and invitations opened from WeChat. signInWithWechat
 * opens the login screen and schedules a tap on iv_agree. It then delivers a successful SendAuth
 * answer through fromWechat, and opened waits for and returns the activity started next.
 * bindWechatTo builds on this with a WeChat code tied to the phone and binds the phone using the
 * code the backend issued. The tests check where a repeat sign-in lands and how a cancelled
 * account is offered a revoke. They also check that group and chat-room invitation payloads add
 * the last logged-in user and open the chat.
 */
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

import ai.obneren.yogo.LiveTestSupport;
import ai.obneren.yogo.MainActivity;
import ai.obneren.yogo.R;
import ai.obneren.yogo.SocialTestSupport;
import ai.obneren.yogo.ui.LoginActivity;
import ai.obneren.yogo.ui.account.LoginFragment;
import ai.obneren.yogo.ui.bindphone.BindPhoneFragment;
import ai.obneren.yogo.ui.mian.home.chatroom.ChatRoomActivity;
import ai.obneren.yogo.ui.settings.SignOffFragment;
import ai.obneren.yogo.ui.wechat.conversation.ConversationActivity;

import android.app.Activity;
import android.os.Bundle;

import app.client.main.data.remote.ChatRoomRepository;
import app.ui.dialog.CenterMessageDialog;

import backend.YogoBackend;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.rong.imlib.model.Conversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * WeChat sign-in from the login screen (job 3): binding a phone the first time (job 4), revoking a cancellation (job 5);
 * invitations shared through WeChat opened in the app (job 24).
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /** Taps WeChat on the login screen, then WeChat answers the sign-in as it does once the user agrees. */
    private static Activity signInWithWechat(String wechatCode) throws Exception {
        // setup runs the activity through create, start and resume, so LoginFragment is attached
        // before shown looks it up.
        LoginFragment screen = shown(Robolectric.buildActivity(LoginActivity.class).setup().get(), LoginFragment.class);
        tapLater(screen.getView().findViewById(R.id.iv_agree));
        SendAuth.Resp answer = new SendAuth.Resp();
        // errCode 0 is the SDK's success code, so the app treats the sign-in as agreed.
        answer.errCode = 0;
        answer.code = wechatCode;
        answer.state = "login";
        Bundle extras = new Bundle();
        // toBundle writes the answer into extras in the SDK's own format, which is the form
        // fromWechat passes on.
        answer.toBundle(extras);
        return opened(SocialTestSupport.fromWechat(extras));
    }

    private static Activity opened(Activity from) throws Exception {
        // peekNextStartedActivity leaves the intent queued, so next can still take it after the
        // wait.
        assertTrue(await(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null));
        return next(from);
    }

    /** The phone's user signs in with a new WeChat account and binds the phone to it; the screen that follows. */
    private static Activity bindWechatTo(String phone) throws Exception {
        YogoBackend backend = backend();
        login(phone, "Binder");
        // The WeChat code is built from the phone, so each phone gets its own new WeChat account,
        // and a repeat sign-in for that phone reuses the same account.
        BindPhoneFragment bind = shown(signInWithWechat("wx-" + phone), BindPhoneFragment.class);
        bind.etPhone.setText(phone);
        // The current code is saved so that the wait below ends only once the tap on tvGetAuthCode
        // has issued a new one.
        String before = backend.verifyCode(phone);
        tap(bind.tvGetAuthCode);
        assertTrue(await(() -> !backend.verifyCode(phone).equals(before)));
        bind.etAuthCode.setText(backend.verifyCode(phone));
        tap(bind.tvComplete);
        return opened(bind.requireActivity());
    }

    @Test
    public void aNewWechatAccountBindsThePhoneOnceThenSignsInDirectly() throws Exception {
        // The first sign-in needs binding and ends on MainActivity. The second, with the same
        // code, skips BindPhoneFragment and goes straight there.
        assertEquals(MainActivity.class, bindWechatTo("13888000001").getClass());
        assertEquals(MainActivity.class, signInWithWechat("wx-13888000001").getClass());
    }

    @Test
    public void aCancelledAccountIsOfferedTheRevokeAndThenSignsIn() throws Exception {
        bindWechatTo("13888000002");
        // The user applies to cancel the account.
        SignOffFragment signOff = show(SignOffFragment.class, null);
        tap(signOff.signOff);
        // The cancellation is applied for by tapping the dialog's cancelView.
        tap(((CenterMessageDialog) dialog(signOff.getChildFragmentManager(), "SIGN_OFF_DIALOG")).cancelView);

        // For a cancelled account, sign-in stays on LoginFragment and shows REVOKE_DIALOG instead
        // of moving on.
        LoginFragment revoke = shown(signInWithWechat("wx-13888000002"), LoginFragment.class);
        tap(((CenterMessageDialog) dialog(revoke.getChildFragmentManager(), "REVOKE_DIALOG")).cancelView);
        // Waiting for the toast confirms the revoke was processed before the account signs in
        // again.
        assertTrue(await(() -> "已撤销注销申请".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(MainActivity.class, signInWithWechat("wx-13888000002").getClass());
    }

    /** Job 24: a group invitation opened from WeChat by someone outside the group joins them to it and opens its chat. */
    @Test
    public void aSharedGroupInvitationJoinsTheGroupAndOpensItsChat() throws Exception {
        String bob = login("13400050011", "Bob");
        login("13400050012", "Alice");
        String group = SocialTestSupport.createGroup("Riders", bob);
        // This third user logs in last, so they are the one who opens the invitation while outside
        // the group.
        String carol = login("13400050013", "Carol");

        // The invitation payload names its kind in cType, the target in tId, and carries a title.
        Activity chat = SocialTestSupport.openInvitation("{\"cType\":\"GRPADD\",\"tId\":\"" + group + "\",\"title\":\"Riders\"}");
        assertEquals(ConversationActivity.class, chat.getClass());
        assertEquals(Conversation.ConversationType.GROUP, ((ConversationActivity) chat).conversationType);
        assertEquals(group, ((ConversationActivity) chat).targetId);
        // queryGroupExist checks on the backend that this user is now in the group, not just that
        // the chat screen opened.
        assertTrue(ChatRoomRepository.getInstance().queryGroupExist(group, carol).blockingFirst().isExist());
    }

    /** A chat room's invitation from WeChat joins the room and opens its chat. */
    @Test
    public void aSharedChatRoomInvitationOpensTheRoomsChat() throws Exception {
        login("13400050014", "Alice");
        String room = LiveTestSupport.chatRoom("Lounge", null);
        login("13400050015", "Carol");

        Activity chat = SocialTestSupport.openInvitation("{\"cType\":\"CRADD\",\"tId\":\"" + room + "\",\"title\":\"Lounge\"}");
        assertEquals(ChatRoomActivity.class, chat.getClass());
        assertEquals(room, chat.getIntent().getData().getQueryParameter("targetId"));
        // Once the invitation is opened, the room's total counts one member.
        assertEquals(1, ChatRoomRepository.getInstance().getChatRoomInfo(room).blockingFirst().total);
    }
}
