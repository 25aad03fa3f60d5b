/*
 * Moshi model for error messages, where an absent messages field becomes an empty list.
 */
package apierror

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiErrorMessage(
    val messages: List<String> = emptyList()
)
