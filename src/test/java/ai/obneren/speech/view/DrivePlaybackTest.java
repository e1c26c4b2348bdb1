/*
 * Both tests open a friend's conversation in drive mode and then route a message from the friend
 * into it. They check that the message is read out or played with no spoken command. A text
 * message is checked by how often it is spoken, and a voice message by the shared voice status.
 */
package ai.obneren.speech.view;

import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.voiceClip;
import static org.junit.Assert.assertTrue;

import app.command.state.AbstractTask;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** New messages of the current conversation read out. */
@RunWith(RobolectricTestRunner.class)
public class DrivePlaybackTest extends DriveConversationTestSupport {
    public DrivePlaybackTest() {
        super("1340001006");
    }

    @Test
    public void newMessageOfTheCurrentConversationIsPlayedAtOnce() throws Exception {
        String[] pair = friend("13400010067", "王五");
        enter(true, null);
        opened(pair, "王五", "今晚吃火锅吗");
        // The count is taken before the message is routed. An earlier reading of the same text
        // therefore cannot satisfy the wait, and only a new reading raises the count past it.
        long before = spoken("老地方见");
        RongIMClient.routeMessage(pair[1], Conversation.ConversationType.PRIVATE, pair[0], TextMessage.obtain("老地方见"));
        assertTrue(await(() -> spoken("老地方见") > before));
    }

    /** A 0.1 s voice message from the friend: the voice status is playing (7) until the clip ends, then waiting (1). */
    @Test
    public void newVoiceMessageOfTheCurrentConversationIsPlayedToItsEnd() throws Exception {
        String[] pair = friend("13400010068", "赵六");
        enter(true, null);
        opened(pair, "赵六", "听听这段");
        RongIMClient.routeMessage(pair[1], Conversation.ConversationType.PRIVATE, pair[0], VoiceMessage.obtain(voiceClip(activity), 1));
        // The two states are awaited in order, so the test fails if playback never starts as well
        // as if it never finishes.
        assertTrue(await(() -> AbstractTask.Companion.getSYSTEM_VOICE_STATUS() == 7));
        assertTrue(await(() -> AbstractTask.Companion.getSYSTEM_VOICE_STATUS() == 1));
    }
}
