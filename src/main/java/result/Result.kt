package result

/**
 * The outcome of a call: Success holds its value, Failure the Throwable that stopped it.
 */
sealed class Result<out T> {

    class Success<out T>(val value: T) : Result<T>() {
        val data: T get() = value

        inline fun <R> extract(block: T.() -> R): R = value.block()
    }

    class Failure(val throwable: Throwable) : Result<Nothing>() {
        val exception: Throwable get() = throwable
        val error: Throwable get() = throwable

        inline fun <R> extract(block: Throwable.() -> R): R = throwable.block()
    }

    inline fun <R> map(transform: (T) -> R): Result<R> = when (this) {
        is Success -> Success(transform(value))
        is Failure -> this
    }

    inline fun <R> mapCatching(transform: (T) -> R): Result<R> = when (this) {
        is Success -> try {
            Success(transform(value))
        } catch (e: Throwable) {
            Failure(e)
        }
        is Failure -> this
    }

    inline fun <R> flatMap(transform: (T) -> Result<R>): Result<R> = when (this) {
        is Success -> transform(value)
        is Failure -> this
    }

    fun getOrThrow(): T = when (this) {
        is Success -> value
        is Failure -> throw throwable
    }

    fun getOrNull(): T? = (this as? Success)?.value

    inline fun getOrElse(onFailure: (Throwable) -> @UnsafeVariance T): T = when (this) {
        is Success -> value
        is Failure -> onFailure(throwable)
    }

    inline fun onSuccess(action: (T) -> Unit): Result<T> {
        if (this is Success) action(value)
        return this
    }

    inline fun onFailure(action: (Throwable) -> Unit): Result<T> {
        if (this is Failure) action(throwable)
        return this
    }

    companion object {
        inline fun <T> runCatching(block: () -> T): Result<T> = try {
            Success(block())
        } catch (e: Throwable) {
            Failure(e)
        }
    }
}
