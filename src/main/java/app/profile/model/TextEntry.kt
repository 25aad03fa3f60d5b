package app.profile.model

/**
 * Text value paired with a numeric identifier.
 */
class TextEntry(
    /** Numeric identifier. */
    val languageId: Long,
    /** Text value. */
    val text: String
)
