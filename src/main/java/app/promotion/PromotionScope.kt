/*
 * Sealed, serializable base, so a when over its scopes can be exhaustive.
 */
package app.promotion

import java.io.Serializable

sealed class PromotionScope : Serializable
