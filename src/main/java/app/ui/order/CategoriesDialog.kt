/*
 * Shows a bottom sheet listing menu categories and returns the one the user taps to the caller.
 * The companion show() packs the categories into the arguments as an array. onViewCreated unpacks
 * them, sizes the sheet and passes them to a CategoryAdapter. That adapter's click handler
 * publishes the chosen category as a fragment result and dismisses the sheet. createBinding builds
 * the view binding by hand from the inflated layout, and onStart adjusts the dialog window once it
 * exists.
 */
package app.ui.order

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.dialog.ViewBindingBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.binding.ListToolbarBinding2
import app.menu.Category
import ua.obdavo.app.R

class CategoriesDialog : ViewBindingBottomSheet<ListToolbarBinding2>(R.layout.dialog_cyranor_categories) {

    /**
     * Assigned only in onViewCreated from the arguments, and read when the list is submitted to
     * the adapter.
     */
    private lateinit var categories: List<Category>

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; the container stops fitting
        // system windows so the sheet gets no system-window padding.
        dialog?.window?.apply {
            (findViewById(ua.obdavo.app.R.id.container) as View?)?.fitsSystemWindows = false

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                decorView.systemUiVisibility = decorView.systemUiVisibility or 16
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            // A missing or differently typed entry gives an empty list instead of a failed cast.
            categories =
                (getSerializable("categories") as? Array<Category>)
                    ?.toList() ?: ArrayList()
        }
        context?.let {
            (dialog as? BottomSheetDialog)?.apply {
                val percent = 0.8F
                val deviceHeight = it.resources.displayMetrics.heightPixels
                // The sheet opens at 80% of screen height, e.g. a 2000 px tall display gives a
                // 1600 px peek height.
                val peekHeight = (deviceHeight * percent).toInt()
                behavior.peekHeight = peekHeight
            }
            binding?.backButton?.setOnClickListener(DismissClickListener(this))
            binding?.recyclerList?.apply {
                layoutManager = LinearLayoutManager(context)
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).also {
                    val divider = this@CategoriesDialog.resources.getDrawable(R.drawable.divider_grayscale5_left_inset, context.theme)
                    // The custom divider replaces the default only when the drawable resolves.
                    if (divider != null) it.setDrawable(divider)
                    addItemDecoration(it)
                }
                CategoryAdapter().apply {
                    // Publishes the category under chosen_category to request_categories_menu
                    // listeners in the parent fragment manager, then closes the sheet without
                    // failing if state was already saved.
                    onItemClickListener = { category ->
                        setFragmentResult("request_categories_menu", bundleOf("chosen_category" to category))
                        dismissAllowingStateLoss()
                    }
                    submitList(categories)
                    adapter = this
                }
            }
        }
    }

    override fun createBinding(view: View): ListToolbarBinding2 {
        val rootLayout = view as LinearLayoutCompat
        // id of the child looked up last, reported when it is missing
        var missingId = R.id.ib_close_menu
        val closeButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.ib_close_menu)
        if (closeButton != null) {
            missingId = R.id.rv_categories_list
            val categoriesList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_categories_list)
            if (categoriesList != null) {
                missingId = R.id.tv_title
                val titleView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_title)
                if (titleView != null) {
                    // The root layout fills both the root and the container slots of the binding.
                    return ListToolbarBinding2(rootLayout, rootLayout, closeButton, categoriesList, titleView)
                }
            }
        }
        // missingId holds the first lookup that failed, so if the close button is found but the
        // list is not, the message names rv_categories_list.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        private val TAG = CategoriesDialog::class.java.simpleName

        fun show(fragmentManager: FragmentManager, categories: List<Category>) {
            CategoriesDialog().apply {
                // Stored as an array so the bundle keeps it as a serializable value, matching the
                // getSerializable read in onViewCreated.
                arguments = bundleOf("categories" to categories.toTypedArray())
            }.show(fragmentManager, TAG)
        }
    }
}
