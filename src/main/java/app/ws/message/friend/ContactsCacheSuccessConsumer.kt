package app.ws.message.friend

object ContactsCacheSuccessConsumer : p.b.d0.d<List<*>> {
    override fun accept(list: List<*>) = Unit
}
