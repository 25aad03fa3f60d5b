/*
 * Defines the one-shot outcomes of the screen: dismissal and a confirmed code.
 */
package deleteaccount.code

sealed class DeleteAccountEffect {
    object Dismiss : DeleteAccountEffect()
    object CodeConfirmed : DeleteAccountEffect()
}
