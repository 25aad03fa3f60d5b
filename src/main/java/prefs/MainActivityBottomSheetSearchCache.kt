package prefs

import android.content.Context

/** The main screen's bottom sheet search cache, as the dependency graph builds it over the app context. */
class MainActivityBottomSheetSearchCache(context: Context)
