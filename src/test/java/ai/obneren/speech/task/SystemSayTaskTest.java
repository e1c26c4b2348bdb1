/*
 * Checks SystemSayTask's two paths. In the first, a WAV for the text is built by hand and
 * registered in CacheFinder under the text and the voice xiaoyan, so the task plays that file. A
 * SystemSpeaker listener collects the texts announced, and a ShadowAudioTrack listener collects
 * the bytes played. In the second, an empty text finishes inside start with empty data and nothing
 * said.
 */
package ai.obneren.speech.task;

import static ai.obneren.yogo.WalletTestSupport.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ai.obneren.speech.core.speaker.SpeakerConfig;
import ai.obneren.speech.iflytek.synthesizer.CacheFinder;

import android.app.Application;

import app.command.state.NoOpTaskListener;
import app.command.state.TaskParams;
import app.command.state.TaskResult;
import app.command.state.TaskState;
import app.speech.playback.SystemSpeaker;
import app.util.AudioFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioTrack;

/** A text the assistant says with its default speaker (iFlytek's), whose recording an earlier synthesis cached (job 40). */
@RunWith(RobolectricTestRunner.class)
public class SystemSayTaskTest {
    @Test
    public void aCachedTextIsPlayedFromItsRecording() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String text = "前方路况良好";
        // The WAV an earlier synthesis of the text left in the cache, as the iFlytek speaker saves it.
        byte[] pcm = new byte[3200];
        // The varying pattern 0, 7, 14 and so on, wrapping through the byte cast, makes a shifted
        // or reordered copy fail the comparison.
        for (int i = 0; i < pcm.length; i++) pcm[i] = (byte) (i * 7);
        File wav = new File(app.getCacheDir(), "tts_cached");
        try (FileOutputStream out = new FileOutputStream(wav)) {
            // Forty-four zero bytes reserve the header's place, and writeWaveHeader then fills
            // them in.
            out.write(new byte[44]);
            out.write(pcm);
        }
        // The data length 3200 and the total length 3244 count the PCM bytes without and with the
        // 44-byte header.
        AudioFileUtils.writeWaveHeader(wav.getPath(), pcm.length, pcm.length + 44, 16000, 1, 32000, 16, 16);
        // The entry is keyed by text and voice, so the task finds it only when it asks for the
        // same pair.
        CacheFinder.INSTANCE.save(new SpeakerConfig(text, "xiaoyan"), wav.getPath());

        // Thread-safe lists are used because the listeners may be called off the test thread.
        List<String> said = new CopyOnWriteArrayList<>();
        SystemSpeaker.INSTANCE.addListener(t -> {
            said.add(t);
            return Unit.INSTANCE;
        });
        List<byte[]> played = new CopyOnWriteArrayList<>();
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> played.add(data));

        SystemSayTask task = new SystemSayTask(text);
        task.start(app, new TaskParams(), new NoOpTaskListener());
        assertTrue(await(() -> task.getState() == TaskState.RUNNING));
        assertEquals(Arrays.asList(text), said);
        // The recording goes to the audio output (Robolectric's track reports no playback position, so it ends there).
        assertTrue(await(() -> !played.isEmpty()));
        // The first chunk played has to equal the start of the PCM, which shows the header was
        // skipped and not played as sound.
        assertArrayEquals(Arrays.copyOf(pcm, played.get(0).length), played.get(0));
    }

    @Test
    public void anEmptyTextEndsAtOnceUnsaid() throws Exception {
        List<String> said = new CopyOnWriteArrayList<>();
        SystemSpeaker.INSTANCE.addListener(t -> {
            said.add(t);
            return Unit.INSTANCE;
        });
        TaskResult[] done = new TaskResult[1];
        new SystemSayTask("").start(RuntimeEnvironment.getApplication(), new TaskParams(), new NoOpTaskListener() {
            @Override
            public void onStop(String id, String name, TaskResult result) {
                done[0] = result;
            }
        });
        // done[0] is read without waiting, so an empty text has to reach onStop inside start
        // itself.
        assertEquals("", done[0].getData().get("KEY_SYSTEM_SAY"));
        assertTrue(said.isEmpty());
    }
}
