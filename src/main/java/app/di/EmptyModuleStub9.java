/*
 * Declares a final class with no members; only the default constructor exists.
 */
package app.di;

public final class EmptyModuleStub9 {
}
