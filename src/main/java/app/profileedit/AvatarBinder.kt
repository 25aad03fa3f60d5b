package app.profileedit

import app.binding.FormScreenBinding
import profile.ProfileState
import profile.UserImage
import ua.obdavo.app.R

class AvatarBinder(
    private val binding: FormScreenBinding
) : y3.a_2<ProfileState> {
    private var lastValue: UserImage? = null
    override fun a(model: ProfileState) {
        val newValue = model.userImage
        val oldValue = lastValue
        lastValue = newValue
        // While userImage stays null, this branch runs on every model and reloads the placeholder.
        if (oldValue == null || newValue != oldValue) {
            val imageView =binding.ivProfileImage

            // The local image wins over the remote one. With neither, the placeholder drawable is
            // loaded.
            val photo = newValue?.localImage ?: newValue?.remoteImage
            val data = photo ?: R.drawable.ic_user_placeholder
            val imageLoader = p2.a_2.a(imageView.context)
            val result = z2.i_2.a_2(imageView.context).run {
                c = data
                i(imageView)
                g(R.drawable.ic_user_placeholder)
                c(R.drawable.ic_user_placeholder)
                j(c3.a_2())
                a()
            }
            imageLoader.a(result)
        }
    }
}
