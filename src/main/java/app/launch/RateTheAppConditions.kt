package app.launch

import storage.prefs.RateDialogCache

/** What decides whether the rate-the-app dialog may be shown: how often and when it was shown. */
class RateTheAppConditions(
    val storage: RateDialogCache
)
