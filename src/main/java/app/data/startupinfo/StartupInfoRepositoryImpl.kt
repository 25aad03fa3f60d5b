package app.data.startupinfo

import app.api.NotificationApi
import app.startup.PolicyLinks
import app.startup.StartupInfo
import cache.StartupDataCache
import result.Result
import startup.StartupInfoApi

class StartupInfoRepositoryImpl(
    private val api: StartupInfoApi,
    private val startupCache: StartupDataCache,
) : NotificationApi {

    /**
     * The user's policy links are kept in the startup cache, where the legal screens read them.
     * Mapping errors become a Failure instead of propagating.
     */
    override suspend fun getNotifications(): Result<StartupInfo> =
        api.getStartupInfo().mapCatching { response ->
            val policyLinks = response.policyLinks?.user?.let { PolicyLinks(it.privacyPolicy, it.termsOfService) }
            policyLinks?.let { startupCache.saveLegalDocuments(it) }
            StartupInfo(response.minAppClientVersion, policyLinks)
        }
}
