/*
 * Three scope kinds whose ordinals follow the declared order MENU, CATEGORY, ITEM.
 */
package app.promotion

enum class PromotionScopeType {
    MENU, CATEGORY, ITEM
}
