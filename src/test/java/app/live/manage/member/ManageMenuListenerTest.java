package app.live.manage.member;

import ai.obneren.yogo.LiveTestSupport;
import static ai.obneren.yogo.LiveTestSupport.enter;
import static ai.obneren.yogo.LiveTestSupport.laidOut;
import static ai.obneren.yogo.LiveTestSupport.liveRoom;
import static ai.obneren.yogo.LiveTestSupport.session;
import static ai.obneren.yogo.LiveTestSupport.use;
import static ai.obneren.yogo.LiveTestSupport.voiceRoomService;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.dialog;
import static ai.obneren.yogo.WalletTestSupport.find;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static ai.obneren.yogo.WalletTestSupport.shows;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ai.obneren.yogo.R;
import ai.obneren.yogo.ui.liveroom.view.MicroSeatComponent;
import ai.obneren.yogo.ui.liveroom.view.MicroSeatView;
import ai.obneren.yogo.view.live.LiveRoomMemberView;

import app.chooser.MemberDialog;
import app.client.main.data.remote.ChatRoomRepository;
import app.live.anchor.AnchorLiveFragment;
import app.live.audience.AudienceRoomFragment;
import app.live.manage2.ForbiddenDialogFragment;
import app.liveroom.mic.MicSeatManager;
import app.ui.dialog.BottomMenuDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The host's 管理 menu on a member's card. */
@RunWith(RobolectricTestRunner.class)
public class ManageMenuListenerTest {
    /** Job 18: the host makes a guest a manager and takes it back, then mutes them for the time picked; the guest's screen counts it down. */
    @Test
    public void hostMakesAndRemovesAManagerThenMutesForTheChosenTime() throws Exception {
        String roomId = liveRoom("13400070101", "管理员");
        String[] hostSession = session();
        LiveTestSupport.onAir(roomId);
        ChatRoomRepository.getInstance().freeMicrophone(roomId, true).blockingAwait();
        String guest = login("13400070102", "Guest");
        String[] guestSession = session();
        voiceRoomService();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity room = enter(roomId);
        AudienceRoomFragment listener = shown(room, AudienceRoomFragment.class);
        assertTrue(await(() -> listener.getLiveRoomInfo() != null));
        tap(room.findViewById(R.id.tvMicSeatAction));
        assertTrue(await(() -> MicSeatManager.INSTANCE.getSeatStatus().getValue() == 3));

        use(hostSession); // the host's screen beside the guest's, whose IM client takes the room's signals
        Activity hostRoom = enter(roomId);
        AnchorLiveFragment host = shown(hostRoom, AnchorLiveFragment.class);
        MicroSeatComponent seats = find(hostRoom.getWindow().getDecorView(), MicroSeatComponent.class);
        assertTrue(await(() -> seats.indexOfUser(guest) > 0));
        tap(manageMenu(host, seats, guest), "设为管理员");
        assertTrue(await(() -> host.getManagerVM().getRole(guest) == 2)); // MSG:managerAdd came back
        View menu = manageMenu(host, seats, guest);
        assertTrue(shows(menu, "解除管理员"));
        tap(menu, "解除管理员");
        assertTrue(await(() -> !host.getManagerVM().isMember(guest)));

        tap(manageMenu(host, seats, guest), "禁言");
        ForbiddenDialogFragment times = dialog(host.getChildFragmentManager(), "LIVE_FORBIDDEN");
        laidOut(find(times.getView(), RecyclerView.class));
        tap(times.getView(), "1小时");
        tap(times.getView(), "完成");
        assertTrue(await(() -> !times.isAdded())); // closed once the mute is in
        use(guestSession);
        Activity again = enter(roomId); // the guest comes back in (the newest room screen takes the seat events): the join gives the time left
        View muted = again.findViewById(R.id.clMuteLayout);
        assertTrue(await(() -> muted.getVisibility() == View.VISIBLE));
        String left = ((TextView) again.findViewById(R.id.tvMuteSecond)).getText().toString();
        assertTrue(left, left.compareTo("00:59:00") > 0); // an hour, not the first option's ten minutes
    }

    /** The host makes two members managers one right after the other; the host's screen holds both. */
    @Test
    public void hostMakesTwoManagersInARowAndTheScreenKeepsBoth() throws Exception {
        String first = login("13400070111", "First");
        String second = login("13400070112", "Second");
        String roomId = liveRoom("13400070113", "两位");
        Activity room = enter(roomId);
        AnchorLiveFragment host = shown(room, AnchorLiveFragment.class);
        assertTrue(await(() -> host.getLiveRoomInfo() != null));
        ChatRoomRepository.getInstance().updateMemberRole(roomId, first, 2).blockingAwait();
        ChatRoomRepository.getInstance().updateMemberRole(roomId, second, 2).blockingAwait();
        Thread.sleep(500); // both MSG:managerAdd signals are in before the screen takes either
        assertTrue(await(() -> host.getManagerVM().getRole(first) == 2 && host.getManagerVM().getRole(second) == 2));
    }

    /** A listener made manager in the room gets 管理 on a member's card. */
    @Test
    public void aListenerMadeManagerIsOfferedToManageAMember() throws Exception {
        String roomId = liveRoom("13400070121", "管家");
        String[] hostSession = session();
        String member = login("13400070122", "Member");
        String keeper = login("13400070123", "Keeper");
        AudienceRoomFragment screen = shown(enter(roomId), AudienceRoomFragment.class);
        assertTrue(await(() -> screen.getLiveRoomInfo() != null));
        String[] keeperSession = session();
        use(hostSession);
        ChatRoomRepository.getInstance().updateMemberRole(roomId, keeper, 2).blockingAwait();
        use(keeperSession);
        assertTrue(await(() -> screen.getManagerVM().getRole(keeper) == 2)); // MSG:managerAdd came in
        screen.showMemberDialog(member, roomId);
        MemberDialog card = dialog(screen.getChildFragmentManager(), "LIVE_MEMBER");
        assertTrue(find(card.getView(), LiveRoomMemberView.class).tvManage.getVisibility() == View.VISIBLE);
    }

    /** Taps the member's seat, then 管理 on their card; the menu the host is offered. */
    private static View manageMenu(AnchorLiveFragment host, MicroSeatComponent seats, String userId) throws Exception {
        tap(((MicroSeatView) seats.seatContainer.getChildAt(seats.indexOfUser(userId))).avatarView);
        MemberDialog card = dialog(host.getChildFragmentManager(), "LIVE_MEMBER");
        tap(find(card.getView(), LiveRoomMemberView.class).tvManage);
        BottomMenuDialog menu = dialog(host.getChildFragmentManager(), "LIVE_MANAGE");
        laidOut(menu.menuView);
        return menu.getView();
    }
}
