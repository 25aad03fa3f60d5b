/*
 * Lists the eight compass points plus an UNKNOWN value.
 */
package app.courier

enum class CompassDirection {
    UNKNOWN,
    NORTH,
    NORTH_EAST,
    EAST,
    SOUTH_EAST,
    SOUTH,
    SOUTH_WEST,
    WEST,
    NORTH_WEST,
}
