package app.menu

/**
 * The names the rest of the app uses for the menu classes of this package.
 */
typealias Category2 = Category

typealias MenuItem = MenuItem2

typealias SupplierMenuItem = MenuItem2

typealias CartItem = MenuItem2
