package app.nps.rate

import app.mvi.StoreViewModel
import app.rate.nps.NPSRateComponents
import app.rate.nps.NPSRateIntent
import app.rate.nps.NPSRateNavigation
import app.rate.nps.NPSRateState
import app.rate.nps.NPSRateStore

/**
 * View model backed by the NPS rate store.
 */
class NpsRateStore(
    storeFactory: NPSRateComponents
) : StoreViewModel<NPSRateIntent, NPSRateState, NPSRateNavigation, NPSRateStore>(
    NPSRateStore(storeFactory)
)
