/*
 * Applies a new profile state to the screen. It first refreshes the list from the mapped items,
 * then loads the avatar into the image view with Coil.
 */
package app.ui.profile

import androidx.core.view.ViewCompat
import app.binding.ProfileDetailsBinding
import app.profile.bootstrap.State as ProfileState
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.profile_details.ProfileFragment

suspend fun ProfileFragment.observeState(state: ProfileState) {

    // Runs before the binding check, so the list still updates when the binding or avatar view is
    // gone.
    adapter?.submitList(mapper.map(state.items), true, null)

    // Returns early when there is no binding or no avatar view, and in that case no image request
    // is made.
    with((binding as ProfileDetailsBinding?)?.avatarImage ?: return) {

        // The transition name is set before the image loads, so a shared element transition can
        // match this view under "imageProfile".
        ViewCompat.setTransitionName(this, "imageProfile")

        context.imageLoader.enqueue(
            ImageRequest.Builder(context)
                .data(state.icon)
                .target(this)
                .crossfade(true)
                .error(R.drawable.ic_user_placeholder)
                .fallback(R.drawable.ic_user_placeholder)
                .transformations(CircleCropTransformation())
                .build()
        )
    }
}
