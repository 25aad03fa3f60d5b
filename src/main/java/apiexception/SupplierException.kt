/*
 * Closed set of supplier failures; only SupplierTooFar carries data, an alternate supplier id that
 * may be null.
 */
package apiexception

sealed class SupplierException : Throwable() {

    class SupplierUnavailable : SupplierException()

    data class SupplierTooFar(val alternateSupplierId: Long?) : SupplierException()

    class SupplierNotFound : SupplierException()
}
