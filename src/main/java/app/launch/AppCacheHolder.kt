/*
 * Holds one AppCache in a read-only property set at construction.
 */
package app.launch

import cache.AppCache

class AppCacheHolder(
    val appCache: AppCache
)
