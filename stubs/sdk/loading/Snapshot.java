/* Stand-in for a loaded snapshot of a paging state part (R8 merged it into paging.LoadStateHolder, which names it here). */
package loading;

public final class Snapshot {
    public final Object value;

    public Snapshot(Object value) {
        this.value = value;
    }
}
