/* Stand-in for a loadable part of a paging state (R8 merged it into paging.LoadStateHolder, which names it here). */
package loading;

public interface Loadable {
    Object load();
}
