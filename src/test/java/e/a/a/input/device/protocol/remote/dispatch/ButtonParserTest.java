package e.a.a.input.device.protocol.remote.dispatch;

import static org.junit.Assert.assertEquals;

import device.gesture.KeyGestureBinding;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The button's remote key packets (0xFF05): the byte gives the press type, its bits the key. */
@RunWith(RobolectricTestRunner.class)
public class ButtonParserTest {
    private final BlockingQueue<String> gestures = new LinkedBlockingQueue<>();

    private String next() throws InterruptedException {
        return gestures.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void remoteBytesGiveThePressTypeAndBitsTheKey() throws Exception {
        ButtonParser parser = new ButtonParser();
        parser.setCallback((KeyGestureBinding b) -> gestures.add(b.key + " " + b.gesture));
        parser.onData(new byte[]{0b0010, 0, 0, 0, 0}, 0);
        assertEquals("MAIN CLICK", next());
        // The first key found wins: byte 1 holds MAIN and UP, MAIN comes first.
        parser.onData(new byte[]{0, 0b0011, 0, 0, 0}, 0);
        assertEquals("MAIN DOUBLE_CLICK", next());
        parser.onData(new byte[]{0, 0, 0, 0b0100, 0}, 0);
        assertEquals("SLIDER_DOWN LONG_PRESS", next());
        // Both volume keys are the second key.
        parser.onData(new byte[]{0b10000, 0, 0, 0, 0}, 0);
        assertEquals("SECOND CLICK", next());
        parser.release();
    }
}
