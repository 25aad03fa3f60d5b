/*
 * Lists the two scopes a search can run in, CyraNor and Food.
 */
package ua.obdavo.app.ui.search

enum class SearchScope {
    CyraNor,
    Food
}
