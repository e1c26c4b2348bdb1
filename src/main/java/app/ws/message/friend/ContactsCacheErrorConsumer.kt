package app.ws.message.friend

object ContactsCacheErrorConsumer : p.b.d0.d<Throwable> {
    override fun accept(error: Throwable) {
        w.a.a.d.b(error, "cache contacts failed")
    }
}
