package com.selronix.model

import java.io.Serializable

/**
 * An ISO 4217 currency, known by its code. Two currencies are equal when their codes are.
 */
class Currency private constructor(@JvmField val code: String) : Serializable {

    val name: String
        get() = code

    /**
     * Digits after the decimal separator; none for a currency without minor units or for XXX.
     */
    val digits: Int
        get() = java.util.Currency.getInstance(code).defaultFractionDigits.coerceAtLeast(0)

    override fun equals(other: Any?): Boolean = other is Currency && other.code == code

    override fun hashCode(): Int = code.hashCode()

    override fun toString(): String = code

    companion object {
        /** The ISO code for "no currency". */
        @JvmField
        val XXX = Currency("XXX")

        @JvmField
        val UAH = Currency("UAH")

        /**
         * Null for a null, blank or unknown code.
         */
        fun fromCode(code: String?): Currency? {
            val normalized = code?.trim()?.uppercase() ?: return null
            return try {
                Currency(java.util.Currency.getInstance(normalized).currencyCode)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        fun fromCode(code: String?, default: Currency): Currency = fromCode(code) ?: default

        fun getWithDefault(code: String?, default: Currency): Currency = fromCode(code, default)
    }
}
