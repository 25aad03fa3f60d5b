/*
 * Holds a single product API reference as a public property.
 */
package promocode.usecase

import app.api.ProductApi

class PromoRepositoryHolder(val promoRepository: ProductApi)
