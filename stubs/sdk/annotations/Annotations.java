/* Stand-in for a piece of an outside library (R8 merged it into paging.LoadStateHolder, which names it here). */
package annotations;

public class Annotations {
}
