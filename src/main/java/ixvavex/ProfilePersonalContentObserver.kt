/*
 * Renders a ProfileState onto the personal profile views. Data shows the content and fills in
 * name, email, phone and avatar. Loading hides both the content and the error panel, and Error
 * shows only the error panel.
 */
package ixvavex

import androidx.core.view.isVisible
import coil.loadAny
import coil.transform.CircleCropTransformation
import app.ui2.formatPhone
import profilepersonal.ProfileState
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.personal.ProfilePersonalFragment

fun ProfilePersonalFragment.observeContent(profileState: ProfileState) {
    // Nothing is rendered while binding is null.
    binding?.let { viewBinding ->
        when (profileState) {
            is ProfileState.Data -> {
                viewBinding.content.isVisible = true
                viewBinding.error.getRoot().isVisible = false
                viewBinding.nameTv.text = profileState.name
                viewBinding.emailTv.text = profileState.email
                // The required label shows only while the email is not confirmed.
                viewBinding.requiredLabelTv.isVisible = !profileState.emailConfirmed
                // A null phone sets null text instead of a formatted number.
                viewBinding.phoneTv.text = profileState.phone?.formatPhone()
                // The avatar is cropped to a circle, and the same placeholder drawable is used
                // while loading and on failure.
                viewBinding.ivProfileImage.loadAny(profileState.image) {
                    placeholder(R.drawable.ic_user_placeholder)
                    error(R.drawable.ic_user_placeholder)
                    transformations(CircleCropTransformation())
                }
            }
            ProfileState.LoadingState -> {
                viewBinding.content.isVisible = false
                viewBinding.error.getRoot().isVisible = false
            }
            is ProfileState.Error -> {
                viewBinding.content.isVisible = false
                viewBinding.error.getRoot().isVisible = true
            }
        }
    }
}
