/*
 * Runs RecordTask against Robolectric's AudioRecord shadow fed by MICROPHONE, and against a
 * SpeechRecognizer into which the test feeds the recognized text. record() installs the source,
 * builds a RecordConfig on the app's WAV and AMR paths, starts the task, and stores in done the
 * TaskResult that the listener's onStop receives. The tests check the saved files with the
 * recognized text, a pause followed by a cancel, and the error result when nothing is recognized.
 */
package ai.obneren.speech.core.task.task;

import static ai.obneren.yogo.WalletTestSupport.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import ai.obneren.speech.core.recorder.RecordConfig;
import ai.obneren.speech.core.recorder.RecordResult;

import app.command.state.NoOpTaskListener;
import app.command.state.TaskParams;
import app.command.state.TaskResult;
import app.command.state.TaskState;
import app.record.RecordPaths;

import com.iflytek.cloud.SpeechRecognizer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

/** A voice message recorded as the assistant records one: what the microphone hears saved as WAV and as AMR-WB (job 41). */
@RunWith(RobolectricTestRunner.class)
public class RecordTaskTest {
    /** The microphone: a steady sound, at the pace a device records it (32 bytes a millisecond). */
    public static final ShadowAudioRecord.AudioRecordSource MICROPHONE = new ShadowAudioRecord.AudioRecordSource() {
        @Override
        public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
            try {
                // Sleeping size/32 milliseconds paces reads at 32 bytes a millisecond; a 3200-byte
                // read, for example, takes 100 ms.
                Thread.sleep(size / 32);
            } catch (InterruptedException e) {
                // If the reading thread is interrupted, the read returns 0 bytes at once and
                // leaves data unfilled.
                return 0;
            }
            // Only the requested window is filled, with the single value 0x11, so the WAV body
            // check can expect that byte everywhere.
            Arrays.fill(data, offset, offset + size, (byte) 0x11);
            return size;
        }
    };
    /**
     * A one-element array lets the anonymous listener hand its result out of the callback.
     */
    private final TaskResult[] done = new TaskResult[1];
    private RecordConfig config;

    /** Records as HintRecordTask records a message, in the paths the app's start set up. */
    private void record() {
        ShadowAudioRecord.setSource(MICROPHONE);
        config = new RecordConfig(RecordPaths.INSTANCE.getWavFilePath(), RecordPaths.INSTANCE.getAmrFilePath(),
                true, 3000L, 2000L, true);
        new RecordTask(config).start(RuntimeEnvironment.getApplication(), new TaskParams(), new NoOpTaskListener() {
            @Override
            public void onStop(String id, String name, TaskResult result) {
                done[0] = result;
            }
        });
    }

    @Test
    public void whatIsSaidIsSavedAsWavAndAmr() throws Exception {
        record();
        // The WAV file appears once recording has begun, so the text is fed only after the task is
        // taking in audio.
        assertTrue(await(() -> Files.exists(Paths.get(config.getWavPath()))));
        SpeechRecognizer.feedText("路上堵车晚点到");
        assertTrue(await(() -> done[0] != null));

        RecordResult record = (RecordResult) done[0].getData().get("KEY_RECORD_RESULT");
        // getDwa returns exactly the text fed to the recognizer.
        assertEquals("路上堵车晚点到", record.getDwa());
        byte[] wav = Files.readAllBytes(Paths.get(config.getWavPath()));
        assertEquals("RIFF", new String(wav, 0, 4, StandardCharsets.US_ASCII));
        // The first 44 bytes are the WAV header, and more than 3200 bytes of data means over 100
        // ms of sound at 32 bytes a millisecond.
        assertTrue(wav.length > 44 + 3200);
        byte[] sound = new byte[wav.length - 44];
        Arrays.fill(sound, (byte) 0x11);
        // Every byte after the header must be 0x11, so the file holds the microphone's data and
        // nothing else.
        assertArrayEquals(sound, Arrays.copyOfRange(wav, 44, wav.length));
        byte[] amr = Files.readAllBytes(Paths.get(record.getPath()));
        // The file must start with the 9-byte AMR-WB header and have more bytes after it.
        assertEquals("#!AMR-WB\n", new String(amr, 0, 9, StandardCharsets.US_ASCII));
        assertTrue(amr.length > 9);
    }

    @Test
    public void aPausedRecordingCanBeCancelled() throws Exception {
        ShadowAudioRecord.setSource(MICROPHONE);
        config = new RecordConfig(RecordPaths.INSTANCE.getWavFilePath(), RecordPaths.INSTANCE.getAmrFilePath(),
                true, 3000L, 2000L, true);
        boolean[] cancelled = new boolean[1];
        RecordTask task = new RecordTask(config);
        task.start(RuntimeEnvironment.getApplication(), new TaskParams(), new NoOpTaskListener() {
            @Override
            public void onCancel(String id, String name, TaskParams params) {
                cancelled[0] = true;
            }
        });
        // The pause is sent only once the task reports RUNNING, so it pauses a recording that is
        // under way.
        assertTrue(await(() -> task.getState() == TaskState.RUNNING));
        task.pause(null);
        assertTrue(await(() -> task.getState() == TaskState.PAUSED));
        task.cancel(null);
        // Cancelling from PAUSED must reach onCancel.
        assertTrue(await(() -> cancelled[0]));
    }

    @Test
    public void nothingSaidEndsTheRecordingInError() throws Exception {
        // No text is fed here, yet the task still ends by itself with an ERROR result.
        record();
        assertTrue(await(() -> done[0] != null));
        assertEquals(TaskState.ERROR, done[0].getState());
        assertNotNull(done[0].getError());
    }
}
