/*
 * Link span for the terms text. A click runs the supplied action, and the link is drawn in
 * colorPrimary without an underline.
 */
package phoneauth

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.authorization.phone.AuthorizationPhoneFragment

class TermsClickableSpan(private val fragment: AuthorizationPhoneFragment, private val onClickAction: () -> Unit): ClickableSpan() {
    override fun onClick(widget: View) = onClickAction()

    override fun updateDrawState(ds: TextPaint) {
        // super applies the default link styling first, and the next two lines then override it.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary)
    }
}
