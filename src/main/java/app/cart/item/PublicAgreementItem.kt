/*
 * Shows a list of agreement texts, each either a string resource or an HTML string, in the single
 * text view of a cart row. Each entry ends with a line break, and any links in the text are
 * clickable. The binding wraps that one text view as both of its views.
 */
package app.cart.item

import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import app.binding.TitleSubtitleBinding2
import ua.obdavo.app.R

data class PublicAgreementItem(val publicAgreements: List<AgreementText>) : CartBaseItem(8) {

    override fun getLayout() = R.layout.item_cart_public_agreement

    sealed class AgreementText {
        data class ResId(@StringRes val data: Int): AgreementText()
        data class Html(val data: String): AgreementText()
    }

    override fun initializeViewBinding(view: View) = (view as AppCompatTextView).let { TitleSubtitleBinding2(it, it) }

    override fun bind(binding: ViewBinding, position: Int) {
        binding as TitleSubtitleBinding2

        val text = binding.textView
        // The text is cleared first because the entries below are appended, so a view that is
        // bound again would otherwise keep its old content.
        text.setText(null as CharSequence?)
        for (agreement in publicAgreements) {
            when (agreement) {
                is AgreementText.Html -> {
                    val converted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(agreement.data, Html.FROM_HTML_MODE_LEGACY)
                    } else {

                        @Suppress("DEPRECATION")
                        Html.fromHtml(agreement.data)
                    }
                    text.append(converted)
                }
                is AgreementText.ResId -> text.append(text.context.getText(agreement.data))
            }
            text.append("\n")
        }
        // An empty list leaves the text empty and hides the view. If every entry is blank, only
        // line breaks remain, and those count as blank, so the view is hidden then too.
        text.visibility = if (text.text.isNullOrBlank()) View.GONE else View.VISIBLE
        text.movementMethod = LinkMovementMethod.getInstance()
    }
}
