package main

import analytics.events2.OrderAnalytics
import app.cart.usecase.SendWhenOrderNotEmptyUseCase
import app.ui2.BaseViewModel
import cache.OrderCache

/**
 * Holds the dependencies that the app-stopped routine takes as arguments.
 */
class MainViewModel(
	val sendWhenOrderNotEmptyUseCase: SendWhenOrderNotEmptyUseCase,
	val logAnalyticsAppMinimizeUseCase: OrderAnalytics,
	val orderCache: OrderCache
) : BaseViewModel() {

	/**
	 * Sends the pending order when the app goes to the background.
	 */
	fun sendOrderIfNotEmpty() {
		launchBlock {
			appStoppedCoroutine(this, logAnalyticsAppMinimizeUseCase, sendWhenOrderNotEmptyUseCase, orderCache)
		}
	}
}
