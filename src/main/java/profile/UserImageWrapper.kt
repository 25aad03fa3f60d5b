/*
 * A user image, held as a remote image, a local Uri, or neither.
 */
package profile

import android.net.Uri
import app.menu.MultipleScaleImage

data class UserImageWrapper(
    val remoteImage: MultipleScaleImage? = null,
    val localImage: Uri? = null,
)
