/*
 * Pairs a state name with the action the state executor runs on entering it.
 */
package app.command

data class StateInfo(
    val name: String,
    val action: () -> Unit
)
