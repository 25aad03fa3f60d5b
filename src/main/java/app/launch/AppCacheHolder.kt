package app.launch

import app.cache.AppCache

/**
 * Wraps a single AppCache; the reference is fixed once constructed.
 */
class AppCacheHolder(
    val appCache: AppCache
)
