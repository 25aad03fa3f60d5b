package af;

/**
 * A provider in the dependency graph: get() hands out the value, anew or cached as the graph decides.
 * It is javax.inject's Provider, so the graph's providers serve dagger-android as they are.
 */
public interface a_2<T> extends javax.inject.Provider<T> {
}
