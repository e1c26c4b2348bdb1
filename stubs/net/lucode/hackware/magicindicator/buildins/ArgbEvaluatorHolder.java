// Stand-in for MagicIndicator (not served): a small tab bar written from the app's calls.
package net.lucode.hackware.magicindicator.buildins;

/** Colour blending for title and indicator transitions. */
public class ArgbEvaluatorHolder {
    /** The colour fraction of the way from startValue to endValue, channel by channel. */
    public static int eval(float fraction, int startValue, int endValue) {
        int result = 0;
        for (int shift = 0; shift <= 24; shift += 8) {
            int start = (startValue >> shift) & 0xff;
            int end = (endValue >> shift) & 0xff;
            result |= ((int) (start + (end - start) * fraction) & 0xff) << shift;
        }
        return result;
    }
}
