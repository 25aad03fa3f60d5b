/* Stand-in for the reflection library's type-parameter resolver (R8 merged it into paging.LoadStateHolder, which names it here). */
package javaresolver;

public interface TypeParameterResolver {
}
