package app.rate

import app.launch.RateTheAppConditions

/** Holds the conditions under which a screen may show the rate-the-app dialog. */
class RateTheAppDialogManager(
    val conditions: RateTheAppConditions
)
