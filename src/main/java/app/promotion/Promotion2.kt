package app.promotion

import java.io.Serializable

/**
 * The short promotion rule a supplier card carries. Sealed, so a `when` over its subclasses can be
 * exhaustive without an else branch.
 */
sealed class Promotion2 : Serializable
