package app.tips

import kotlinx.coroutines.flow.Flow
import ua.obdavo.app.ui.profile.order.review.tips_input.TipsInputFragment

/**
 * Suspends until the flow completes. Each value sets the amount first, then closes the dialog,
 * which hands the amount back on dismiss.
 */
internal suspend fun TipsCollectContinuation(
    flow: Flow<TipsInputViewModel.TipsValue>,
    fragment: TipsInputFragment
) = flow.collect { value ->
    fragment.tipsAmount = value.value
    fragment.dismiss()
}
