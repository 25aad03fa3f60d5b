package dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import app.binding.FormInputBinding
import dagger.android.support.AndroidSupportInjection
import ua.obdavo.app.R

/**
 * A dialog with a title, one input field and a positive and a negative action. The negative
 * action closes the dialog; the screen reads the form through dialogBinding while its view exists.
 */
open class BaseDialogFragment(
    @StringRes private val titleRes: Int,
    @StringRes private val positiveActionRes: Int,
    @StringRes private val negativeActionRes: Int,
) : DialogFragment(R.layout.dialog_form_input) {

    var dialogBinding: ViewBinding? = null
        private set

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_dialog_title)?.setText(titleRes)
        val binding = FormInputBinding.bind(view)
        binding.actions.btnDialogPositiveAction.setText(positiveActionRes)
        binding.actions.btnDialogNegativeAction.setText(negativeActionRes)
        binding.actions.btnDialogNegativeAction.setOnClickListener { dismiss() }
        dialogBinding = binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialogBinding = null
    }
}
