package app.live.manage.member

/**
 * Shared callback that does nothing when invoked.
 */
internal object UnitFunction0 : () -> Unit {

    override fun invoke() {}
}
