/*
 * Checks the cap on guest mic seats in a live room. Three users log in in turn, join the on-air
 * room and call MicSeatManager.applyMic directly, each waiting for the result code 0; free-mic
 * mode is switched on first so the seats are given without approval. A fourth user then enters
 * through the UI and taps the seat action, which must give the seats-full toast and leave the seat
 * status short of 3. After the first singer is taken off the mic the same tap seats the latecomer,
 * and a second tap gives the already-on-mic toast.
 */
package app.liveroom.mic;

import ai.obneren.yogo.LiveTestSupport;
import static ai.obneren.yogo.LiveTestSupport.enter;
import static ai.obneren.yogo.LiveTestSupport.liveRoom;
import static ai.obneren.yogo.LiveTestSupport.session;
import static ai.obneren.yogo.LiveTestSupport.use;
import static ai.obneren.yogo.LiveTestSupport.voiceRoomService;
import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;


import ai.obneren.yogo.R;

import app.client.main.data.remote.ChatRoomRepository;
import app.live.audience.AudienceRoomFragment;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The rules of a live room's mic seats. */
@RunWith(RobolectricTestRunner.class)
public class MicSeatManagerTest {
    /** Rule "seat limits": three guest seats; the next applicant is turned away until one frees, and holds only one. */
    @Test
    public void aFullRoomTurnsTheNextApplicantAwayUntilASeatFrees() throws Exception {
        String roomId = liveRoom("13400060301", "满座");
        LiveTestSupport.onAir(roomId);
        ChatRoomRepository.getInstance().freeMicrophone(roomId, true).blockingAwait(); // seats without approval
        String[] first = null;
        String firstId = null;
        for (int i = 1; i <= 3; i++) {
            String singer = login("1340006031" + i, "Singer" + i);
            // Only the first singer's session and id are kept, because that singer is the one
            // taken down later; each later login replaces the current session.
            if (first == null) {
                first = session();
                firstId = singer;
            }
            ChatRoomRepository.getInstance().joinRoom(roomId, "满座").blockingFirst();
            // A one-element array lets the callback lambda store the result, since a lambda can
            // only capture effectively final locals.
            String[] code = {null};
            MicSeatManager.INSTANCE.applyMic(null, roomId, (result, done) -> {
                code[0] = result;
                // The callback is a Kotlin function type, so the Java lambda has to return
                // Unit.INSTANCE.
                return Unit.INSTANCE;
            });
            assertTrue(await(() -> "0".equals(code[0])));
        }

        login("13400060319", "Late");
        String[] late = session();
        voiceRoomService();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity room = enter(roomId);
        AudienceRoomFragment screen = shown(room, AudienceRoomFragment.class);
        assertTrue(await(() -> screen.getLiveRoomInfo() != null));
        tap(room.findViewById(R.id.tvMicSeatAction));
        assertTrue(await(() -> "麦位已满，等下再试试吧".equals(ShadowToast.getTextOfLatestToast())));
        // 3 is the status the later successful tap waits for, so it must not be reached while all
        // seats are taken.
        assertNotEquals(3, (int) MicSeatManager.INSTANCE.getSeatStatus().getValue());

        // The down-mic call is made as the first singer; the session is switched back to the
        // latecomer before the next tap.
        use(first);
        ChatRoomRepository.getInstance().downMicrophone(roomId, firstId).blockingAwait();
        use(late);
        tap(room.findViewById(R.id.tvMicSeatAction));
        assertTrue(await(() -> MicSeatManager.INSTANCE.getSeatStatus().getValue() == 3));
        // A second tap by a user already seated must not take another seat; the toast shows it is
        // refused.
        tap(room.findViewById(R.id.tvMicSeatAction));
        assertTrue(await(() -> "你已经在麦上了".equals(ShadowToast.getTextOfLatestToast())));
    }
}
