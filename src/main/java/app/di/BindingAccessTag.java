/*
 * Empty final class with no fields or methods, holding no state.
 */
package app.di;

public final class BindingAccessTag {
}
