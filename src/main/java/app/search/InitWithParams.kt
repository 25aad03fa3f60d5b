package app.search

import ua.obdavo.app.ui.search.SearchScreenParams

// Loads the discount first, then applies the filter passed with the screen params.
suspend fun initWithParams(viewModel: SearchViewModel, params: SearchScreenParams?) {
    // getOrThrow rethrows a failed result, so a failed load skips setCategory.
    viewModel.discount = viewModel.getDiscountUseCase.getAvailableDiscount().getOrThrow()
    viewModel.setCategory(params?.filterId)
}
