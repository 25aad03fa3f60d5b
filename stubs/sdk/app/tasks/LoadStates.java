/* Stand-in for the paging library's LoadStates (R8 merged its load-state collection into paging.LoadStateHolder). */
package app.tasks;

public final class LoadStates {
    public static final LoadStates IDLE = new LoadStates(LoadState.NotLoading.DEFAULT, LoadState.NotLoading.DEFAULT, LoadState.NotLoading.DEFAULT);

    public final LoadState refresh;
    public final LoadState prepend;
    public final LoadState append;

    public LoadStates(LoadState refresh, LoadState prepend, LoadState append) {
        this.refresh = refresh;
        this.prepend = prepend;
        this.append = append;
    }

    /** A copy with the state of one load type replaced. */
    public LoadStates modifyState(LoadType type, LoadState state) {
        switch (type) {
            case REFRESH:
                return new LoadStates(state, prepend, append);
            case PREPEND:
                return new LoadStates(refresh, state, append);
            default:
                return new LoadStates(refresh, prepend, state);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LoadStates)) {
            return false;
        }
        LoadStates o = (LoadStates) other;
        return refresh.equals(o.refresh) && prepend.equals(o.prepend) && append.equals(o.append);
    }

    @Override
    public int hashCode() {
        return (refresh.hashCode() * 31 + prepend.hashCode()) * 31 + append.hashCode();
    }
}
