/*
 * Builds each new state only from the result and ignores the previous state. Data results become
 * Data and errors become Error. Loading resets to Initial, and NoResult becomes an Error holding
 * an IllegalStateException.
 */
package app.promocode.share

import com.arkivanov.mvikotlin.core.store.Reducer

class SharePromocodeReducer : Reducer<SharePromocodeState, SharePromocodeResult> {
    override fun SharePromocodeState.reduce(result: SharePromocodeResult): SharePromocodeState {
        return when (result) {
            is SharePromocodeResult.ReferralSettingsData -> SharePromocodeState.Data(result.result)
            is SharePromocodeResult.SharePromocodeError -> SharePromocodeState.Error(result.e)
            SharePromocodeResult.Loading -> SharePromocodeState.Initial
            SharePromocodeResult.NoResult -> SharePromocodeState.Error(IllegalStateException("Delivery address is required"))
        }
    }
}
