/*
 * Empty final class holding no state and declaring no methods.
 */
package app.di;

public final class FactoryAccessTag {
}
