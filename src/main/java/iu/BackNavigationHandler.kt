/*
 * Back-press handler written as a function of the callback; it navigates the article fragment up
 * and does not use the callback.
 */
package iu

import androidx.activity.OnBackPressedCallback
import ua.obdavo.app.ui.support.article.SupportArticleFragment

class BackNavigationHandler(private val fragment: SupportArticleFragment) :
    Function1<OnBackPressedCallback, Unit> {

    /**
     * On back pressed callback.
     */
    override fun invoke(callback: OnBackPressedCallback) {
        fragment.navController.navigateUp()
    }
}
