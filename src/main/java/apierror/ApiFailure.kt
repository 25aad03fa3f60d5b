/*
 * Throwable with a nullable message, also handed to Throwable, plus an integer code.
 */
package apierror

class ApiFailure(
    override val message: String?,
    val code: Int
) : Throwable(message)
