/*
 * Builds a supplier's menu by loading its items and attaching promotions in three passes over one
 * Result variable. The first pass turns order discounts and supplier BOGO promotions into per-item
 * promotions and sets each item's own promotion. The second puts copies of items named by
 * item-scoped promotions under synthetic categories, ahead of the regular items. The third groups
 * everything by category into a SupplierMenu. Each pass runs only on Success, so a Failure from
 * loading passes through unchanged.
 */
package app.model.address

import app.menu.Category2
import app.menu.MenuItem2
import app.promotion.AllPromotionScope
import app.promotion.BogoItemPromotion
import app.promotion.BogoSupplierPromotion
import app.promotion.CategoriesPromotionScope
import app.promotion.ItemDiscountPromotion
import app.promotion.ItemPromotion
import app.promotion.ItemsPromotionScope
import app.promotion.OrderDiscountPromotion
import app.promotion.Promotion
import result.Result
import supplier.menu.SupplierCategory
import supplier.menu.SupplierMenu
import supplier.menu.SupplierMenuItem

class GenerateSupplierMenuUseCase(
  private val getSupplierMenuUseCase: GetSupplierMenuUseCase
) {

  suspend fun generateMenu(
    supplierId: Long,
    promotions: List<Promotion>,
  ): Result<SupplierMenu> {

    var menu: Result<*> = getSupplierMenuUseCase(supplierId)

    // Gives each menu item the first promotion that applies to it
    when (menu) {
      is Result.Success -> {
        // The loaded value is cast unchecked to a list of MenuItem2, and each pass repeats this
        // cast.
        val menuItems = menu.value as List<MenuItem2>

        // Maps each category id to the ids of its items; categories with a null id and items with
        // a null id are dropped.
        val itemCategoryIds =
          menuItems
            .groupBy { menuItem ->
              menuItem.category.id
            }
            .mapNotNull { (categoryId, items) ->
              categoryId?.let {
                Pair(
                  first = categoryId,
                  second = items.mapNotNull { outputItem ->
                    outputItem.item.id
                  },
                )
              }
            }
            .toMap()

        val allItems = menuItems
          .mapNotNull { outputItem ->
            outputItem.item.id
          }

        // Expands each promotion into (item id, ItemPromotion) pairs, then groups them by item id,
        // keeping the promotions' list order inside each group. Order discounts become
        // ItemDiscountPromotion with the same id and discount, BOGO promotions become
        // BogoItemPromotion with a count of 0, and any other promotion type adds nothing.
        // Item-scoped ids are taken as given, so they may name items absent from the menu.
        val items =
          promotions
            .flatMap { promotion ->
              when (promotion) {
                is OrderDiscountPromotion ->
                  when (val scope = promotion.scope) {
                    AllPromotionScope ->
                      allItems.map { itemId ->
                        Pair(
                          first = itemId,
                          second = ItemDiscountPromotion(
                            id = promotion.id,
                            discount = promotion.discount,
                          ),
                        )
                      }

                    is CategoriesPromotionScope ->
                      scope
                        .categoryIds
                        .flatMap { categoryId ->
                          itemCategoryIds[categoryId].orEmpty()
                        }
                        .map { itemId ->
                          Pair(
                            first = itemId,
                            second = ItemDiscountPromotion(
                              id = promotion.id,
                              discount = promotion.discount,
                            ),
                          )
                        }

                    is ItemsPromotionScope ->
                      scope
                        .itemIds
                        .map { itemId ->
                          Pair(
                            first = itemId,
                            second = ItemDiscountPromotion(
                              id = promotion.id,
                              discount = promotion.discount,
                            ),
                          )
                        }

                  }

                is BogoSupplierPromotion ->
                  promotion
                    .items
                    .map { menuItemId ->
                      Pair(
                        first = menuItemId,
                        second = BogoItemPromotion(
                          id = promotion.id,
                          bogoItemsCount = 0,
                        ),
                      )
                    }

                else -> emptyList()
              }
            }
            .groupBy(
              keySelector = Pair<Long, ItemPromotion>::first,
            )
            .mapValues { (_, promotions) ->
              promotions.map { promotion ->
                promotion.second
              }
            }

        // Because groups keep promotion order, the earliest promotion wins: with [order discount
        // for all items, BOGO for item 5], item 5 gets the ItemDiscountPromotion. Items with no id
        // or no match are kept as they are.
        val itemsWithPromotion = menuItems
          .map { outputItem ->
            outputItem
              .item
              .id
              ?.let(items::get)
              ?.takeIf(List<*>::isNotEmpty)
              ?.let { itemPromotions ->
                outputItem.copy(
                  itemPromotion = itemPromotions.first()
                )
              }
              ?: outputItem
          }

        menu =
          Result.Success(
            value = itemsWithPromotion,
          )
      }

      is Result.Failure -> {

      }
    }

    // Item-scoped promotions get their own categories, placed before the regular ones
    when (menu) {
      is Result.Success -> {
        val menuItems = menu.value as List<MenuItem2>

        // Items without an id are filed under -1
        val itemsById = menuItems.associateBy { outputItem ->
          outputItem.item.id ?: -1L
        }

        // Keyed by each promotion's position in the list, every promotion gets an entry, even one
        // with an empty pair list, such as an order discount not scoped to items.
        val itemIdToItemPromotions = promotions
          .mapIndexed { index, promotion ->
            when (promotion) {
              is OrderDiscountPromotion ->
                when (promotion.scope) {
                  is ItemsPromotionScope ->
                    (promotion.scope as ItemsPromotionScope)
                      .itemIds
                      .map { itemId ->
                        itemId to promotion
                      }

                  else -> emptyList()
                }

              is BogoSupplierPromotion ->
                promotion.items
                  .map { itemId -> itemId to promotion }

              else -> emptyList()
            }.let { itemIds ->
              index.toLong() to itemIds
            }
          }
          .toMap()

        // Each synthetic category's id is the negated index, so the promotion at index 2 yields
        // category -2. Its count is the number of listed ids, which the final pass replaces with
        // the number of items actually grouped under it.
        val itemPromotionCategories =
          itemIdToItemPromotions
            .mapValues { (categoryId, itemIds) ->
              Category2(
                id = -categoryId,
                title = null,
                count = itemIds.size,
              )
            }

        // Copies each listed item that exists on the menu under its promotion's category; ids not
        // on the menu are skipped, and the !! lookup always finds a value because both maps share
        // the same keys.
        val promotionList: List<MenuItem2> =
          itemIdToItemPromotions
            .flatMap { (categoryId, itemIds) ->
              itemIds
                .mapNotNull { (itemId, _) ->
                  itemsById[itemId]?.copy(
                    category = itemPromotionCategories[categoryId]!!,
                  )
                }
            }

        // Promotion copies come first, so an item named by a promotion appears in each promotion
        // category that lists it and again in its own category.
        menu =
          Result.Success(
            promotionList + menuItems
          )
      }

      is Result.Failure -> {

      }
    }

    when (menu) {
      is Result.Success -> {
        val menuItems: List<MenuItem2> = menu.value as List<MenuItem2>

        // groupBy keeps first-appearance order, so promotion categories lead in promotion order,
        // followed by the regular categories.
        val categories: Map<Category2, List<MenuItem2>> =
          menuItems.groupBy { it.category }

        // Cart items are left empty and the promotion null for every category.
        menu =
          Result.Success(
            SupplierMenu(
              supplierId = supplierId,
              categories = categories.map { (category, items) ->
                SupplierCategory(
                  category = category.copy(
                    count = items.size,
                  ),
                  items = items.map { outputItem ->
                    SupplierMenuItem(
                      menuItem = outputItem,
                      cartItems = emptyList(),
                    )
                  },
                  promotion = null,
                )
              },
            )
          )
      }

      is Result.Failure -> {

      }
    }

    // On a failed load, the original Failure is returned through this cast.
    return menu as Result<SupplierMenu>
  }
}
