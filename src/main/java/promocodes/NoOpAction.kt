package promocodes

/** A no-op action, used when resetting the add button rotation. */
object NoOpAction : () -> Unit {

    /**
     * Passed where animateFab needs an end action but nothing should follow.
     */
    override fun invoke() { }
}
