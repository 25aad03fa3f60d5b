/*
 * Shows the settings list, filling a RecyclerView from SettingsViewModel's uiState through an
 * ItemAdapter kept in a fragment field across view recreations. onBindingCreated sets up the
 * toolbar, the back handling, the list and the state collection. Row clicks are routed by item id
 * to the language screen, or to the notification settings screen after an analytics call. The
 * toolbar up button and the system back button both navigate to profileFragmentContainer with the
 * same action. The injected factory must be in place before viewModel is first read, because the
 * view model is created lazily from it.
 */
package ua.obdavo.app.ui.profile.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.settings.LogAnalyticsSettingsUseCase
import app.binding.AppBarListBinding
import app.ui.adapter.ItemAdapter
import app.ui.adapter.ItemClickListener
import app.ui.adapter.ItemHolder
import app.ui.adapter.ListRow
import screen.BaseBindingFragment
import screen.SystemBarStyle
import app.ui.extensions.viewLifecycleScope
import insets.applyInsetsPadding
import app.ui.search.ItemAdapterFactory
import app.ui.widget.DividerItemDecoration
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import settings.SettingsToProfileContainerAction
import settings.SettingsViewModel
import ua.obdavo.app.R

class SettingsFragment :
    BaseBindingFragment<AppBarListBinding>(R.layout.fragment_settings),
    ItemClickListener {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var logAnalyticsSettingsUseCase: LogAnalyticsSettingsUseCase

    private val viewModel by viewModels<SettingsViewModel> { factory }

    /**
     * Outlives the fragment's view. It is created once and reused by each new RecyclerView, and
     * onDestroyView detaches it.
     */
    var adapter: ItemAdapter<ItemHolder>? = null

    override fun createSystemBarStyle(): SystemBarStyle {
        return SystemBarStyle(
            lightStatusBar = true
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Required so the home button reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Clearing the RecyclerView's adapter and the listener stops the adapter kept in the field
        // from holding on to the destroyed view and the old click handling.
        requireBinding.listContent.adapter = null
        adapter?.listener = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the up button is handled here. Other items go to the default handling.
        if (item.itemId != android.R.id.home) return super.onOptionsItemSelected(item)
        navigateTo(
            R.id.profileFragmentContainer,
            SettingsToProfileContainerAction(-1, -1)
        )
        return true
    }

    override fun createBinding(view: View) = AppBarListBinding.bind(view)

    override fun onBindingCreated(viewBinding: AppBarListBinding, view: View, savedInstanceState: Bundle?) {
        super.onBindingCreated(viewBinding, view, savedInstanceState)
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding?.toolbar)
            setTitle(getString(R.string.activity_label_settings))
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black)
        }.also {
            viewBinding.appbar.applyInsetsPadding(top = true)
        }
        // Tied to viewLifecycleOwner so the callback is removed with the view. It sends back
        // presses to the same destination as the up button.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateTo(
                R.id.profileFragmentContainer,
                SettingsToProfileContainerAction(-1, -1)
            )
        }
        viewBinding.listContent.apply {
            layoutManager = LinearLayoutManager(context)
            // Reuses the existing adapter after a view recreation so its items are kept until the
            // next state arrives.
            if (this@SettingsFragment.adapter == null) {
                this@SettingsFragment.adapter = ItemAdapterFactory.create(true)
            }
            val itemDecoration = DividerItemDecoration(
                context = requireContext(),
                drawAfterLast = true
            )
            // Each view creation brings a fresh RecyclerView, so only one decoration is added per
            // list.
            addItemDecoration(itemDecoration)
            this@SettingsFragment.adapter?.listener = this@SettingsFragment
            this.adapter = this@SettingsFragment.adapter
        }
        // Collects only while the view lifecycle is at least STARTED and pushes each state's items
        // to the adapter.
        viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { state -> adapter?.setItems(state.items) }
            .launchIn(viewLifecycleScope)
    }

    override fun onItemClick(item: ListRow<*>, view: View) {
        // Rows are identified by fixed negative ids
        when (item.id.toInt()) {
            -10 -> navController.navigate(R.id.to_languageFragment, Bundle(), null)
            -12 -> {
                // Runs in the view's scope, so it is cancelled with the view. Navigation happens
                // only after the analytics call returns.
                viewLifecycleScope.launch {
                    logAnalyticsSettingsUseCase.clickNotificationsSettings()
                    navController.navigate(R.id.to_notificationSettingsFragment, Bundle(), null)
                }
            }
        }
    }
}
