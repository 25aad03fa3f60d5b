package app.di;

import java.util.Objects;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherFactory implements ge.c_2 {
    public static final class DispatcherProviderHolder {
        public static final DispatcherFactory INSTANCE = new DispatcherFactory();
    }

    @Override
    public Object get() {
        // Reads the shared IO dispatcher on every call; a null dispatcher throws
        // NullPointerException rather than being returned.
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
        return dispatcher;
    }
}
