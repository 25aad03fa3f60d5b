/*
 * Open base throwable for API errors whose own message is always null; the constructor arguments
 * are not kept as properties.
 */
package apiexception

open class ApiException(
    code: Int,
    titleRes: String?,
    ownCode: Int
) : Throwable() {

    override val message: String? = null
}
