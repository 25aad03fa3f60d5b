/*
 * Creates a new Service on every get() call; InstanceHolder holds one shared factory instance.
 */
package app.factory;

public final class ServiceFactory implements ge.c_2 {

    @Override
    public Object get() {
        return new Service();
    }

    public static final class InstanceHolder {
        public static final ServiceFactory INSTANCE = new ServiceFactory();
    }

}
