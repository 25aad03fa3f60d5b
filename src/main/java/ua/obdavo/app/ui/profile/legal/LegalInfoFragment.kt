package ua.obdavo.app.ui.profile.legal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AppBarListBinding
import app.ui.search.ItemAdapterFactory
import app.ui.widget.DividerItemDecoration
import insets.applyInsetsPadding
import legalinfo.LegalInfoObserveStateJob
import legalinfo.LegalInfoViewModel
import listadapter.ItemAdapter
import listadapter.ItemClickListener
import listadapter.ItemHolder
import listadapter.ListRow
import screen.BaseBindingFragment
import screen.SystemBarStyle
import ua.obdavo.app.R

/**
 * The legal documents: privacy policy and terms of use, each opened from its link in InfoFragment.
 */
class LegalInfoFragment :
    BaseBindingFragment<AppBarListBinding>(R.layout.fragment_settings),
    ItemClickListener {

    private val viewModel: LegalInfoViewModel by viewModels { viewModelFactory }

    var adapter: ItemAdapter<ItemHolder>? = null

    override fun createSystemBarStyle(): SystemBarStyle = SystemBarStyle(
        lightStatusBar = true,
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        requireBinding.listContent.adapter = null
        adapter?.listener = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                navController.navigateUp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun createBinding(view: View): AppBarListBinding = AppBarListBinding.bind(view)

    override fun onBindingCreated(
        binding: AppBarListBinding,
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onBindingCreated(binding, view, savedInstanceState)
        (activity as? AppCompatActivity)?.run {
            setSupportActionBar(this@LegalInfoFragment.binding?.toolbar)
            title = getString(R.string.profile_menu_legal_info)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black)
        }
        binding.appbar.applyInsetsPadding(top = true)
        with(binding.listContent) {
            layoutManager = LinearLayoutManager(context)
            if (this@LegalInfoFragment.adapter == null) {
                this@LegalInfoFragment.adapter = ItemAdapterFactory.create(true)
            }
            addItemDecoration(DividerItemDecoration(requireContext(), drawAfterLast = true))
            this@LegalInfoFragment.adapter?.listener = this@LegalInfoFragment
            adapter = this@LegalInfoFragment.adapter
        }
        LegalInfoObserveStateJob(this).run()
    }

    override fun onItemClick(item: ListRow<*>, view: View) {
        // Ids of the rows: -15 privacy policy, -16 terms of use
        val state = viewModel.state.value
        when (item.id.toInt()) {
            -15 -> openLink(state.privacyPolicyLink)
            -16 -> openLink(state.termsOfServiceLink)
        }
    }

    /**
     * Nothing opens while the link has not been read from the cache yet.
     */
    private fun openLink(link: String?) {
        if (link == null) return
        navController.navigate(R.id.infoFragment, bundleOf(KEY_LINK to link))
    }

    companion object {
        private const val KEY_LINK = "link"
    }
}
