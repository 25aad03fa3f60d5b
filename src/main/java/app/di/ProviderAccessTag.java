/*
 * Empty final class declaring no members and keeping no state.
 */
package app.di;

public final class ProviderAccessTag {
}
