/*
 * A validation exception whose message is the first error under the first map key, or null if that
 * key's list is empty.
 */
package apiexception

data class ApiValidationException(
    val errors: Map<String, List<String>>
) : ApiException(0, null, 3) {

    override val message: String?
        get() = errors.entries.firstOrNull()?.value?.firstOrNull() ?: super.message
}
