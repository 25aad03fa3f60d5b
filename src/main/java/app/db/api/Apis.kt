package app.db.api

// The generated query classes' names for the cart queries (app.model.legal).
typealias ModifierAttributesUnitRelationshipApi = app.model.legal.RangeProvider
typealias OrderedItemOptionsAttributesApi = app.model.legal.ItemOptionQueries
typealias OrderedItemsAttributesApi = app.model.legal.CartItemQueries
typealias OrderedItemsPromoApi = app.model.legal.CartItemPromotionQueries
