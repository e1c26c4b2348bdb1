package app.util;

import com.google.android.exoplayer2.SimpleExoPlayer;

public final class PlayerMapper implements p.b.d0.f {
    public static final PlayerMapper INSTANCE = new PlayerMapper();

    @Override
    public Object apply(Object o) {
        // The cast throws ClassCastException for any non-player input; the player is otherwise
        // unused.
        SimpleExoPlayer simpleExoPlayer = (SimpleExoPlayer) o;
        return p.b.b.b();
    }

    private PlayerMapper() {
    }
}
