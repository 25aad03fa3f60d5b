/*
 * Lists whether a discount is an absolute amount or a percentage.
 */
package app.payment

enum class DiscountType(val code: String) {
    ABSOLUTE(code = "absolute"),
    PERCENT(code = "percentage")
}
