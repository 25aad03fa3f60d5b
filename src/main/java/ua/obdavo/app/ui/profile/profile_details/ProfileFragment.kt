/*
 * Profile screen fragment that installs the layout's toolbar as the activity's action bar, fills a
 * RecyclerView through a reusable item adapter, and turns row clicks and menu actions into
 * ProfileIntent dispatches on the injected ProfileStore. Store state and labels come back through
 * observeState and handleNavigation, while ToolbarColorizer receives the collapsing toolbar's
 * scrim changes. Each onResume dispatches a refresh. View-bound listeners, the action bar and the
 * adapter link are set up in onBindingCreated and undone in onDestroyView, while the adapter
 * object itself is kept for the next view.
 */
package ua.obdavo.app.ui.profile.profile_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.ui.search.createItemAdapter
import app.binding.ProfileDetailsBinding
import app.ui.widget.DividerItemDecoration
import app.ui.widget.DividerDecorations.createDivider
import app.ui.extensions.requireMainActivity
import insets.applyInsetsPadding
import app.profile.bootstrap.ProfileIntent
import screen.BaseBindingFragment
import screen.SystemBarStyle
import javax.inject.Inject
import app.mvi.collectLabels
import app.mvi.collectState
import app.ui.profile.BackPressHandler
import app.ui.profile.NotSpecialCodePredicate
import app.ui.profile.handleNavigation
import app.ui.profile.observeState
import app.ui.profile.ProfileStore
import app.ui.profile.ProfileToHomeScreenAction
import app.ui.profile.SubscriptionStatusResultListener
import app.ui.profile.ToolbarColorizer
import recycler.ItemAdapter
import recycler.ItemClickListener
import recycler.ItemHolder
import recycler.ListRow
import ua.obdavo.app.R
import mappers.ProfileItemsMapper

class ProfileFragment : BaseBindingFragment<ProfileDetailsBinding>(R.layout.fragment_profile),
    ItemClickListener {

    @Inject
    lateinit var mapper: ProfileItemsMapper

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * The viewModels delegate is lazy, so factory must be injected before viewModel is first read.
     */
    internal val viewModel by viewModels<ProfileStore> { factory }
    /**
     * Held by the fragment rather than the view, so the same adapter survives view destruction and
     * is reattached when the view is rebuilt.
     */
    internal var adapter: ItemAdapter<ItemHolder>? = null

    override fun createSystemBarStyle(): SystemBarStyle {
        // Dark status bar controls are chosen only when the toolbar reports its scrims shown; a
        // missing binding or a still-null scrim state both fall to light controls.
        return SystemBarStyle(
            lightStatusBar = true,
            statusBarColorMode = if (binding?.collapsingToolbar?.scrimsShown == true) {
                SystemBarStyle.ColorMode.TRANSPARENT_DARK_CONTROLS
            } else {
                SystemBarStyle.ColorMode.TRANSPARENT_LIGHT_CONTROLS
            }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Lets this fragment add profile_menu to the activity's options menu.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Clearing the RecyclerView's adapter unregisters the destroyed view from the retained
        // adapter; the scrim and click listeners are cleared because they point back at this
        // fragment.
        requireBinding.rvProfileDetailsContent.adapter = null
        requireBinding.collapsingToolbar.onScrimChangedListener = null
        adapter?.itemClickListener = null
        (activity as? AppCompatActivity)?.apply {
            // Drops the destroyed view's toolbar as action bar; setHasOptionsMenu here resolves to
            // the fragment's own method and withdraws its menu.
            setSupportActionBar(null)
            setHasOptionsMenu(false)
        }
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up goes straight to the home screen with -1 for every id and the loyalty message
                // off, and returns true to mark the item consumed.
                navigateTo(
                    fragmentDestination = R.id.homeScreenFragment,
                    navDirections = ProfileToHomeScreenAction(
                        supplierId = -1L,
                        chainNearestId = -1L,
                        chainId = -1L,
                        showInAppLoyaltyMessage = false
                    )
                )
                true
            }
            R.id.action_settings -> {
                // Only requires an attached host activity; the item itself stays hidden
                requireContext()
                requireMainActivity()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val settingsItem = menu.findItem(R.id.action_settings)
        // The settings item is hidden every time the menu is prepared.
        settingsItem.isVisible = false
    }

    override fun onResume() {
        super.onResume()
        // Dispatched on every resume, not only on first creation, so the profile is reloaded
        // whenever the screen returns to the foreground.
        viewModel.dispatchIntent(ProfileIntent.Refresh)
    }

    override fun createBinding(view: View): ProfileDetailsBinding =
        ProfileDetailsBinding.bind(view)

    override fun onBindingCreated(
        binding: ProfileDetailsBinding,
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onBindingCreated(binding, view, savedInstanceState)
        val mainActivity = requireMainActivity()
        mainActivity.apply {
            // The toolbar must become the support action bar before supportActionBar is read
            // below; the empty title blanks the toolbar text and the up arrow uses a custom
            // drawable.
            setSupportActionBar(binding.tbProfileDetails)
            title = ""
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
            }
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black)
        }

        // Because scrimsShown starts null, ToolbarColorizer also receives the very first
        // setScrimsShown call.
        binding.collapsingToolbar.onScrimChangedListener = ToolbarColorizer(this)
        binding.appBarLayout.applyInsetsPadding(top = true)
        binding.rvProfileDetailsContent.apply {
            // Caps the shared pool at one recycled view for view type -1.
            recycledViewPool.setMaxRecycledViews(-1, 1)
            addItemDecoration(DividerItemDecoration(context).apply {
                shouldDivide = NotSpecialCodePredicate
            })
            addItemDecoration(
                createDivider(context, ViewGroup.LayoutParams.MATCH_PARENT, -6)
            )
            // Created only for the first view; later views reuse the retained adapter, but the
            // click listener is set again each time because onDestroyView clears it.
            if (this@ProfileFragment.adapter == null) {
                this@ProfileFragment.adapter = createItemAdapter(withDiffUtils = true)
            }
            this@ProfileFragment.adapter?.itemClickListener = this@ProfileFragment
            adapter = this@ProfileFragment.adapter
        }

        // Tied to viewLifecycleOwner, so the callback is removed with the view and is not stacked
        // when the view is rebuilt.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = BackPressHandler(this)
        )

        // Started at the end of setup, so state rendering and navigation run only after the
        // toolbar and RecyclerView above are configured.
        collectState(viewModel) { observeState(it) }
        collectLabels(viewModel) { handleNavigation(it) }

        // Results posted under key_subscription_status are handed to
        // SubscriptionStatusResultListener with this fragment.
        setFragmentResultListener("key_subscription_status", SubscriptionStatusResultListener(this))
    }

    override fun onItemClick(item: ListRow<*>, view: View) {
        // Row ids are narrowed from Long to Int before matching the constants below; for example a
        // row with id -13L becomes -13 and dispatches SubscriptionClick, while an id with no
        // constant is ignored.
        when (item.id.toInt()) {
            MENU_ITEM_CLICK_ID -> viewModel.dispatchIntent(ProfileIntent.SettingsClick)
            SUBSCRIPTION_CLICK_ID -> viewModel.dispatchIntent(ProfileIntent.SubscriptionClick)
            PROFILE_DETAILS_CLICK_ID -> viewModel.dispatchIntent(ProfileIntent.OpenProfileClick)
            REFERRAL_DETAILS_CLICK_ID -> viewModel.dispatchIntent(ProfileIntent.OpenReferralClick)
            LETTER_ABOUT_APP_CLICK_ID -> viewModel.dispatchIntent(ProfileIntent.AboutClick)
            LETTER_FOR_ADDITIONAL_INFORMATION_CLICK_ID -> viewModel.dispatchIntent(ProfileIntent.AdditionalClick)
            LETTER_FOR_FEEDBACK_CLICK_ID -> viewModel.dispatchIntent(ProfileIntent.SupportClick)
            OPEN_PERSONAL_INFORMATION_CLICK_ID -> viewModel.dispatchIntent(ProfileIntent.GoToMyProfileClick)
            OPEN_ORDERS_TO_BE_PAID_CLICK_ID -> viewModel.dispatchIntent(ProfileIntent.OpenOrdersClick)
            MY_ORDERS_CLICK_ID -> viewModel.dispatchIntent(ProfileIntent.MyOrdersClick)
        }
    }

    companion object {

        /**
         * Negative ids matched against row ids in onItemClick; each value must stay distinct, or
         * only the first matching branch of the when would ever run.
         */
        private const val MENU_ITEM_CLICK_ID = -14
        private const val SUBSCRIPTION_CLICK_ID = -13
        private const val PROFILE_DETAILS_CLICK_ID = -11
        private const val REFERRAL_DETAILS_CLICK_ID = -7
        private const val LETTER_ABOUT_APP_CLICK_ID = -6
        private const val LETTER_FOR_FEEDBACK_CLICK_ID = -5
        private const val MY_ORDERS_CLICK_ID = -4
        private const val OPEN_ORDERS_TO_BE_PAID_CLICK_ID = -3
        private const val LETTER_FOR_ADDITIONAL_INFORMATION_CLICK_ID = -2
        private const val OPEN_PERSONAL_INFORMATION_CLICK_ID = -1
        const val DEFAULT_MODE = 0
    }
}
