package screen

import androidx.navigation.NavController

/**
 * What a screen's router() hands back: moves within the screen's navigation graph.
 */
class Router(private val navController: NavController) {

    /**
     * Goes back one destination.
     */
    fun goBack() {
        navController.navigateUp()
    }
}
