package app.promocode.share

import app.mvi.Reducer

class SharePromocodeReducer : Reducer<SharePromocodeState, SharePromocodeResult> {
    /**
     * Each result replaces the whole state, and the previous state is never read.
     */
    override fun SharePromocodeState.reduce(result: SharePromocodeResult): SharePromocodeState {
        return when (result) {
            is SharePromocodeResult.ReferralSettingsData -> SharePromocodeState.DataState(result.result)
            is SharePromocodeResult.SharePromocodeError -> SharePromocodeState.ErrorState(result.e)
            // Loading resets to Initial, dropping any data or error shown before.
            SharePromocodeResult.Loading -> SharePromocodeState.Initial
            SharePromocodeResult.NoResult -> SharePromocodeState.ErrorState(IllegalStateException("Delivery address is required"))
        }
    }
}
