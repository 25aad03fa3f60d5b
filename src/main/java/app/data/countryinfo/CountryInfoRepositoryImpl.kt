/*
 * Loads country info for a phone number and keeps the last good result both in memory and in the
 * startup cache. A load returns the in-memory copy unless it is empty or a refresh is forced, and
 * otherwise calls the API and maps the response. A failure clears the in-memory copy, so the next
 * call goes to the network.
 */
package app.data.countryinfo

import apiexception.ApiIoException
import app.api.RegistrationApi
import retrofit2.HttpException
import startup.CountryInfoApi
import result.Result
import cache.StartupDataCache
import country.info.CountryInfo
import java.util.concurrent.atomic.AtomicReference

class CountryInfoRepositoryImpl(
    private val api: CountryInfoApi,
    private val startupCache: StartupDataCache,
    private val mapper: CountryInfoMapper
) : RegistrationApi {

    private val cachedInfo: AtomicReference<CountryInfo> = AtomicReference()

    override suspend fun loadCountryInfo(
        phone: String,
        forceRefresh: Boolean
    ): Result<CountryInfo> {
        // The in-memory copy is not tied to a phone number, so any phone gets it when forceRefresh
        // is false.
        when (val cache = cachedInfo.get()) {
            null -> Unit
            else -> {
                when {
                    forceRefresh -> Unit
                    else -> return Result.Success(cache)
                }
            }
        }
        return fetchCountryInfo(phone)
    }

    private suspend fun fetchCountryInfo(phone: String): Result<CountryInfo> {
        val response = api.getCountryInfo(phone)
        // Only the mapping is guarded: a throw from transform becomes a Failure, but anything
        // thrown by getCountryInfo reaches the caller.
        val result: Result<CountryInfo> = try {
            when (response) {
                is Result.Success -> Result.Success(mapper.transform(response.value))
                is Result.Failure -> response
            }
        } catch (e: Throwable) {
            Result.Failure(e)
        }
        return when (result) {
            is Result.Success -> {
                val info = result.value
                // The phone is stored next to the info in the startup cache before the in-memory
                // copy is updated.
                startupCache.setCountry(phone)
                startupCache.saveInfo(info)
                cachedInfo.set(info)
                Result.Success(info)
            }
            is Result.Failure -> {
                val e = result.throwable
                // Clearing it stops a later call without forceRefresh from returning data from
                // before this failure.
                cachedInfo.set(null)
                // A 404 from the API is reported as ApiIoException.
                when {
                    e is HttpException && e.code() == 404 -> Result.Failure(ApiIoException())
                    else -> Result.Failure(e)
                }
            }
        }
    }
}
