/*
 * Empty final class; no fields or methods are declared here.
 */
package app.di;

public final class ScopeAccessTag {
}
