/*
 * Empty final class; it declares no fields, methods or state.
 */
package app.di;

public final class BuilderAccessTag {
}
