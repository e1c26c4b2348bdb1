/*
 * A function object that does nothing, for callers that need a zero-argument callback.
 */
package app.live.manage.member

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
