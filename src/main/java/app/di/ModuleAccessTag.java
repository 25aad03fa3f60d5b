/*
 * Empty final class; it carries no fields, methods or state.
 */
package app.di;

public final class ModuleAccessTag {
}
