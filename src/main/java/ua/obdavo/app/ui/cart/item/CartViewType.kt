package ua.obdavo.app.ui.cart.item

/**
 * The cart's fixed rows, in the order of their ids (0 to -9); the free-dish rows take ids past them.
 */
enum class CartViewType {
    ACCESSORIES, ADDRESS, HEADER, TEXT, AGREEMENT, PAYMENT, TIME, PRICE, PUBLIC_AGREEMENT, SPACE
}
