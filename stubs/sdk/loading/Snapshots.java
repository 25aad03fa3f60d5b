/* Stand-in for the snapshot helper of a paging state (R8 merged it into paging.LoadStateHolder, which names it here). */
package loading;

public final class Snapshots {
    private Snapshots() {
    }

    /** Loads the part now and keeps what it gave. */
    public static Snapshot of(Loadable loadable) {
        return new Snapshot(loadable.load());
    }
}
