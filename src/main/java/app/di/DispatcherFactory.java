package app.di;

import java.util.Objects;

import async.Dispatcher;
import async.DispatcherHolder;

public final class DispatcherFactory implements ge.c_2 {
    public static final class DispatcherProviderHolder {
        public static final DispatcherFactory INSTANCE = new DispatcherFactory();
    }

    @Override
    public Object get() {
        // Reads the static holder on every call; a null dispatcher throws NullPointerException
        // rather than being returned.
        Dispatcher dispatcher = DispatcherHolder.dispatcher;
        Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
        return dispatcher;
    }
}
