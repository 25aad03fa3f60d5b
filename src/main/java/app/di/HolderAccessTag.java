/*
 * Empty final class with neither fields nor methods declared.
 */
package app.di;

public final class HolderAccessTag {
}
