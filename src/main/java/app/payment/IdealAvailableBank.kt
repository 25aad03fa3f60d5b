/*
 * Pairs a bank key with a bank name as one value.
 */
package app.payment

data class IdealAvailableBank(
    val key: String,
    val name: String,
)
