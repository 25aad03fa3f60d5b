/*
 * Loads the card by cardId and compares its PAN with maskedCard. The card is removed only when
 * both the leading and the trailing digit runs agree, and Cancelled is emitted either way.
 */
package addcard

import app.payment.result.PaymentResult

internal suspend fun AddCardViewModel.deleteReplacedCard(
  cardId: Long
) {
  // Compare only the unmasked digit runs at the start and at the end of both PANs
  val creditCard = grtCreditCardUseCase.invoke(cardId)
  val cardPan = creditCard?.pan.orEmpty()

  var firstDigitsMatches = true
  // For example, "444455XXXXXX1111" against "444455******1111" matches six leading digits and then
  // stops at the first mask character. If the card is null, or either string is empty, no loop
  // runs and the card is removed.
  for (i in 0 until minOf(maskedCard.length, cardPan.length)) {
    if (maskedCard[i].isDigit() && cardPan[i].isDigit()) {
      if (maskedCard[i] != cardPan[i]) {
        firstDigitsMatches = false
        break
      }
    } else {
      break
    }
  }
  var lastDigitsMatch = true
  val lastDigitsCount = minOf(maskedCard.length, cardPan.length)
  for (i in 0 until lastDigitsCount) {
    if (maskedCard[maskedCard.length - 1 - i].isDigit() && cardPan[cardPan.length - 1 - i].isDigit()) {
      if (maskedCard[maskedCard.length - 1 - i] != cardPan[cardPan.length - 1 - i]) {
        lastDigitsMatch = false
        break
      }
    } else {
      break
    }
  }
  if (firstDigitsMatches && lastDigitsMatch) {
    removeCardUseCase.invoke(cardId)
  }
  _eventFlow.emit(PaymentResult.Cancelled)
}
