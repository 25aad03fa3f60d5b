package app.api

import result.Result

interface PushTokenApi {
    /**
     * The country comes back in a Result, so a failure to obtain it can be told apart from a value.
     */
    suspend fun getCountry(): Result<String>
}
