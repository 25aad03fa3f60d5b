/*
 * Stateless singleton scope that carries no category or item ids.
 */
package app.promotion

object AllPromotionScope : PromotionScope()
