/*
 * Suspends the caller until the helper's analytics mediator completes `init()`.
 */
package app.init

class InitAnalyticsMediatorCoroutine(
    private val helper: AppInitHelper,
) {

    suspend operator fun invoke() {
        helper.analyticsMediator.init()
    }
}
