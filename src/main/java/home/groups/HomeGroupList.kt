/*
 * Wraps a list of home groups in one object, in the given order.
 */
package home.groups

class HomeGroupList(
    val groups: List<HomeGroup>,
)
