package categoryitems

import androidx.lifecycle.ViewModel

/** View model that the dependency graph's view model factory serves under this class. */
class CategoryItemListViewModel : ViewModel()
