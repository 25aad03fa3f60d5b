/*
 * Empty final class with no members and no state at all.
 */
package app.di;

public final class ComponentAccessTag {
}
