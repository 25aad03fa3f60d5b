/*
 * Fills the home screen's delivery state in a fixed order: country info first, then suppliers and
 * filters loaded concurrently in the given scope, then the discount.
 */
package app.home

import ua.obdavo.app.ui.main.v2.HomeScreenViewModel
import apiexception.ApiIoException
import app.payment.Discount
import result.Result
import country.info.CountryInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import state.DeliveryState

// Loads country info, then suppliers, filters and the available discount, and emits the resulting state.
suspend fun HomeScreenViewModel.loadHomeScreenData(scope: CoroutineScope) {
  val countryInfoResult = countryInfoUseCase.invoke()

  if (countryInfoResult is Result.Success<CountryInfo>) {
    // Loading is emitted only once country info succeeds, before either concurrent fetch starts.
    deliveryState.emit(DeliveryState.Loading)

    val homeSuppliersDeferred = scope.async { homeSuppliersUseCase.invoke() }

    val homeFiltersDeferred = scope.async { homeFiltersUseCase.repository.getFilters(0, 16) }
    // Both jobs are started before either await, so they run in parallel, and an exception thrown
    // inside either block is rethrown here by its await.
    val homeSuppliersResult: Result<List<HomeSupplier>> = homeSuppliersDeferred.await()
    val homeFiltersResult: Result<List<HomeGroupItem>> = homeFiltersDeferred.await()

    // The discount is requested only after both lists arrive; a Failure is thrown, so no final
    // state is emitted by this call.
    val discountResult = discountUseCase.getAvailableDiscount()

    val deliveryDiscount: Discount = when (discountResult) {
      is Result.Failure -> throw discountResult.throwable
      is Result.Success<Discount> -> discountResult.data
    }

    // Supplier and filter results are passed on whole, failures included, for buildScreenState to
    // handle.
    val state = buildScreenState(
      homeSuppliersResult = homeSuppliersResult,
      homeFiltersResult = homeFiltersResult,
      deliveryDiscount = deliveryDiscount,
    )
    deliveryState.emit(state)
  } else if (countryInfoResult is Result.Failure) {
    // An ApiIoException maps to Idle rather than an error; any other throwable becomes Error
    // carrying it.
    deliveryState.emit(
      value = when (val throwable = countryInfoResult.throwable) {
        is ApiIoException -> DeliveryState.Idle
        else -> DeliveryState.Error(throwable = throwable)
      },
    )
  }
}
