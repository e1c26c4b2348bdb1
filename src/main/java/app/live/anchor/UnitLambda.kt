/*
 * A no-argument function that does nothing, for callers that need a callback.
 */
package app.live.anchor

internal object UnitLambda : Function0<Unit> {
    override fun invoke() {
    }
}
