package startup

import com.selronix.models.response.CountryInfoResponse
import result.Result
import retrofit2.http.GET
import retrofit2.http.Query

/** The country's settings for the app: currency, support phones, tips, promo codes, payment keys. */
interface CountryInfoApi {
    @GET("country_info")
    suspend fun getCountryInfo(@Query("country_code") countryCode: String): Result<CountryInfoResponse>
}
