package util

/** Checks of a screen's state; type tells which screen it serves. */
class Checks(
    val type: Int,
)
