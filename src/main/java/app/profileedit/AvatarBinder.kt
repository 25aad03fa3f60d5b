/*
 * Loads the user's profile image into the form's image view with Coil, cropped to a circle,
 * whenever the state's user image differs from the last one seen.
 */
package app.profileedit

import app.binding.FormScreenBinding
import consumer.ModelConsumer
import profile.ProfileState
import profile.UserImageWrapper
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import ua.obdavo.app.R

class AvatarBinder(
    private val binding: FormScreenBinding
) : ModelConsumer<ProfileState> {
    private var lastValue: UserImageWrapper? = null
    override fun accept(model: ProfileState) {
        val newValue = model.userImage
        val oldValue = lastValue
        lastValue = newValue
        if (oldValue == null || newValue != oldValue) {
            val imageView =binding.ivProfileImage

            // A local image is preferred over the remote last URL; with neither, the placeholder
            // drawable resource itself is loaded.
            val photo = newValue?.localImage ?: newValue?.remoteImage?.lastUrl
            val data = photo ?: R.drawable.ic_user_placeholder
            val imageLoader = imageView.context.imageLoader
            val result = ImageRequest.Builder(imageView.context).run {
                data(data)
                target(imageView)
                placeholder(R.drawable.ic_user_placeholder)
                error(R.drawable.ic_user_placeholder)
                transformations(CircleCropTransformation())
                build()
            }
            // Coil loads asynchronously, showing the placeholder meanwhile and the same drawable
            // on failure.
            imageLoader.enqueue(result)
        }
    }
}
