/*
 * A shared no-argument action whose invoke does nothing.
 */
package app.addressedit

internal object UnitSupplier : () -> Unit {
    override fun invoke() {
    }
}
