/*
 * Creates a new Component on every get() call; InstanceHolder holds one shared factory instance.
 */
package app.factory;

public final class ComponentFactory implements ge.c_2 {

    @Override
    public Object get() {
        return new Component();
    }

    public static final class InstanceHolder {

        public static final ComponentFactory INSTANCE = new ComponentFactory();

    }

}
