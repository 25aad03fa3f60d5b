/*
 * Passes every delivery state from the home view model to HomeStateCollector, and run suspends
 * while collection goes on.
 */
package app.home

import ua.obdavo.app.ui.main.v2.HomeScreenFragment

class HomeScreenCollectorCoroutine(
    val fragment: HomeScreenFragment
) {
    suspend fun run() {
        fragment.homeViewModel.state.collect(HomeStateCollector(fragment))
    }
}
