package app.ws.message.robot

class FunctionConsumer(private val function: (Throwable) -> Unit) : p.b.d0.d<Throwable> {
    override fun accept(error: Throwable) {
        function.invoke(error)
    }
}
