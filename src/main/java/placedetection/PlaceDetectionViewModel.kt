package placedetection

import address2.AddressStateUseCase
import address2.GeocodingUseCase
import address2.SaveRecentAddressBlock
import address2.SaveRecentAddressUseCase
import analytics.events2.PermissionAnalyticsUseCase
import app.addresses.AddressesState
import app.addresses.toAddressesState
import app.api.PaymentStatusApi
import app.state.LocationState
import app.ui2.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import result.Result
import kotlinx.coroutines.flow.MutableStateFlow
import ua.obdavo.domain.models.Address

class PlaceDetectionViewModel(
	val locationManager: PaymentStatusApi,
	val geocodingUseCase: GeocodingUseCase,
	val getSavedAddressesUseCase: AddressStateUseCase,
	val saveRecentAddressUseCase: SaveRecentAddressUseCase,
	val logAnalyticsPermissionUseCase: PermissionAnalyticsUseCase,
) : BaseViewModel() {

	/**
	 * No replay, so a location emitted while nothing is collecting is not delivered to later
	 * collectors.
	 */
	val locationFlow = MutableSharedFlow<LocationState>()

	val selectedAddresses = MutableSharedFlow<Address>()

	/**
	 * Holds only the latest selection, starting from Idle until an address is chosen.
	 */
	val contentState = MutableStateFlow<PlaceDetectionState>(PlaceDetectionState.Idle)

	val savedAddresses = MutableStateFlow<AddressesState>(AddressesState.Loading)

	override fun logContentUpdate() {
		super.logContentUpdate()
		launchBlock {
			// Saved addresses are rebuilt on every content refresh, after the base refresh runs.
			savedAddresses.value = getSavedAddressesUseCase.buildState(5, 5).toAddressesState()
		}
	}

	/**
	 * Each call reads the location state once and emits that single snapshot.
	 */
	fun requestLocation() = launchBlock {
		locationFlow.emit(locationManager.pollPaymentStatus())
	}

	/**
	 * The error view's retry with no detected address to save: asks for the position again.
	 */
	fun retry() = requestLocation()

	fun selectAddress(address: Address) {
		contentState.value = PlaceDetectionState.SetAddress(address)
	}

	/**
	 * Looks up the address at the given point; the country code goes along as the query.
	 */
	fun detectAddress(countryCode: String?, latitude: Double, longitude: Double) = launchBlock {
		contentState.value = PlaceDetectionState.Loading
		contentState.value = when (val result = geocodingUseCase.loadLocationInfo(countryCode.orEmpty(), latitude, longitude)) {
			is Result.Success -> PlaceDetectionState.Detected(result.value.toAddress())
			is Result.Failure -> PlaceDetectionState.Failure
		}
	}

	fun onLocationPermissionGranted() = launchBlock { LogLocationPermissionCoroutine(this@PlaceDetectionViewModel).run() }

	/**
	 * A stored address is emitted as is; otherwise it is saved as a recent address first and the
	 * saved one is emitted. States without an address save nothing.
	 */
	fun saveAddress() {
		val address = when (val state = contentState.value) {
			is PlaceDetectionState.Detected -> state.address
			is PlaceDetectionState.SetAddress -> state.address
			else -> null
		} ?: return
		launchBlock {
			if (address.stored) {
				selectedAddresses.emit(address)
			} else {
				val storedAddress = withContext(Dispatchers.IO) {
					SaveRecentAddressBlock(saveRecentAddressUseCase, address)()
				}
				selectedAddresses.emit(storedAddress)
			}
		}
	}
}
