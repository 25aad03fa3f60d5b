/*
 * Returns at most one home popup per delivery location. It reads the delivery address and resets
 * its counter when the coordinates differ from the last address seen. Only while the counter is
 * zero does it fetch notices and pick the one with the lowest noticePriority. Failures of either
 * use case are rethrown inside Result.runCatching. The counter and previous address live on the
 * instance, so the once-per-location rule holds only for calls on the same instance.
 */
package app.popup.domain

import address2.GetDeliveryAddressUseCase
import app.banner.BannerMessage
import result.Result
import home.GetNoticesUseCase
import ua.obdavo.domain.models.Address

class GetHomePopupsToShowUseCase(
  private val getNoticesUseCase: GetNoticesUseCase,
  private val getDeliveryAddressUseCase: GetDeliveryAddressUseCase,
) {

  private var requestCount = 0
  private var previousAddress: Address? = null

  suspend operator fun invoke(): Result<List<BannerMessage>> = Result.runCatching {
    val address = getDeliveryAddressUseCase.invoke()
      .let { result ->
        when (result) {
          is Result.Success -> {
            result.value
          }

          is Result.Failure -> {
            throw result.throwable
          }
        }
      }

    // Notices are shown once per delivery location; a new location resets the counter
    if (!address.hasEqualCoordinates(previousAddress)) {
      previousAddress = address
      requestCount = 0
    }

    if (requestCount > 0) {
      return@runCatching emptyList<BannerMessage>()
    }

    val notices = getNoticesUseCase.invoke()
      .let { result ->
        when (result) {
          is Result.Success -> {
            result.value
          }

          is Result.Failure -> {
            throw result.throwable
          }
        }
      }

    // Counted only after notices load, so a failed fetch is tried again on the next call for the
    // same location.
    requestCount += 1

    // The lowest priority value wins: notices with priorities 3 and 1 give a list holding only the
    // one with 1. No notices give an empty list.
    return@runCatching notices.minByOrNull { it.noticePriority }?.let(::listOf) ?: emptyList()
  }
}
