/*
 * One-shot navigation events the executor publishes after edit or logout.
 */
package profilepersonal

sealed class ProfileNavigation {
    object OpenEditProfileNavigation : ProfileNavigation()
    object LogoutNavigation : ProfileNavigation()
}
