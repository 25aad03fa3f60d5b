package app.order2

import app.menu.ItemOption
import app.promotion.BogoItemPromotion
import app.promotion.GiftItemPromotion
import app.promotion.ItemDiscountPromotion
import cart.modifier.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import ua.obdavo.domain.models.UnitValue

class PendingOrderTest {

    private fun option(price: Int, weight: Double? = null) =
        ItemOption(1, "o", uah(price), listOfNotNull(weight?.let { UnitValue(UnitValue.UnitType.WEIGHT, it) }), true)

    private fun modifier(price: Int, alcohol: Boolean = false, weight: Double? = null) =
        Modifier(2, "m", uah(price), alcohol, listOfNotNull(weight?.let { UnitValue(UnitValue.UnitType.WEIGHT, it) }))

    @Test
    fun totalDiscountsTheVariationAndRequiredModifiersButNotOptions() {
        val item = testItem(
            variation = testVariation(price = 100),
            amount = 3,
            options = listOf(ItemOptionsAttribute(null, option(20), amountPerDish = 2)),
            modifiers = listOf(
                ModifiersAttributes(null, modifier(10), 1, required = true),
                ModifiersAttributes(null, modifier(5), 1, required = false),
            ),
            promotion = ItemDiscountPromotion(1, 0.2f),
        )
        val plain = testItem(variation = testVariation(id = 11, price = 30), amount = 2)
        // (80 + 40 + 8 + 5) * 3 + 30 * 2
        assertEquals(uah(459), testOrder(listOf(item, plain)).total)
        assertEquals(uah(0), testOrder(emptyList()).total)
    }

    @Test
    fun cutleryTotalNeedsAPriceForAnAmount() {
        assertEquals(uah(10), testOrder(emptyList(), cutleryAmount = 2, cutleryPrice = uah(5)).cutleryTotal)
        assertNull(testOrder(emptyList(), cutleryAmount = null, cutleryPrice = uah(5)).cutleryTotal)
        assertThrows(IllegalArgumentException::class.java) { testOrder(emptyList(), cutleryAmount = 1, cutleryPrice = null) }
    }

    @Test
    fun quantityCountsBogoExtrasAndLeavesOutAnUntakenGift() {
        val order = testOrder(listOf(
            testItem(variation = testVariation(id = 1), amount = 2, promotion = BogoItemPromotion(5, 2)),
            testItem(variation = testVariation(id = 2), amount = 1, promotion = GiftItemPromotion(6, isTaken = false)),
            testItem(variation = testVariation(id = 3), amount = 1, promotion = GiftItemPromotion(7, isTaken = true)),
            testItem(variation = testVariation(id = 4), amount = 3),
        ))
        assertEquals(4 + 0 + 1 + 3, order.quantityTotal)
    }

    @Test
    fun withItemMergesTheSameItemAndAddsUpBogoCounts() {
        val bogo = testItem(id = 1, amount = 1, promotion = BogoItemPromotion(5, 0))
        val first = testOrder(emptyList()).withItem(bogo)
        assertEquals(listOf(BogoItemPromotion(5, 1)), first.attributes.map { it.itemPromotion })

        // Another id, but the same variation, modifiers, options and promotion.
        val merged = first.withItem(bogo.copy(id = 7, amount = 2))
        assertEquals(1, merged.attributes.size)
        assertEquals(3, merged.attributes[0].amount)
        assertEquals(BogoItemPromotion(5, 3), merged.attributes[0].itemPromotion)
        assertEquals(1, first.attributes[0].amount)

        val other = merged.withItem(testItem(id = 2, variation = testVariation(id = 99), amount = 1))
        assertEquals(listOf(3, 1), other.attributes.map { it.amount })
    }

    @Test
    fun withItemKeepsADifferentDishWhenNeitherHasAnId() {
        val order = testOrder(emptyList())
            .withItem(testItem(variation = testVariation(id = 1), amount = 1))
            .withItem(testItem(variation = testVariation(id = 2), amount = 2))
        assertEquals(listOf(1L, 2L), order.attributes.map { it.variation.id })
        assertEquals(listOf(1, 2), order.attributes.map { it.amount })
    }

    @Test
    fun paymentIdPrefersAPositiveCardIdAndSupplierMinusOneIsNeverDifferent() {
        assertEquals(42L, testOrder(emptyList(), paymentOptionId = -2, paymentCardId = 42).paymentId)
        assertEquals(-3L, testOrder(emptyList(), paymentOptionId = -3, paymentCardId = 0).paymentId)
        assertEquals(0L, testOrder(emptyList(), paymentOptionId = null, paymentCardId = null).paymentId)
        assertTrue(testOrder(emptyList(), paymentOptionId = -3).cashPayment)

        assertTrue(testOrder(emptyList(), supplierId = 1).isDifferentSupplier(2))
        assertFalse(testOrder(emptyList(), supplierId = 1).isDifferentSupplier(1))
        assertFalse(testOrder(emptyList(), supplierId = -1).isDifferentSupplier(2))
    }

    @Test
    fun itemWeightAddsOptionsModifiersAndVariationPerPieceAndAlcoholRestrictsAge() {
        val item = testItem(
            variation = testVariation(weight = 5.0),
            amount = 2,
            options = listOf(ItemOptionsAttribute(null, option(1, weight = 2.0), 1)),
            modifiers = listOf(ModifiersAttributes(null, modifier(1, alcohol = true, weight = 3.0), 1, false)),
        )
        assertEquals(20, item.totalAmount())
        // A dish weighing 4 with two bogo pieces: 4 + 2 * 4.
        assertEquals(12, testItem(variation = testVariation(weight = 4.0), promotion = BogoItemPromotion(5, 2)).totalAmount())
        assertTrue(testOrder(listOf(item)).ageRestricted)
        assertFalse(testOrder(listOf(testItem())).ageRestricted)
        assertTrue(testItem(variation = testVariation(alcohol = true)).hasRequiredModifier)
    }
}
