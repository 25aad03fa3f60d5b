package deleteaccountcode

import androidx.lifecycle.ViewModel

/** View model that the dependency graph's view model factory serves under this class. */
class DeleteAccountCodeViewModel : ViewModel()
