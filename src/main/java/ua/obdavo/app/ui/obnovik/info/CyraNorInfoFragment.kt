/*
 * Shows a supplier's details as a list under a toolbar, and opens the phone dialer for a number
 * passed back through ResultSink.accept. The Supplier is read from the fragment arguments whenever
 * it is needed, and onCreate hands it to the view model. Each new view sets up the action bar,
 * attaches the kept adapter and starts collectSupplierInfo in the view's lifecycle scope, with
 * this fragment as its target. onDestroyView detaches what the view holds, so the adapter and the
 * fragment can outlive it.
 */
package ua.obdavo.app.ui.obnovik.info

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import adapter.ItemAdapter
import adapter.ItemHolder
import app.binding.ListToolbarBinding
import app.ui.search.createSearchAdapter
import callback.ResultSink
import screen.BaseBindingFragment
import screen.SystemBarStyle
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.Router
import app.cyranor.info.CyraNorInfoViewModel
import app.supplier.SupplierContactsMapper
import supplierinfo.ToolbarNavigationListener
import supplierinfo.collectSupplierInfo
import ua.obdavo.app.R
import ua.obdavo.domain.models.Supplier

class CyraNorInfoFragment : BaseBindingFragment<ListToolbarBinding>(
    layoutId = R.layout.screen_food_supplier_info
), ResultSink {
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @JvmField
    @Inject
    var router: Router? = null

    /**
     * Scoped to this fragment, so it survives view recreation; factory must already be injected
     * when onCreate first reads viewModel, or the lateinit access throws.
     */
    private val viewModel by viewModels<CyraNorInfoViewModel>({ this }, factoryProducer = { factory })

    /**
     * Kept across views: it is created once in onBindingCreated and attached again to each new
     * RecyclerView.
     */
    internal var adapter: ItemAdapter<ItemHolder>? = null

    /** Adds the supplier's contact rows to the info list. */
    internal val mapper = SupplierContactsMapper()

    //region Life Cycle
    override fun createSystemBarStyle(): SystemBarStyle =
        SystemBarStyle(
            statusBarColorMode = SystemBarStyle.ColorMode.LIGHT,
            navigationBarColorMode = SystemBarStyle.ColorMode.LIGHT
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        viewModel.supplier = supplier
    }

    override fun onDestroyView() {
        // Detaches the adapter, which outlives the view, so it no longer holds the destroyed
        // RecyclerView.
        binding?.recyclerView?.adapter = null
        binding?.toolbar?.setNavigationOnClickListener(null)
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                navController.navigateUp()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
    //endregion

    //region Data Binding
    override fun createBinding(view: View): ListToolbarBinding {
        return ListToolbarBinding.bind(view)
    }

    override fun onBindingCreated(binding: ListToolbarBinding, view: View, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, view, savedInstanceState)
        // The getter reads the arguments on every access, so it is read once here and reused for
        // both the toolbar and the collection.
        val supplier = supplier

        (activity as? AppCompatActivity)?.let { activity ->
            activity.setSupportActionBar(binding.toolbar)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activity.supportActionBar?.setDisplayShowHomeEnabled(true)
            activity.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black)

            // Only the "shop" type gets the store title; other types keep the default title.
            if (supplier.type == "shop") {
                activity.supportActionBar?.setTitle(R.string.supplier_information_store_title)
            }
        }

        binding.toolbar.setNavigationOnClickListener(ToolbarNavigationListener(this))

        val list = binding.recyclerView

        if (adapter == null) {
            adapter = createSearchAdapter(isSimplifiedUI = true)
        }

        list.adapter = adapter

        // Tied to the view lifecycle, so collection stops when the view is destroyed and starts
        // again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.collectSupplierInfo(this@CyraNorInfoFragment, supplier)
        }
    }
    //endregion

    //region Utilities
    private val supplier: Supplier
        get() = arguments?.getSerializable(ARG_SUPPLIER) as Supplier
    //endregion

    //region Result
    override fun accept(number: String) {
        // Without a host activity, startActivity would throw, so the number is dropped.
        if (activity == null) {
            return
        }

        try {
            // Adds a leading plus when it is missing, so "12345" becomes "tel:+12345".
            val correctedNumber = if (number.startsWith("+")) number else "+$number"
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$correctedNumber")));
        } catch (ex: ActivityNotFoundException) {
            // If no app can handle the dial intent, the error is logged instead of crashing the
            // screen.
            uiLogger.withTag(TAG).logError(ex, "Can't find caller activity.")
        }
    }
    //endregion

    companion object {
        /**
         * Arguments must hold a Supplier under this key; onCreate reads it, and a missing value
         * fails the cast there.
         */
        const val ARG_SUPPLIER = "supplier"
    }
}
