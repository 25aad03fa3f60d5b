/*
 * Lists what a discount covers, each with its own string code.
 */
package app.payment

enum class CoverType(val code: String) {
    ALL(code = "cover_all"),
    DELIVERY(code = "cover_delivery"),
    ITEMS(code = "cover_items")
}
