package startup

import com.selronix.models.response.StartupInfoResponse
import result.Result
import retrofit2.http.GET

/** What the app needs at start: the minimal app versions and the policy links. */
interface StartupInfoApi {
    @GET("startup_info")
    suspend fun getStartupInfo(): Result<StartupInfoResponse>
}
