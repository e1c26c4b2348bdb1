/*
 * Single shared no-argument function that does nothing when invoked.
 */
package app.live.anchor

internal object UnitAction : Function0<Unit> {
    override fun invoke() {}
}
