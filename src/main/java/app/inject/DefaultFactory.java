/*
 * Creates a new StateReducer on every get() call; InstanceHolder holds one shared factory
 * instance.
 */
package app.inject;

public final class DefaultFactory implements ge.c_2 {

    @Override
    public Object get() {
        return new StateReducer();
    }

    public static final class InstanceHolder {
        public static final DefaultFactory INSTANCE = new DefaultFactory();
    }

}
