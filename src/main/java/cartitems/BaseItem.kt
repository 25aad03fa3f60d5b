package cartitems

import com.xwray.groupie.Item

/**
 * Any row of the cart list, whatever binding it uses.
 */
typealias BaseItem = Item<*>
