/*
 * Wraps a suspend lookup from an item id to a nullable Item.
 */
package app.domain.promotion

import app.menu.Item

class PromotionFetcher(val fetchItem: suspend (Long) -> Item?)
