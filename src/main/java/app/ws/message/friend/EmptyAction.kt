package app.ws.message.friend

object EmptyAction : p.b.d0.a {
    override fun run() = Unit
}
