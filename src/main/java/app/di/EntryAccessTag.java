/*
 * Empty final class; no fields, no methods, nothing to initialise.
 */
package app.di;

public final class EntryAccessTag {
}
