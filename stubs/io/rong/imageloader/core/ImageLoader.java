// Stand-in for the RongCloud IMKit SDK (not served): only what the app calls.
package io.rong.imageloader.core;

import io.rong.imlib.RongIMClient;

import java.io.File;

/** IMKit's image loader; its disk cache keeps downloaded images under the app's cache dir. */
public class ImageLoader {
    private static final ImageLoader instance = new ImageLoader();
    private final DiskCache diskCache = new DiskCache();

    public static ImageLoader getInstance() {
        return instance;
    }

    public DiskCache getDiskCache() {
        return diskCache;
    }

    public static class DiskCache {
        /** The cached file of the url, or null when it was never stored. */
        public File get(String url) {
            if (RongIMClient.getContext() == null) {
                return null;
            }
            File file = new File(getDirectory(), Integer.toHexString(url.hashCode()));
            return file.exists() ? file : null;
        }

        public File getDirectory() {
            return new File(RongIMClient.getContext().getCacheDir(), "rong_images");
        }
    }
}
