package app.command.state

data class StateTaskState(
    val name: String,
    var taskResult: TaskResult? = null
)
