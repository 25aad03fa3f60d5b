/*
 * Click listener that moves the support article fragment's navigation up.
 */
package iu

import android.view.View
import ua.obdavo.app.ui.support.article.SupportArticleFragment

class BackClickListener(private val fragment: SupportArticleFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.navController.navigateUp()
    }

}
