/*
 * Runs a two-tab search screen that shows supplier or food results in one RecyclerView, swapping
 * its adapter and layout manager as the view model's state changes. Text typed into the search
 * field is debounced and passed to onQueryChanged, which keeps the trimmed query in
 * SearchViewModel and either loads recent queries or empties the current list. StateChangeHandler,
 * SearchSpecObserver, SearchTabSelectedListener, SearchFocusListener and
 * SearchEditorActionListener are each built with this fragment and reach the screen through its
 * public methods. The current adapter and the scroll position are held in fields that outlive the
 * view: onPause saves the layout state, and onResume reattaches the kept adapter to a new layout
 * manager before restoring it.
 */
package ua.obdavo.app.ui.search

import app.ui.lists.Clearable
import app.ui.lists.ShortcutAdapter
import app.ui.lists.SupplierClickListener
import app.ui.lists.SupplierListAdapter
import analytics.events2.LegacyEventAnalytics
import analytics.events2.ShortcutSearchAnalytics
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.textChanges
import app.ui.extensions.viewLifecycleScope
import app.binding.TabbedListBinding
import delivery.GetDeliveryTimeUseCase
import app.ui2.hideKeyboard
import app.ui2.hideKeyboardFromView
import app.coroutines.launchIn
import screen.BaseBindingFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import app.ui.widget.EndlessScrollListener
import app.search.ActionSearchToCyraNorDetails
import app.search.SearchEditorActionListener
import app.search.SearchFocusListener
import app.search.SearchFragmentArgs
import app.search.SearchSpecObserver
import app.search.SearchState
import app.search.SearchTabSelectedListener
import app.search.SearchViewModel
import app.search.StateChangeHandler
import app.payment.Discount
import ua.obdavo.app.R
import ua.obdavo.domain.models.DeliveryTime
import ua.obdavo.domain.models.Supplier
import app.ui.EnableViewRunnable
import app.ui.setGone
import app.ui.setVisible

/**
 * Views come from TabbedListBinding, which is nullable here, so every view access goes through
 * binding?. and is skipped when no view exists.
 */
class SearchFragment : BaseBindingFragment<TabbedListBinding>(R.layout.fragment_search) {

    @Inject
    lateinit var getDeliveryTimeUseCase: GetDeliveryTimeUseCase

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var logAnalyticsLegacyEventUseCase: LegacyEventAnalytics

    @Inject
    lateinit var logAnalyticsShortcutSearchUseCase: ShortcutSearchAnalytics

    /**
     * Created lazily from the injected factory, so the factory must already be set when onCreate
     * first reads viewModel.
     */
    val viewModel: SearchViewModel by viewModels {
        factory
    }
    private val navArgs by navArgs<SearchFragmentArgs>()
    /**
     * The adapter outlives the view: onDestroyView only detaches it from the RecyclerView so
     * onResume can show it again. It is dropped only in onDetach and showNoResults.
     */
    internal var adapter: RecyclerView.Adapter<*>? = null
    /**
     * Scroll state captured in onPause and reapplied in onResume to the freshly created layout
     * manager; null again after onDetach.
     */
    private var savedLayoutState: Parcelable? = null

    /**
     * Shared by every SupplierListAdapter built in showCyraNorResult. Before opening the supplier
     * it stores the title as a query and hides the keyboard. navigateIfCurrent only proceeds while
     * searchFragment is the current destination. A supplier with a null id throws at id!!.
     */
    private val supplierSelectListener = object : SupplierClickListener {
        override fun onSupplierClick(
            supplier: Supplier,
            serviceType: Int,
            isSelfService: Int,
            categoryName: String
        ) {
            supplier.title?.let {
                viewModel.storeQuery(it)
            }
            logAnalyticsLegacyEventUseCase.logLegacyEvent(getString(R.string.event_search_rest))
            requireActivity().hideKeyboard()
            navigateIfCurrent(
                R.id.searchFragment,
                ActionSearchToCyraNorDetails(
                    id = supplier.id!!,
                    foodId = 0L,
                    supplier = supplier
                )
            )
        }
    }

    /**
     * Tab order matters: index 0 is places and index 1 is goods, added in this order in
     * onViewCreated.
     */
    private val tabTitleIds = arrayOf(
        R.string.search_tabs_places,
        R.string.search_tabs_goods
    )

    /**
     * queryApplied makes the argument query fill the field only on the first onViewCreated, not
     * when the view is rebuilt from the back stack. queryFromArguments makes handleBackPress
     * navigate up instead of clearing.
     */
    private var queryApplied = false
    private var queryFromArguments = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before any view exists, so observers set up later see
        // the initialised state.
        viewModel.initWithParams(navArgs.params)
    }

    override fun onDestroyView() {
        // Unhooks the RecyclerView from the adapter so the old view can be released while the
        // adapter field is kept.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    override fun onDetach() {
        requireActivity().hideKeyboard()
        // Items are cleared before the references are dropped, so a Clearable adapter gives up its
        // data.
        clearAdapter()
        savedLayoutState = null
        adapter = null
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        // Saved here because the view may be destroyed before the fragment resumes again.
        savedLayoutState = binding?.recyclerView?.layoutManager?.onSaveInstanceState()
    }

    override fun onResume() {
        super.onResume()
        // Shortcuts use a two-column grid and every other adapter a vertical list. Because a new
        // layout manager is created, the saved scroll state is reapplied afterwards.
        adapter?.let { adapter ->
            if (adapter is ShortcutAdapter) {
                setupRecyclerView(
                    adapter,
                    GridLayoutManager(requireContext(), 2)
                )
            } else {
                setupRecyclerView(
                    adapter,
                    LinearLayoutManager(requireContext())
                )
            }
        }
        savedLayoutState?.let {
            binding?.recyclerView?.layoutManager?.onRestoreInstanceState(it)
        }
        // Brings the close button in line with any text the field kept while paused.
        binding?.searchField?.let { updateClearButtonVisibility(it.text.toString()) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so the observers are removed with the view and added again
        // for the next one.
        viewModel.state.observe(viewLifecycleOwner, Observer(StateChangeHandler(this)))
        viewModel.searchType.observe(viewLifecycleOwner, SearchSpecObserver(this))
        navArgs.params?.let { params ->
            if (!queryApplied) {
                queryApplied = true
                params.query?.let { query ->
                    queryFromArguments = true
                    setSearchText(query)
                }
            }
        }

        // Tied to viewLifecycleOwner so callbacks do not pile up each time the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleBackPress()
        }

        binding?.searchField?.let { editText ->
            editText.onFocusChangeListener = SearchFocusListener(editText, this)

            // Only the last text after a 300 ms pause is handled; for example, typing "piz"
            // quickly yields one call with "piz". Null text becomes "". Collection stops with the
            // view.
            editText.textChanges()
                .debounce(300)
                .map { charSequence ->
                    charSequence?.toString().orEmpty()
                }
                .launchIn(viewLifecycleScope) { query ->
                    onQueryChanged(query, isSuggestQuery = true)
                }
            editText.setOnEditorActionListener(SearchEditorActionListener(editText, this))
        }

        binding?.run {
            // The field keeps focus, so when the debounced empty text arrives, onQueryChanged sees
            // focus and loads recent queries.
            closeButton.setOnClickListener {
                searchField.requestFocus()
                setSearchText("")
            }

            // Tapping outside the list moves focus off the search field and hides the keyboard.
            contentLayout.setOnClickListener { view ->
                binding?.contentLayout?.requestFocus()
                view.hideKeyboardFromView()
            }

            backButton.setOnClickListener { clearSearch() }

            btnBackSearch.setOnClickListener {
                handleBackPress()
            }
        }

        // Tabs are added before the selection listener, so the automatic selection of the first
        // added tab does not reach SearchTabSelectedListener.
        tabTitleIds.forEach { resId ->
            val title = getString(resId)
            binding?.tabLayout?.apply {
                addTab(newTab()
                    .also {
                        it.text = title
                    }
                )
            }
        }

        binding?.tabLayout?.apply {
            val listener = SearchTabSelectedListener(this@SearchFragment)
            addOnTabSelectedListener(listener)
        }
    }

    override fun createBinding(view: View): TabbedListBinding = TabbedListBinding.bind(view)

    fun handleBackPress() {
        // Back clears the search unless a food result is shown, the query came from the
        // arguments or there is nothing to clear; only then is navController used.
        if (viewModel.state.value !is SearchState.FoodResult && !queryFromArguments &&
            (viewModel.query.isNotEmpty() || viewModel.categoryId != null)) {
            clearSearch()
        } else {
            navController.navigateUp()
        }
    }

    /**
     * Paging is dispatched by the current state. Supplier results and food results load their own
     * next page, and any other state ignores the request.
     */
    fun loadMore(page: Int) {
        when (viewModel.state.value) {
            is SearchState.CyraNorResult -> viewModel.loadMoreFoodSuppliers(page)
            is SearchState.FoodResult -> viewModel.loadMoreFood(page)
            else -> Unit
        }
    }

    /**
     * Prepares emptyText as a start-aligned "recent search" header but leaves it hidden. It resets
     * the icon and gravity that showNoResults sets.
     */
    fun showRecentSearchHeader() {
        binding?.run {
            emptyText.apply {
                setGone()
                gravity = Gravity.START
                text = getString(R.string.search_text_recent_search)
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                layoutParams?.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }
    }

    /**
     * Trimming makes "pizza " after "pizza" return early, so neither the view model nor the list
     * is touched.
     */
    fun onQueryChanged(query: String, isSuggestQuery: Boolean) {
        val tempQuery = query.trim()

        if (viewModel.query == tempQuery) {
            return
        }

        // Focus is read before any change; it decides whether an empty query shows recent
        // suggestions.
        val showSuggest = binding?.searchField?.hasFocus() ?: false

        updateClearButtonVisibility(tempQuery)

        with(viewModel) {
            if (this.query != tempQuery) {
                this.query = tempQuery
                storeQuery(tempQuery)
            }
            // An empty query with focus loads last queries. An empty query without focus only
            // hides emptyText and keeps the list. A non-empty query clears the shown items.
            if (tempQuery.isEmpty() && showSuggest) {
                viewModel.loadLastQueries()
            } else {
                binding?.emptyText?.setGone()

                if (tempQuery.isNotEmpty()) {
                    clearAdapter()
                }
            }
        }
    }

    /**
     * The adapter gets the selected delivery time when the use case returns DeliveryTime.Selected;
     * otherwise it gets the current time in milliseconds. The default vertical layout is used.
     */
    suspend fun showCyraNorResult(discount: Discount?) {
        setupRecyclerView(
            SupplierListAdapter(
                supplierSelectListener,
                (getDeliveryTimeUseCase() as? DeliveryTime.Selected)?.time
                    ?: System.currentTimeMillis(),
                discount
            )
        )
    }

    fun setSearchText(text: String) {
        with(binding) {
            this ?: return
            val currentText: String = searchField.text.toString().trim()

            // Calling setText with equal content would re-fire the text watcher and reset the
            // cursor, so it is skipped. An empty target always resets, which also wipes a
            // whitespace-only field. Example: with the field holding "pizza " and text "pizza",
            // the text is kept and the cursor moves to position 5.
            if (currentText != text || text == "") {
                searchField.setText(text)
            }
            searchField.setSelection(text.length)
            searchField.requestFocus()
        }
    }

    fun updateClearButtonVisibility(text: String) {
        binding?.closeButton?.setVisibility(if (text.isEmpty()) View.GONE else View.VISIBLE)
    }

    fun setupRecyclerView(
        adapter: RecyclerView.Adapter<*>,
        manager: RecyclerView.LayoutManager? = LinearLayoutManager(requireContext())
    ) {
        // Hides any no-results message before the new list appears.
        showRecentSearchHeader()
        this@SearchFragment.adapter = adapter
        binding?.recyclerView?.let { list ->

            list.layoutManager = manager
            list.adapter = this@SearchFragment.adapter

            list.setVisible()

            // Earlier listeners are removed first, so repeated calls do not stack up duplicate
            // paging or keyboard handlers.
            list.clearOnScrollListeners()
            // Any change in scroll state moves focus to contentLayout and hides the keyboard.
            list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    binding?.contentLayout?.requestFocus()
                    recyclerView.hideKeyboardFromView()
                }
            })

            // Endless paging is attached only for linear or grid managers; a null manager gets
            // none.
            when (manager) {
                is LinearLayoutManager -> {
                    list.addOnScrollListener(object : EndlessScrollListener(manager) {
                        override fun onLoadMore(
                            page: Int,
                            totalItemsCount: Int,
                            view: RecyclerView
                        ) {
                            // The listener's page is shifted by one before loadMore. stopScroll
                            // halts the fling while the next page loads.
                            loadMore(page + 1)
                            list.stopScroll()
                        }
                    })
                }
                is GridLayoutManager -> {
                    list.addOnScrollListener(object : EndlessScrollListener(manager) {
                        override fun onLoadMore(
                            page: Int,
                            totalItemsCount: Int,
                            view: RecyclerView
                        ) {
                            loadMore(page + 1)
                            list.stopScroll()
                        }
                    })
                }
            }
        }
    }

    /**
     * Dropping the adapter makes isSearchListEmpty return true and keeps onResume from reattaching
     * old results.
     */
    fun showNoResults() {
        clearAdapter()
        adapter = null

        binding?.run {
            emptyText.run {
                gravity = Gravity.CENTER
                setVisible()
                text = getString(R.string.search_no_results_text)
                // drawable shown above the no-results text
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    resources.getDrawable(2131231155, null),
                    null,
                    null
                )
                layoutParams?.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }
    }

    fun clearAdapter() {
        // Only Clearable adapters are emptied; any other adapter keeps its items.
        if (adapter is Clearable) {
            (adapter as Clearable).clear()
        }
    }

    /**
     * True both when no adapter is set and when the adapter has zero items.
     */
    fun isSearchListEmpty(): Boolean =
        adapter == null || adapter!!.itemCount == 0

    fun clearSearch() {
        // the default list is reloaded below only when no category was set
        val hadCategory = viewModel.categoryId != null
        if (viewModel.categoryId != null) {
            viewModel.setCategory(null)
        }
        binding?.let {
            // The back button is disabled and EnableViewRunnable is posted to run 2000 ms later,
            // which blocks repeated taps during the reset.
            it.backButton.apply {
                isEnabled = false
                postDelayed(EnableViewRunnable(this), 2000)
            }
            binding?.searchField?.run {
                setText("")
                hideKeyboardFromView()
            }
        }
        // Runs after the direct setText so focus returns to the field and the cursor sits at
        // position 0.
        setSearchText("")

        if (!hadCategory) {
            // Without a category, the first page of food is requested again. When a category was
            // reset, setCategory(null) is left to refresh the data.
            viewModel.loadMoreFood(1)
        }
        // Focus ends on contentLayout, so the field is unfocused once clearing is done.
        binding?.contentLayout?.requestFocus()
    }

}
