/* Stand-in for the reflection library's type-qualifier resolver (R8 merged it into paging.LoadStateHolder, which names it here). */
package qualifierresolution;

public interface QualifierResolver {
}
