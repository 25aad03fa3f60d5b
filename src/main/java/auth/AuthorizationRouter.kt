package auth

/** Router to the authorization screens, as the dependency graph provides it. */
class AuthorizationRouter
