/* Stand-in for the reflection library's Java type resolver (R8 merged it into paging.LoadStateHolder, which names it here). */
package javatypes;

import javaresolver.TypeParameterResolver;

public class JavaTypeResolver {
    public final Object context;
    public final TypeParameterResolver typeParameterResolver;

    public JavaTypeResolver(Object context, TypeParameterResolver typeParameterResolver) {
        this.context = context;
        this.typeParameterResolver = typeParameterResolver;
    }
}
