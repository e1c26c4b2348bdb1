/*
 * Checks that a double click of the button's main key, in a conversation opened in drive mode,
 * starts recording a voice reply at once. The assistant says 请说, the WAV file appears, and the
 * text fed to the recognizer goes out to the friend. The microphone is RecordTaskTest's steady
 * source.
 */
package ai.obneren.speech.task;

import static ai.obneren.yogo.SocialTestSupport.friends;
import static ai.obneren.yogo.WalletTestSupport.await;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.GlobalContact;

import ai.obneren.speech.core.task.task.RecordTaskTest;

import app.record.RecordPaths;

import com.iflytek.cloud.SpeechRecognizer;

import device.gesture.PressGesture;
import device.keys.ButtonKey;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

/** The button's main key in a conversation in drive mode: a reply at once. */
@RunWith(RobolectricTestRunner.class)
public class ButtonQuickReplyTest extends ButtonKeyTestSupport {
    private static final String DRIVER = "13400030311";

    public ButtonQuickReplyTest() {
        super("1340003031");
    }

    @Test
    public void aMainDoubleClickRecordsAndSendsAReply() throws Exception {
        String[] zhang = friends(DRIVER, "司机", "13400030319", "张三");
        enter(true, null);
        opened(zhang, "张三");
        // The microphone hears a steady sound at a device's pace.
        ShadowAudioRecord.setSource(RecordTaskTest.MICROPHONE);
        press(ButtonKey.MAIN, PressGesture.DOUBLE_CLICK);
        assertTrue(replied("请说"));
        // The text is fed only once the WAV file exists, so recording is under way when it
        // arrives.
        assertTrue(await(() -> new File(RecordPaths.INSTANCE.getWavFilePath()).exists()));
        SpeechRecognizer.feedText("马上到");
        // The test takes GlobalContact.DRIVING_SEND_MESSAGE_FRIEND reaching 1 as the sign that the
        // reply was sent.
        assertTrue(await(() -> GlobalContact.DRIVING_SEND_MESSAGE_FRIEND == 1));
    }
}
