/*
 * Forwards each click, from whatever view, to loadCommentsForNextPage on the fragment's view
 * model.
 */
package app.cyranor.info

import android.view.View
import ua.obdavo.app.ui.obnovik.info.CyraNorInfoFragment

class InfoClickListener(
        private val fragment: CyraNorInfoFragment) : View.OnClickListener {
    override fun onClick(v: View) { fragment.getViewModel().loadCommentsForNextPage() }
}
