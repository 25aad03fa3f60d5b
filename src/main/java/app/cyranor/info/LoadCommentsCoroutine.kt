/*
 * Requests one page of 40 comments for the supplier and appends the result to the view model's
 * list.
 */
package app.cyranor.info

import result.Result

suspend fun CyraNorInfoViewModel.loadCommentsCoroutine() {
    isLoading.set(true)
    val result = reviewRepository.getShipments(supplier.id!!, page, 40)

    if (result is Result.Success) {
        val reviews = result.data
        // page advances only on success, so after a failure the next call asks for the same page
        // again.
        page++

        comments.value = comments.value.plus(reviews)

        isLoading.set(false)
    }
    if (result is Result.Failure) {
        isLoading.set(false)
    }
}
