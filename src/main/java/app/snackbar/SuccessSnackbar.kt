/*
 * Shows a success message in a transparent, padding-free bottom bar. showSuccess walks up from the
 * given view to pick a parent, inflates the success layout against it, sets the text and wraps the
 * result in a SuccessSnackbar. The resource variant resolves the string first. Nothing here calls
 * show, so the caller must still show the returned bar.
 */
package app.snackbar

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import app.ui2.getLayoutInflater
import app.view.applyDefaults
import com.google.android.material.snackbar.BaseTransientBottomBar
import java.util.Objects
import ua.obdavo.app.R
import ua.obdavo.app.ui.widget.snackbar.SuccessSnackbarView

class SuccessSnackbar(parent: ViewGroup, view: SuccessSnackbarView) :
    BaseTransientBottomBar<SuccessSnackbar>(parent.context, parent, view, view) {
    init {
        val view = getView()
        view.setBackgroundColor(
            ContextCompat.getColor(
                getView().getContext(),
                android.R.color.transparent
            )
        )
        view.setPadding(0, 0, 0, 0)
        applyDefaults(view)
    }

    companion object {
        fun showSuccessResource(view: View, @StringRes stringRes: Int): SuccessSnackbar {
            return showSuccess(view, view.context.getString(stringRes))
        }

        fun showSuccess(view: View, text: CharSequence): SuccessSnackbar {
            // The first CoordinatorLayout wins. A FrameLayout with id android.R.id.content also
            // stops the walk, while any other FrameLayout is remembered until a higher one
            // replaces it. E.g. a view in FrameLayout A inside the content frame ends with the
            // content frame.
            var parent: View? = view
            var candidate: ViewGroup? = null

            while (parent != null) {
                if (parent is CoordinatorLayout) {
                    candidate = parent
                    break
                } else if (parent is FrameLayout) {
                    if (parent.getId() == android.R.id.content) {
                        candidate = parent
                        break
                    }

                    candidate = parent
                }

                parent = (parent.getParent() as? View)
            }

            // This is reached only when no ancestor, including the view itself, is a
            // CoordinatorLayout or a FrameLayout.
            if (candidate == null) {
                throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
            } else {
                // attachToRoot is false because the parent only supplies layout params; the base
                // class adds the view to the parent when the bar is shown.
                val content = getLayoutInflater(view.context).inflate(
                    R.layout.layout_success_snackbar,
                    candidate,
                    false
                )
                Objects.requireNonNull(content, "rootView")
                // This cast throws unless the layout's root view is a SuccessSnackbarView.
                val successSnackbarView = content as SuccessSnackbarView
                successSnackbarView.setText(text)

                return SuccessSnackbar(candidate!!, successSnackbarView)
            }
        }
    }
}
