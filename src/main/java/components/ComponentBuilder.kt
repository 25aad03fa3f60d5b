package components

import javax.inject.Inject

/**
 * The bottom dialog factory the payment finish screen is given. The screen builds its dialogs
 * through BottomDialogFragment.newInstance, so nothing is called on it.
 */
class ComponentBuilder @Inject constructor()
