/*
 * Shows a list of explanation steps under a toolbar, taking the title and the steps from the
 * payload in the navigation arguments. Once the binding exists, it resolves the title text and
 * makes both system back and the toolbar action pop the back stack. It then maps the steps and
 * submits them to a search-style list adapter. The mapper field is lateinit, so it must be
 * assigned before the view is bound.
 */
package ua.obdavo.app.ui.step

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.ListToolbarBinding
import app.ui.search.createSearchAdapter
import app.ui2.setupToolbar
import explanation.step.ExplanationByStepFragmentArgs
import screen.BaseBindingFragment
import ua.obdavo.app.R

class ExplanationByStepFragment :
    BaseBindingFragment<ListToolbarBinding>(R.layout.fragment_explanation_by_steps) {

    companion object {
        const val START_INDEX = 0
    }

    private val navArgs: ExplanationByStepFragmentArgs by navArgs()

    lateinit var explanationByStepsMapper: ExplanationByStepsMapper

    override fun createBinding(view: View) = ListToolbarBinding.bind(view)

    override fun onBindingCreated(
        binding: ListToolbarBinding,
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onBindingCreated(binding, view, savedInstanceState)
        val explanationByStepsPayload = navArgs.payload
        val title = explanationByStepsPayload.toolbarTitle.getText(requireContext())
        // The callback is bound to the view's lifecycle owner, so it is removed when the view is
        // destroyed and cannot be added twice across view recreations.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
        setupToolbar(
            binding.toolbar,
            title
        ) {
            findNavController().popBackStack()
        }
        val explanationByStepsList = explanationByStepsPayload.steps
        val adapter = createSearchAdapter(true)
        binding.recyclerView.adapter = adapter
        adapter.submitList(
            explanationByStepsMapper.map(explanationByStepsList),
            true,
            null
        )
    }

    override fun onDestroyView() {
        // Detaching the adapter before the view is torn down stops the list from keeping it
        // referenced past the view's lifetime.
        requireBinding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
