package helpers

/**
 * Helper for the dialogs of a screen; type tells which screen it serves.
 */
class DialogHelper(
    val type: Int,
)
