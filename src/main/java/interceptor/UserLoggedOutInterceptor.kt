package interceptor

import profile.account.UserLoggedOutUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response

class UserLoggedOutInterceptor(
    private val userLoggedOutUseCase: UserLoggedOutUseCase
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        // An unauthorized response means the session is gone: log the user out on the main thread
        if (response.code == 401) {
            // A fresh scope per 401 is not tied to the request, so the response returns without
            // waiting for logout.
            CoroutineScope(Job() + Dispatchers.Main).launch {
                userLoggedOutUseCase()
            }
        }

        // The 401 response still reaches the caller unchanged.
        return response
    }
}
