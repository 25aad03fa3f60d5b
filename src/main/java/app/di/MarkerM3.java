/*
 * Empty final class; declares no fields, methods or explicit constructors.
 */
package app.di;

public final class MarkerM3 {
}
