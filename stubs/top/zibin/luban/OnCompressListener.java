// Stand-in for Luban (not served): a small image compressor written from the app's calls.
package top.zibin.luban;

import java.io.File;

/** Told on the main thread when a compression starts, and its file or error. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
