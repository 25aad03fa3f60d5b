package scope;

/**
 * A scoped provider of the dependency graph: the first get() asks the wrapped provider and every
 * later get() returns that same instance. The caching is dagger's SingleCheck; this class only
 * makes it a provider of the graph (af.a_2).
 */
public final class SingleCheck<T> implements af.a_2<T> {
    /** Marks a value that has not been computed yet. */
    public static final Object UNINITIALIZED = new Object();

    private final javax.inject.Provider<T> delegate;

    public SingleCheck(af.a_2<T> provider) {
        this.delegate = dagger.internal.SingleCheck.provider(provider);
    }

    @Override
    public T get() {
        return delegate.get();
    }
}
