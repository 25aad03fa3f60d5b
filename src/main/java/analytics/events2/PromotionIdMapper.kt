/*
 * Gives a promotion's id as a string for use as an analytics parameter.
 */
package analytics.events2

import app.promotion.Promotion

val Promotion.asPromotionId: String
    get() = id.toString()
