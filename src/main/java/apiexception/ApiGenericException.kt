/*
 * An API exception holding error texts whose message is the first text, or null when the list is
 * empty.
 */
package apiexception

data class ApiGenericException(
    val errors: List<String>,
    val code: Int,
) : ApiException(0, null, 3) {

    override val message: String?
        get() = errors.firstOrNull() ?: super.message
}
