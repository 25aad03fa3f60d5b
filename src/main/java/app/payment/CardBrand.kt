/*
 * Identifies a card brand from the leading digits of a card number; each constant applies its own
 * prefix test.
 */
package app.payment

enum class CardBrand(val label: String) {
    VISA("Visa") {
        override fun matches(pan: String) = pan.isNotEmpty() && pan[0] == '4'
    },
    MASTERCARD("MasterCard") {
        // Needs at least two digits: a first digit of 5 and a second of 1 to 5, so "52…" matches
        // but "56…" does not.
        override fun matches(pan: String) = pan.length >= 2 && pan[0] == '5' && pan[1] in '1'..'5'
    },
    MAESTRO("Maestro") {
        override fun matches(pan: String) = pan.isNotEmpty() && pan[0] == '6'
    };

    abstract fun matches(pan: String): Boolean
}
