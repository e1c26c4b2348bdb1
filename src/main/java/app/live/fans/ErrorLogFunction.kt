package app.live.fans

internal object ErrorLogFunction : Function1<Throwable, Unit> {
    /**
     * Only logs the error. The caller that is waiting for a page is not told.
     */
    override fun invoke(throwable: Throwable) {
        w.a.a_2.d.a(throwable)
    }
}
