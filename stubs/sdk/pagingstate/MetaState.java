/* Stand-in for a part of a paging state (R8 merged it into paging.LoadStateHolder, which names it here). */
package pagingstate;

public interface MetaState {
}
