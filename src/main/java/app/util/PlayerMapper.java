/*
 * Maps each emitted player to an already complete Completable, so flatMapCompletable waits only
 * for its source to end.
 */
package app.util;

import com.google.android.exoplayer2.SimpleExoPlayer;
import io.reactivex.Completable;
import io.reactivex.functions.Function;

public final class PlayerMapper implements Function {
    public static final PlayerMapper INSTANCE = new PlayerMapper();

    @Override
    public Object apply(Object player) {
        SimpleExoPlayer simpleExoPlayer = (SimpleExoPlayer) player;
        return Completable.complete();
    }

    private PlayerMapper() {
    }
}
