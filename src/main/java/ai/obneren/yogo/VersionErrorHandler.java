package ai.obneren.yogo;

import androidx.core.util.Consumer;

import timber.log.Timber;

/**
 * Error side of MainActivity's update check: a failed check is only logged, no dialog is shown.
 */
public final class VersionErrorHandler implements Consumer<Throwable> {
    public static final VersionErrorHandler INSTANCE = new VersionErrorHandler();

    private VersionErrorHandler() {
    }

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable, "check version failed");
    }
}
