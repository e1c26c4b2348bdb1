package app.ws.message.robot

object ErrorLogFunction : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = w.a.a.d.a(error)
}
