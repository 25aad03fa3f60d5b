/* Stand-in for the paging library's LoadState (R8 merged its load-state collection into paging.LoadStateHolder). */
package app.tasks;

public abstract class LoadState {
    public final boolean endOfPaginationReached;

    LoadState(boolean endOfPaginationReached) {
        this.endOfPaginationReached = endOfPaginationReached;
    }

    public static final class NotLoading extends LoadState {
        public static final NotLoading DEFAULT = new NotLoading(false);

        public NotLoading(boolean endOfPaginationReached) {
            super(endOfPaginationReached);
        }
    }

    public static final class Loading extends LoadState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super(false);
        }
    }

    public static final class Error extends LoadState {
        public final Throwable error;

        public Error(Throwable error) {
            super(false);
            this.error = error;
        }
    }
}
