package ai.obneren.yogo.bluetooth.simulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import device.keys.ButtonKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The on-screen button: the centre disc is MAIN, the ring's three arcs the slider and second keys. */
@RunWith(RobolectricTestRunner.class)
public class DeviceV1Test {

    /** The key under the point at this angle (degrees, clockwise from +x) and distance from the centre. */
    private static ButtonKey keyAt(DeviceV1 device, double degrees, float radius) {
        float c = device.size / 2f;
        double a = Math.toRadians(degrees);
        return device.hitTest(c + (float) (radius * Math.cos(a)), c + (float) (radius * Math.sin(a)));
    }

    @Test
    public void keysAreFoundByAngleAndRadius() {
        DeviceV1 device = new DeviceV1(RuntimeEnvironment.getApplication());
        float ring = (device.ringInnerRadius + device.ringOuterRadius) / 2;
        assertEquals(ButtonKey.MAIN, keyAt(device, 0, 0));
        assertEquals(ButtonKey.SLIDER_UP, keyAt(device, 175, ring));
        assertEquals(ButtonKey.SLIDER_DOWN, keyAt(device, 115, ring));
        assertEquals(ButtonKey.SECOND, keyAt(device, 325, ring));
        assertNull("gap in the ring", keyAt(device, 10, ring));
        assertNull("outside the ring", keyAt(device, 175, device.ringOuterRadius + 5));
    }
}
