/*
 * Redirects a click to the row's root view with callOnClick, so whatever click listener the root
 * has runs instead.
 */
package languages

import android.view.View
import app.binding.RadioItemBinding

class LanguageItemClickListener(
    item: LanguageListItem,
    private val binding: RadioItemBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        binding.root.callOnClick()
    }

}
