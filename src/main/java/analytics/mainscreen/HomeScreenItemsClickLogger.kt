package analytics.mainscreen

import app.analytics5.ResultListener

/**
 * Holds the analytics listener shared by the bubble and supplier click loggers.
 */
class HomeScreenItemsClickLogger(
    val analytics: ResultListener
)
