package app.tips

import java.math.BigDecimal

/** Emits the close-with-result effect carrying the chosen tip amount. */
suspend fun TipsInputViewModel.closeScreenWithResult(tipAmountValue: BigDecimal) {
    // BigDecimal is immutable, so the emitted amount keeps its exact value and scale.
    effects.emit(TipsInputViewModel.TipsValue(value = tipAmountValue))
}
