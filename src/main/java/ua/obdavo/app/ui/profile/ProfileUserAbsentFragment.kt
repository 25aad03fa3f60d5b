/*
 * Shows the profile screen for a user who is not signed in. It has a list of option rows that the
 * mapper builds from three ProfileState values, a login button, and toolbar and back handling that
 * lead to the home destination. onBindingCreated wires the back callback, the button and the list,
 * then derives entryFlow from the deep-link restart check or the destinationBackTo argument.
 * onItemClick reads entryFlow to tag its analytics events before navigating, so it relies on
 * onBindingCreated having run first. The back press, login and row navigations all go through
 * navigateIfCurrent with this fragment's destination id.
 */
package ua.obdavo.app.ui.profile

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import analytics.events2.EntryPoint
import analytics.events2.EntryPointAnalytics
import app.config.Defaults
import app.binding.RecyclerScreenBinding
import deeplink.DeepLinkHandler
import app.menu.Event
import extensions.openSettings
import screen.BaseBindingFragment
import listadapter.ItemAdapter
import listadapter.ItemClickListener
import listadapter.ItemHolder
import listadapter.ListRow
import mappers.ProfileItemsMapper
import app.profile.navigation.ProfileUserAbsentFragmentArgs
import profile.model.ProfileState
import app.analytics.support.SupportClickUseCase
import ua.obdavo.app.R
import app.ui.widget.DividerItemDecoration
import javax.inject.Inject

class ProfileUserAbsentFragment :
    BaseBindingFragment<RecyclerScreenBinding>(R.layout.fragment_profile_user_absent),
    ItemClickListener {

    @Inject
    lateinit var mapper: ProfileItemsMapper

    /**
     * Built once on first read, without locking; it is only read during view setup in
     * onBindingCreated.
     */
    private val menuOptions by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            ProfileState.Empty, ProfileState.Failure, ProfileState.Logout
        )
    }

    @Inject
    lateinit var logAnalyticsLoginUseCase: EntryPointAnalytics

    @Inject
    lateinit var logAnalyticsClickProfileSupportUseCase: SupportClickUseCase

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    /**
     * Belongs to the fragment rather than the view: it is created once, attached to each new
     * RecyclerView in onBindingCreated and detached in onDestroyView.
     */
    private var optionsAdapter: ItemAdapter<ItemHolder>? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Stays UNKNOWN until onBindingCreated picks a value, and it only feeds the "flow" parameter
     * of the row-click events.
     */
    private var entryFlow: EntryPoint = EntryPoint.UNKNOWN

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment never receives onCreateOptionsMenu, onPrepareOptionsMenu or
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.settings_menu, menu)
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is unhooked from the destroyed RecyclerView and its
        // listener is cleared before the view goes away.
        with(requireBinding.rvOptions) {
            adapter = null
        }
        optionsAdapter?.listener = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Uses the same home destination and arguments as the back-press callback, so
                // toolbar home and system back end up in the same place.
                val fragmentStack = ProfileUserAbsentFragmentDirections.toHomeFragment(-1L, -1L, -1L, false)
                navigateIfCurrent(R.id.profileUserAbsentFragment, fragmentStack)
            }
            R.id.action_settings -> {
                Defaults.value
                requireContext()
                openSettings()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        // Reaching this line means one of the two items above was handled, so the event is
        // consumed.
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val settingsItem = menu.findItem(R.id.action_settings)
        val defaults = Defaults.value
        settingsItem.isVisible = false
    }

    override fun createBinding(view: View): RecyclerScreenBinding {
        return RecyclerScreenBinding.bind(view)
    }

    override fun onBindingCreated(
        binding: RecyclerScreenBinding,
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onBindingCreated(binding, view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed with the view and does not stack
        // when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateIfCurrent(
                R.id.profileUserAbsentFragment,
                ProfileUserAbsentFragmentDirections.toHomeFragment(-1L, -1L, -1L, false)
            )
        }
        binding.loginButtonView.setOnClickListener {
            navigateIfCurrent(
                R.id.profileUserAbsentFragment,
                ProfileUserAbsentFragmentDirections.toLoginFragment()
            )
        }
        binding.toolbarView.setNavigationOnClickListener {
            // Routes the toolbar icon through the dispatcher, so it reaches the callback
            // registered above instead of plain back navigation.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        val options = menuOptions
        with(binding.rvOptions) {
            addItemDecoration(DividerItemDecoration(context))
            // Reuses the adapter kept from an earlier view, so only the first view creation
            // allocates one.
            if (optionsAdapter == null) {
                optionsAdapter = ItemAdapter()
            }
            optionsAdapter?.listener = this@ProfileUserAbsentFragment
            adapter = optionsAdapter
        }
        optionsAdapter?.submitItems(mapper.map(options), true, null)

        val args: ProfileUserAbsentFragmentArgs by navArgs()
        val backToFragmentId = args.destinationBackTo

        // Order matters: a deep-link restart wins over everything else. For example, arriving with
        // destinationBackTo equal to cartFragment and no deep-link restart gives CHECKOUT, and any
        // other back target gives PROFILE.
        entryFlow = when {
            deepLinkHandler.isRestartForDeepLink(requireActivity()) -> EntryPoint.DEEPLINK
            backToFragmentId == R.id.cartFragment -> EntryPoint.CHECKOUT
            else -> EntryPoint.PROFILE
        }
    }

    override fun onItemClick(item: ListRow<*>, sharedView: View) {
        // Ids of the option rows: -13 settings, -7 support, -14 about
        val navigationDirections = when (item.id.toInt()) {
            -13 -> {
                // Each row logs an event whose "flow" value is the name of the entry point chosen
                // in onBindingCreated.
                logAnalyticsLoginUseCase.analytics.onResult(
                    Event(
                        "click_settings_signup_screen", mapOf("flow" to logAnalyticsLoginUseCase.entryPointName(entryFlow))
                    )
                )
                ActionOnlyNavDirections(R.id.to_settings_fragment)
            }
            -7 -> {
                logAnalyticsLoginUseCase.analytics.onResult(
                    Event(
                        "click_support_signup_screen", mapOf("flow" to logAnalyticsLoginUseCase.entryPointName(entryFlow))
                    )
                )
                // Support clicks are also reported through the separate support-click use case, so
                // they produce two analytics calls.
                logAnalyticsClickProfileSupportUseCase.logEvent(SupportClickUseCase.SupportEvent.ProfileEvent)
                ActionOnlyNavDirections(R.id.to_supportFragment)
            }
            -14 -> {
                logAnalyticsLoginUseCase.analytics.onResult(
                    Event(
                        "click_about_signup_screen", mapOf("flow" to logAnalyticsLoginUseCase.entryPointName(entryFlow))
                    )
                )
                ProfileUserAbsentFragmentDirections.toAboutFragment()
            }
            else -> null
        }
        // Ids outside the three cases give null, so those rows do nothing.
        navigationDirections?.let { navigateIfCurrent(R.id.profileUserAbsentFragment, it) }
    }
}
