package app.analytics.support

import api.ApiService

/** Repository over the api service, as the dependency graph provides it. */
class ApiRepository(
    val apiService: ApiService,
)
