/*
 * Feeds two key packets to a PhysicalKeyDispatcher that share their first five bytes and differ
 * only in the last two, and checks the key and gesture its callback reports for each before
 * releasing the dispatcher.
 */
package e.a.a.input.device.protocol.physical.dispatch;

import static org.junit.Assert.assertEquals;

import device.gesture.KeyGestureBinding;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The button's physical key packets (0xF101): a5 42 04 91 00, then the key code and the press kind. */
@RunWith(RobolectricTestRunner.class)
public class PhysicalKeyDispatcherTest {
    /**
     * Callback results are queued here and read with a five-second poll, so a result delivered
     * later still counts, while a missing one gives null and fails the assert instead of hanging.
     */
    private final BlockingQueue<String> gestures = new LinkedBlockingQueue<>();

    @Test
    public void packetsNameKeyAndPress() throws Exception {
        PhysicalKeyDispatcher dispatcher = new PhysicalKeyDispatcher();
        dispatcher.setCallback((KeyGestureBinding b) -> gestures.add(b.key + " " + b.gesture));
        dispatcher.onData(new byte[]{(byte) 0xa5, 0x42, 0x04, (byte) 0x91, 0, 2, 4}, 0);
        assertEquals("SLIDER_UP LONG_PRESS_END", gestures.poll(5, TimeUnit.SECONDS));
        dispatcher.onData(new byte[]{(byte) 0xa5, 0x42, 0x04, (byte) 0x91, 0, 3, 1}, 0);
        assertEquals("SECOND CLICK", gestures.poll(5, TimeUnit.SECONDS));
        dispatcher.release();
    }
}
