/*
 * Stateless Promotion2 singleton that carries no data, so only one instance exists.
 */
package app.promotion

object NoDeliverySupplierPromotionShort : Promotion2()
