/*
 * Folds each CodeUpdate into a new State by copying the old State with only the matching fields
 * replaced.
 */
package deleteaccount.code

import com.arkivanov.mvikotlin.core.store.Reducer

internal class DeleteAccountReducer : Reducer<State, CodeUpdate> {
    override fun State.reduce(result: CodeUpdate): State {
        return when (result) {
            is CodeUpdate.CodeUpdated -> copy(code = result.code)
            is CodeUpdate.ErrorUpdated -> copy(
                error = result.error,
                intentToRetry = result.intent
            )
            is CodeUpdate.PhoneUpdated -> copy(phone = result.phone)
            is CodeUpdate.ResendOptionUpdated -> copy(resendOption = result.resendOption)
            is CodeUpdate.IncorrectCodeUpdated -> copy(incorrectCode = result.incorrectCode)
        }
    }
}
