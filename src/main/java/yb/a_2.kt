package yb

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import result.Result
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Call adapter factory for service methods that return result.Result: a 2xx answer gives
 * Result.Success with the body, any other answer Result.Failure with an HttpException, and a call
 * that fails on the way (no connection, timeout, unreadable body) Result.Failure with its exception.
 */
class a_2 : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != Result::class.java || resultType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, resultType)
        // Result<Response<T>> hands over the whole response, whose body is read as T.
        val wholeResponse = getRawType(bodyType) == Response::class.java && bodyType is ParameterizedType
        return object : CallAdapter<Any, Call<Result<Any?>>> {
            override fun responseType(): Type = if (wholeResponse) getParameterUpperBound(0, bodyType as ParameterizedType) else bodyType

            override fun adapt(call: Call<Any>): Call<Result<Any?>> = ResultCall(call, bodyType == Unit::class.java, wholeResponse)
        }
    }

    private class ResultCall(private val delegate: Call<Any>, private val unitBody: Boolean, private val wholeResponse: Boolean = false) : Call<Result<Any?>> {

        override fun enqueue(callback: Callback<Result<Any?>>) {
            delegate.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    callback.onResponse(this@ResultCall, Response.success(toResult(response)))
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    callback.onResponse(this@ResultCall, Response.success(Result.Failure(t)))
                }
            })
        }

        override fun execute(): Response<Result<Any?>> =
            try {
                Response.success(toResult(delegate.execute()))
            } catch (e: IOException) {
                Response.success(Result.Failure(e))
            }

        private fun toResult(response: Response<Any>): Result<Any?> {
            if (!response.isSuccessful) return Result.Failure(HttpException(response))
            if (wholeResponse) return Result.Success(response)
            val body = response.body()
            return when {
                body != null -> Result.Success(body)
                // 204 and 205 answers carry no body; a Unit result needs none.
                unitBody -> Result.Success(Unit)
                else -> Result.Failure(
                    KotlinNullPointerException(
                        "Response from ${delegate.request().url} was null but response body type was declared as non-null"
                    )
                )
            }
        }

        override fun clone(): Call<Result<Any?>> = ResultCall(delegate.clone(), unitBody, wholeResponse)

        override fun isExecuted(): Boolean = delegate.isExecuted

        override fun cancel() = delegate.cancel()

        override fun isCanceled(): Boolean = delegate.isCanceled

        override fun request(): Request = delegate.request()

        override fun timeout(): Timeout = delegate.timeout()
    }
}
