/*
 * Holds two five-entry drawable id arrays, paired by index (yogo_logoN with yogo_logoN_), and one
 * shared Random instance.
 */
package app.media;

import ai.obneren.yogo.R;

import java.util.Random;

public class IconResources {
    public static int[] iconIds = new int[] { R.drawable.yogo_logo1, R.drawable.yogo_logo2, R.drawable.yogo_logo3, R.drawable.yogo_logo4, R.drawable.yogo_logo5 };
    public static int[] altIconIds = new int[] { R.drawable.yogo_logo1_, R.drawable.yogo_logo2_, R.drawable.yogo_logo3_, R.drawable.yogo_logo4_, R.drawable.yogo_logo5_ };
    public static final Random random = new Random();
}
