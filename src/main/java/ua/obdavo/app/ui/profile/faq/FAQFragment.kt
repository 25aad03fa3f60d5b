/*
 * Shows a help list built from a JSON array in a raw resource chosen by the integer "type"
 * argument, through an adapter that also gets the view model's cached startup data. The options
 * menu turned on in onCreateView lets the toolbar's up arrow pop the navigation back stack.
 */
package ua.obdavo.app.ui.profile.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import org.json.JSONArray
import app.core.presentation.ui.adapter.FaqListAdapter
import app.core.presentation.ui.base.fragment.BaseViewModelFragment
import app.core.presentation.ui.profile.faq.FaqViewModel
import ua.obdavo.app.R

class FAQFragment : BaseViewModelFragment<FaqViewModel>() {
    override val layoutId: Int
        get() = R.layout.screen_faq
    override val viewModelClass: Class<FaqViewModel>
        get() = FaqViewModel::class.java

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Without this, the fragment's onOptionsItemSelected is not called for the toolbar's up
        // arrow.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? AppCompatActivity)?.apply {
            // The toolbar is looked up among the activity's views, so it must already be in the
            // hierarchy; the title and up indicator below apply to it.
            setSupportActionBar(findViewById(R.id.faq_toolbar))
            title = this.getString(R.string.menu_item_bonuses_faq)
            this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            this.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black)
        }

        // Null when no arguments were passed, and 0 when the key is missing.
        val type = arguments?.getInt("type")


        // For example, 1 loads promocode, while 2, 0, null or any other value loads faq.
        val resId = when (type) {
            1 -> R.raw.promocode
            2 -> R.raw.faq
            else -> R.raw.faq
        }

        // Getting list view object
        val listView = view?.findViewById<ListView>(R.id.list_faq)

        listView?.let {
            // If the view model is null, no adapter is built and the list gets a null adapter.
            val adapter = viewModel?.let { model ->
                // The FAQ entries are stored as a JSON array in a raw resource
                val jsonObject = JSONArray(
                    requireActivity().resources.openRawResource(resId)
                        .bufferedReader()
                        .use { reader -> reader.readText() }
                )

                FaqListAdapter().apply {
                    startupData = model.startupCache.startupData
                    this.items = jsonObject
                }
            }

            adapter?.notifyDataSetChanged()

            // setting list adapter
            listView.adapter = adapter
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow arrives as android.R.id.home; other items go to the superclass.
        if (item.itemId == android.R.id.home) {
            findNavController().popBackStack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
