/*
 * Closed set of two stateless kinds, empty or other, for exhaustive when.
 */
package home.groups

sealed class HomeGroupKind {
    object EmptyKind : HomeGroupKind()
    object OtherKind : HomeGroupKind()
}
