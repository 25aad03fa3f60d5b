/*
 * Lists every edit effect as a sealed hierarchy, where singleton objects carry no data and data
 * classes carry a payload.
 */
package profile

sealed class EditEffect {
    object ShowLoading : EditEffect()
    object ShowIdle : EditEffect()
    data class UpdateSuccess(val newEmail: String?) : EditEffect()
    data class UpdateFailure(val error: Throwable) : EditEffect()
    object ShowSaved : EditEffect()
    object ShowRetry : EditEffect()
    /**
     * The options may be null, which is a different case from an empty list.
     */
    data class StartChangePhotoChooser(val options: List<ChangePhotoOption>?) : EditEffect() {
        enum class ChangePhotoOption { CHOOSE, MAKE, DELETE }
    }

    object ShowClosed : EditEffect()
}
