package app.ws.message.friend

object ErrorIgnoringConsumer : p.b.d0.d<Throwable> {
    override fun accept(error: Throwable) = Unit
}
