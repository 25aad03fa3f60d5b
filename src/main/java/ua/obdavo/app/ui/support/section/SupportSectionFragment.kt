/*
 * Shows the FAQ articles of a section passed in navigation arguments, with a search field, toolbar
 * and error state view, backed by SupportSectionViewModel from an injected factory. createBinding
 * resolves the required views, and onBindingCreated applies system bar padding, wires navigation,
 * back press, the adapter and the search field, then starts collecting state and labels. Data is
 * requested in onResume rather than at view creation, carrying the section and whatever text is in
 * the search field, so each return to the screen reloads with the current query. The search field
 * is shown only when navArgs.order is null, and only then does it get a text watcher. Article
 * clicks become OnFAQArticleClick intents.
 */
package ua.obdavo.app.ui.support.section

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import app.binding.SearchListBinding
import app.ui.widget.DividerItemDecoration
import app.profile.support.FaqArticlesAdapter
import insets.applySystemPadding
import screen.BaseBindingFragment
import screen.SystemBarStyle
import app.mvi.collectLabels
import app.mvi.collectState
import app.support.section.ActionClickListener
import app.support.section.BackPressedCallback
import app.support.section.HandleStateReference
import app.support.section.ObserveStateSuspend
import app.support.section.SearchTextWatcher
import app.support.section.SupportSectionFragmentArgs
import app.support.section.SupportSectionViewModel
import support.section.mvi.SupportSectionIntent
import ua.obdavo.app.R
import ua.obdavo.app.ui.widget.ErrorStateView
import ua.obdavo.domain.models.profile.support.FAQArticle
import androidx.viewbinding.ViewBindings

class SupportSectionFragment :
    BaseBindingFragment<SearchListBinding>(R.layout.fragment_support_section) {

    /**
     * Must be set before viewModel is first accessed, or the lateinit read throws.
     */
    lateinit var factory: ViewModelProvider.Factory

    val viewModel: SupportSectionViewModel by viewModels { factory }

    val articlesAdapter: FaqArticlesAdapter =
        FaqArticlesAdapter(onArticleClick = { article: FAQArticle ->
            viewModel.dispatchIntent(SupportSectionIntent.OnFAQArticleClick(article))
        })

    /**
     * Read lazily from the fragment arguments; the navArgs delegate throws IllegalStateException
     * if the fragment has no arguments.
     */
    val navArgs: SupportSectionFragmentArgs by navArgs()

    override fun createSystemBarStyle() = SystemBarStyle(lightStatusBar = true)

    override fun onDestroyView() {
        // Releases the adapter, which lives as long as the fragment, from the RecyclerView of the
        // view being destroyed.
        requireBinding.rvSectionArticles.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Binding may be null here, so the query falls back to an empty string; if the user typed
        // "refund" and returns to this screen, LoadData is sent again with "refund".
        viewModel.dispatchIntent(
            SupportSectionIntent.LoadData(
                faqSection = navArgs.faqSection,
                searchQuery = binding?.etSearch?.text?.toString().orEmpty()
            )
        )
    }

    /**
     * Lookup order is app bar, errors, search field, list, toolbar; id always holds the one being
     * checked so the exception names the first missing view.
     */
    override fun createBinding(view: View): SearchListBinding {
        // Remembers the id of the view being looked up so a missing one can be reported
        var id = R.id.appbar_view
        val appbarView = ViewBindings.findChildViewById(view, R.id.appbar_view) as AppBarLayout?
        if (appbarView != null) {
            id = R.id.esv_errors
            val esvErrors = ViewBindings.findChildViewById(view, R.id.esv_errors) as ErrorStateView?
            if (esvErrors != null) {
                id = R.id.et_search
                val etSearch = ViewBindings.findChildViewById(view, R.id.et_search) as AppCompatEditText?
                if (etSearch != null) {
                    // Throws ClassCastException if the layout root is not a LinearLayoutCompat;
                    // the root is passed twice to the binding constructor.
                    val llRoot = view as LinearLayoutCompat
                    id = R.id.rv_section_articles
                    val rvSectionArticles = ViewBindings.findChildViewById(view, R.id.rv_section_articles) as RecyclerView?
                    if (rvSectionArticles != null) {
                        id = R.id.tb_support_section
                        val tbSupportSection = ViewBindings.findChildViewById(view,
                            R.id.tb_support_section) as MaterialToolbar?
                        if (tbSupportSection != null) {
                            return SearchListBinding(llRoot, appbarView, esvErrors, etSearch, llRoot, rvSectionArticles, tbSupportSection)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindingCreated(
        binding: SearchListBinding,
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onBindingCreated(binding, view, savedInstanceState)
        binding.llRoot.applySystemPadding(applyBottom = true)
        binding.tbSupportSection.setNavigationOnClickListener(ActionClickListener(this))
        binding.appbarView.applySystemPadding(applyTop = true)
        binding.rvSectionArticles.apply {
            addItemDecoration(DividerItemDecoration(context))
            adapter = articlesAdapter
        }
        binding.etSearch.apply {
            // Visibility is set and then read back, so when an order is present the field stays
            // hidden and no watcher is attached, meaning typing can never trigger a search from
            // it.
            isVisible = navArgs.order == null
            if (isVisible) {
                addTextChangedListener(
                    SearchTextWatcher(this@SupportSectionFragment)
                )
            }
        }
        // Bound to viewLifecycleOwner so the callback is dropped with the view and not added twice
        // after recreation.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = BackPressedCallback(this)
        )
        // No load is dispatched here; the first LoadData comes from onResume, which follows view
        // creation.
        collectState(viewModel, block = HandleStateReference(this)::invoke)
        collectLabels(viewModel, block = ObserveStateSuspend(this)::invoke)
    }
}
