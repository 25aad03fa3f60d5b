/*
 * A Factory whose get() creates a new ServiceImpl on each call, while InstanceHolder keeps one
 * shared factory.
 */
package provider;

import app.flow.Factory;

public final class ServiceProvider implements Factory {

    public static final class InstanceHolder {
        public static final ServiceProvider INSTANCE = new ServiceProvider();
    }

    @Override
    public Object get() {
        return new ServiceImpl();
    }
}
