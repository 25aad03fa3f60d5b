/* Stand-in for the reflection library's type-qualifier settings (R8 merged it into paging.LoadStateHolder, which names it here). */
package typequalifiers;

public class QualifierSettings {
}
