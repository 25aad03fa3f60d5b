package app.ui

import android.util.Patterns
import app.api.InputValidator
import result.Result

class EmailValidator : InputValidator {
    /**
     * Empty input is Success(false), not a failure; only a thrown exception becomes
     * Failure.
     */
    override fun isValid(input: CharSequence): Result<Boolean> = try {
        Result.Success(
            input.takeIf { it.isNullOrEmpty().not() }?.let(Patterns.EMAIL_ADDRESS::matcher)?.matches() ?: false
        )
    } catch (e: Throwable) {
        Result.Failure(e)
    }
}
