/*
 * User intents the executor handles: load, edit, and log out.
 */
package profilepersonal

sealed class ProfileIntent {
    object EditProfileIntent : ProfileIntent()
    object LogoutIntent : ProfileIntent()
    object LoadProfileIntent : ProfileIntent()
}
