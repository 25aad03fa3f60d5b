package ge;

/** A factory in the dependency graph: a provider whose get() builds the value from other providers. */
public interface c_2<T> extends af.a_2<T> {
}
