/*
 * List title item holding a group type, heading text, divider flag and optional action label, with
 * value equality over all four.
 */
package app.ui.carousel

import home.groups.HomeGroup

// Элемент заголовка списка
class Title(val homeGroupType: HomeGroup.GroupType, val title: String, val hasDivider: Boolean, val actionTitle: String?) : ListItem(-1) {
    /**
     * List identity compares only the title text. Two titles with the same text but a different
     * group or action count as one item whose contents changed.
     */
    override fun isSameAs(other: ListItem): Boolean = this === other || other is Title && title == other.title

    override fun equals(other: Any?): Boolean = (this === other || other is Title && homeGroupType == other.homeGroupType && title == other.title && hasDivider == other.hasDivider && actionTitle == other.actionTitle)

    /**
     * Hashes the same four fields that equals compares, so equal titles hash equally. A null
     * actionTitle adds 0.
     */
    override fun hashCode(): Int {
        var result = homeGroupType.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (if (hasDivider) 1 else 0)
        result = 31 * result + (actionTitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Title(homeGroupType=$homeGroupType, title=$title, hasDivider=$hasDivider, actionTitle=$actionTitle)"
    }
}
