/*
 * A map screen where the user moves a pin over a place, sees the address found for it and saves
 * it. When the map reports a new centre point, onMapPointChanged asks PlaceDetectionViewModel to
 * detect an address, and renderState draws each contentState that comes back. A Detected state
 * animates the camera to the address; during that move the camera-events listener is detached and
 * the map is not clickable, and cameraListener restores both once the move ends. The my-location
 * button and locationFlow both run a location-settings check, which may go through a system
 * resolution dialog, and then ask the view model for a position one second later. Saved home, work
 * and other addresses drive shortcut buttons whose visibility and tint follow savedAddresses.
 */
package ua.obdavo.app.ui.address.map

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.addresses.AddressesState
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.binding.MapScreenBinding
import app.ui.extensions.clicks
import app.ui.extensions.getSimCountryCode
import app.ui.extensions.viewLifecycleScope
import app.coroutines.launchIn
import insets.applyInsetsPadding
import screen.BaseBindingFragment
import screen.SystemBarStyle
import kotlinx.coroutines.launch
import analytics.events2.PermissionAnalyticsUseCase
import app.map.MapController
import app.map.MapPresenter
import mappers.isSameAddress
import mappers.toLatLng
import placedetection.OpenSearchLambda
import placedetection.PlaceDetectionFragmentArgs
import placedetection.PlaceDetectionState
import placedetection.PlaceDetectionViewModel
import placedetection.collectErrorState
import router.AddressRouter
import ua.obdavo.app.R
import ua.obdavo.domain.models.Address
import app.ui2.hideKeyboard

class PlaceDetectionFragment : BaseBindingFragment<MapScreenBinding>(R.layout.fragment_map),
    MapController.CameraEventsListener {

    /**
     * These lateinit fields must be assigned before they are read; viewModel reads factory on its
     * first access, so factory has to be set before then or the access throws.
     */
    lateinit var factory: ViewModelProvider.Factory
    lateinit var router: AddressRouter
    lateinit var permissionAnalytics: PermissionAnalyticsUseCase

    /**
     * The presenter is passed to addListener as soon as the fragment is constructed, before any
     * view exists.
     */
    private val mapHolder = MapPresenter<MapScreenBinding>().also { addListener(it) }
    val viewModel by viewModels<PlaceDetectionViewModel> { factory }
    private val args by navArgs<PlaceDetectionFragmentArgs>()

    /**
     * Finish and cancel both restore interaction, so a camera animation that is interrupted still
     * hands the map back to the user.
     */
    private val cameraListener = object : GoogleMap.CancelableCallback {

        override fun onFinish() {
            refreshAddress()
        }

        override fun onCancel() {
            refreshAddress()
        }
    }

    // Once the user has turned location on, ask for the position again.
    private val locationSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        val view = this.view ?: return@registerForActivityResult
        // Any other result code leaves the position unrequested. The request runs 1000 ms later
        // and is posted on the fragment's view.
        if (result.resultCode == Activity.RESULT_OK) {
            view.postDelayed(viewModel::requestLocation, 1000)
        }
    }

    private fun renderState(state: PlaceDetectionState) {
        val viewBinding = binding ?: return
        val detected = state is PlaceDetectionState.Detected
        // The map can be clicked in every state except Detected; moveCamera and refreshAddress
        // then manage it during the animation.
        viewBinding.mvMap.isClickable = !detected
        when (state) {
            is PlaceDetectionState.Failure -> {
                showPicker()
                viewBinding.tvCurrentPlace.setText(R.string.cant_get_address)
            }
            is PlaceDetectionState.SetAddress -> state.address?.let { showAddress(viewBinding, it) }
            is PlaceDetectionState.Detected -> {
                // The spinner shows first, and showAddress then calls showPicker to hide it, so a
                // Detected state with a null address leaves the spinner up.
                showLoading()
                state.address?.let {
                    moveCamera(it.toLatLng(), 17f)
                    showAddress(viewBinding, it)
                }
            }
            is PlaceDetectionState.Loading -> showLoading()
            else -> Unit
        }
    }

    // Called when a programmatic camera move ends: the map reacts to the user again.
    private fun refreshAddress() {
        // viewLifecycleOwner throws when the fragment has no view, so the check must come before
        // it is read.
        if (view != null) {
            viewLifecycleOwner.lifecycleScope.launch {
                binding?.mvMap?.isClickable = true
                mapHolder.setCameraEventsListener(this@PlaceDetectionFragment)
            }
        }
    }

    private fun showPicker() {
        binding?.run {
            pbMap.isVisible = false
            ivMapPicker.isVisible = true
            btnMapSave.isEnabled = true
        }
    }

    /**
     * Two bindings are used here: the parameter for the save button and text, and the fragment's
     * current binding for the shortcut buttons. A null or blank title shows cant_get_address
     * instead.
     */
    private fun showAddress(binding: MapScreenBinding, address: Address) {
        val title = address.title
        showPicker()
        val savedAddresses = viewModel.savedAddresses
        this.binding?.let { viewBinding ->
            (savedAddresses.value as? AddressesState.Data)?.let { addresses ->
                val homeSelected = addresses.home?.isSameAddress(address) == true
                val workSelected = addresses.work?.isSameAddress(address) == true
                // This button counts as selected only when exactly one other address is saved;
                // with two or more it stays gray even if one of them matches.
                val otherSelected = addresses.other.size == 1 && addresses.other.first().isSameAddress(address)
                // Hidden buttons are not retinted. Their visibility follows savedAddresses in the
                // collector set up in onBindingCreated.
                if (viewBinding.fabMapHome.isVisible) {
                    viewBinding.fabMapHome.setFabSelected(homeSelected)
                }
                if (viewBinding.fabMapWork.isVisible) {
                    viewBinding.fabMapWork.setFabSelected(workSelected)
                }
                if (viewBinding.fabMapFavorites.isVisible) {
                    viewBinding.fabMapFavorites.setFabSelected(otherSelected)
                }
            }
        }
        binding.btnMapSave.isEnabled = true
        binding.tvCurrentPlace.text = if (title.isNullOrBlank()) getText(R.string.cant_get_address) else title
    }

    private fun FloatingActionButton.setFabSelected(selected: Boolean) {
        // A selected button gets primary_50 and an unselected one gray_0.
        val color = R.color.primary_50.takeIf { selected } ?: R.color.gray_0
        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
    }

    private fun showLoading() {
        binding?.run {
            pbMap.isVisible = true
            ivMapPicker.isVisible = false
            btnMapSave.isEnabled = false
        }
    }

    /**
     * Clearing the listener means the fragment's onMapPointChanged gets no events from this
     * programmatic move, so the move does not start another lookup; cameraListener sets the
     * listener again afterwards.
     */
    private fun moveCamera(target: LatLng, zoom: Float) {
        val viewBinding = binding ?: return
        viewBinding.mvMap.isClickable = false
        mapHolder.setCameraEventsListener(null)
        mapHolder.animateCamera(target, true, zoom, cameraListener)
    }

    /**
     * The view model's location request is added only when it is non-null. If the check is
     * cancelled, the camera moves to DEFAULT_LATLNG at zoom 6.
     */
    private fun checkLocationSettings() {
        LocationSettingsRequest.Builder()
            .apply { viewModel.locationManager.locationRequest?.let { addLocationRequest(it) } }
            .setAlwaysShow(true)
            .let { LocationServices.getSettingsClient(requireActivity()).checkLocationSettings(it.build()) }
            .addOnSuccessListener { response ->
                view?.run {
                    val states = response.locationSettingsStates ?: return@run
                    // If either GPS or network location is usable, the position is requested 1000
                    // ms later. If neither is, or the states are null, nothing happens.
                    if (states.isGpsUsable || states.isNetworkLocationUsable) {
                        postDelayed(viewModel::requestLocation, 1000)
                    }
                }
            }
            .addOnFailureListener { exception ->
                if ((exception as ApiException).statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        val intentSender = (exception as ResolvableApiException).resolution.intentSender
                        locationSettingsLauncher.launch(IntentSenderRequest.Builder(intentSender).build())
                    } catch (e: Exception) {
                        // If launching the resolution throws, the error is logged and the screen
                        // stays as it was.
                        logger.withTag(TAG).logError(e, null)
                    }
                }
            }
            .addOnCanceledListener { moveCamera(DEFAULT_LATLNG, 6f) }
    }

    private fun resolveStartState(): StartState {
        // With no previous back-stack entry the id is -1, which gives OtherState.
        val previousDestinationId = navController.previousBackStackEntry?.destination?.id ?: -1
        return if (previousDestinationId == R.id.splashFragment) StartState.SplashState else StartState.OtherState
    }

    override fun onMapPointChanged(target: LatLng) {
        // The SIM country code is sent along with the centre coordinates of the map.
        val countryCode = getSimCountryCode(requireContext())
        viewModel.detectAddress(countryCode, target.latitude, target.longitude)
    }

    override fun createSystemBarStyle() = SystemBarStyle(
        true,
        SystemBarStyle.ColorMode.LIGHT,
        SystemBarStyle.ColorMode.TRANSPARENT_DARK_CONTROLS
    )

    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        // An empty permissions array, as after a cancelled request, counts as denied. If fine
        // location is not in the array, indexOf returns -1 and the result is also false.
        val grantedPermissions = if (permissions.isNotEmpty()) {
            val locationPermissionIndex = permissions.indexOf(Manifest.permission.ACCESS_FINE_LOCATION)
            locationPermissionIndex >= 0 && grantResults[locationPermissionIndex] == PackageManager.PERMISSION_GRANTED
        } else false

        if (grantedPermissions) {
            // If the map is not ready yet, only the blue dot is skipped; the location request and
            // the grant notice still go out.
            mapHolder.getCamera().get()?.isMyLocationEnabled = true
            viewModel.requestLocation()
            viewModel.onLocationPermissionGranted()
        }
    }

    override fun onResume() {
        super.onResume()
        requireActivity().hideKeyboard()
    }

    override fun createBinding(view: View) = MapScreenBinding.bind(view)

    override fun onBindingCreated(binding: MapScreenBinding, view: View, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, view, savedInstanceState)
        val backPressHandler = requireActivity().onBackPressedDispatcher
        // The callback is bound to the view lifecycle, so it is removed when the view is destroyed
        // and is not added twice on recreation.
        backPressHandler.addCallback(viewLifecycleOwner) {
            navController.popBackStack()
        }
        viewModel.logContentUpdate()

        // A navigation argument preselects its address before any result listener or collector is
        // attached.
        args.address?.apply(viewModel::selectAddress)
        // The search screen returns the place picked there: it shows under the pin, to be saved.
        setFragmentResultListener("key_address_request") { _, bundle ->
            (bundle.getSerializable("key_address_bundle") as? Address)?.let(viewModel::selectAddress)
        }
        // This is where the fragment first registers as the camera listener; refreshAddress
        // registers it again after each programmatic move.
        mapHolder.setCameraEventsListener(this)

        binding.ivBack.clicks.launchIn(viewLifecycleScope) { navController.popBackStack() }
        binding.fabMapMyLocation.clicks.launchIn(viewLifecycleScope) { checkLocationSettings() }
        binding.fabMapHome.clicks.launchIn(viewLifecycleScope) {
            (viewModel.savedAddresses.value as? AddressesState.Data)?.home?.let(viewModel::selectAddress)
        }
        binding.fabMapWork.clicks.launchIn(viewLifecycleScope) {
            (viewModel.savedAddresses.value as? AddressesState.Data)?.work?.let(viewModel::selectAddress)
        }
        // singleOrNull selects nothing when more than one other address is saved.
        binding.fabMapFavorites.clicks.launchIn(viewLifecycleScope) {
            (viewModel.savedAddresses.value as? AddressesState.Data)?.other?.singleOrNull()
                ?.let(viewModel::selectAddress)
        }
        binding.btnMapSave.clicks.launchIn(viewLifecycleScope) { viewModel.saveAddress() }
        binding.ivSearch.clicks.launchIn(viewLifecycleScope) { OpenSearchLambda(this@PlaceDetectionFragment)() }

        // Opened right after the splash screen: no way back, search is offered instead.
        when (resolveStartState()) {
            StartState.OtherState -> {
                binding.ivBack.isVisible = true
                binding.ivSearch.isVisible = false
            }
            StartState.SplashState -> {
                binding.ivBack.isVisible = false
                binding.ivSearch.isVisible = true
            }
        }

        // The map becomes clickable only after the presenter has finished creating it.
        mapHolder.create(binding.mvMap, savedInstanceState) {
            binding.mvMap.isClickable = true
        }

        val viewModel = viewModel
        // Each launchWhenStarted collector is suspended while the view is below STARTED and
        // cancelled when the view lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.savedAddresses.collect { state ->
                val loaded = state as? AddressesState.Data
                this@PlaceDetectionFragment.binding?.run {
                    fabMapHome.isVisible = loaded?.home != null
                    fabMapWork.isVisible = loaded?.work != null
                    // Visibility here also controls retinting, because showAddress skips hidden
                    // buttons. Favorites shows for any non-empty list of other addresses.
                    fabMapFavorites.isVisible = !loaded?.other.isNullOrEmpty()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.contentState.collect { renderState(it) }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.locationFlow.collect { checkLocationSettings() }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The error state of selectedAddresses is handed to collectErrorState together with
            // this fragment.
            collectErrorState(viewModel.selectedAddresses, this@PlaceDetectionFragment)
        }

        // Only the save button gets bottom inset padding.
        binding.btnMapSave.applyInsetsPadding(bottom = true)
    }

    /**
     * Chosen by resolveStartState from the previous back-stack destination. It decides whether
     * back or search is shown.
     */
    sealed class StartState {
        object SplashState : StartState()
        object OtherState : StartState()
    }

    companion object {
        /**
         * Camera target used when the location-settings check is cancelled.
         */
        val DEFAULT_LATLNG = LatLng(49.0275, 31.482778)
    }
}
