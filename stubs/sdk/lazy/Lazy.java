/* Stand-in for a lazily computed value of the reflection library (R8 merged it into paging.LoadStateHolder, which names it here). */
package lazy;

public interface Lazy {
    Object getValue();
}
