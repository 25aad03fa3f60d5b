package resources

import android.content.Context

/** Provider of the app's resources from the given context; type tells which screen it serves. */
class ResourceProvider(
    val context: Context,
    val type: Int,
)
