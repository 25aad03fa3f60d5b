package maps

/** The map workaround that the app initializer holds; nothing calls into it. */
class GoogleMapCrashFixHack
