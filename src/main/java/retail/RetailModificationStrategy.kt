package retail

import java.util.Locale

/**
 * Whether the store may change the order's items (ALLOW) or not (DENY); sent by its lower-case
 * name.
 */
enum class RetailModificationStrategy {
    ALLOW,
    DENY;

    val key: String
        get() = name.lowercase(Locale.ENGLISH)

    fun apiValue(): String = key
}
