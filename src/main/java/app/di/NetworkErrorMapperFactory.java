package app.di;

import app.data.error.NetworkErrorMapper;
import factory.Factory;

public final class NetworkErrorMapperFactory implements Factory {
    public static final class JsonProviderHolder {
        public static final NetworkErrorMapperFactory INSTANCE = new NetworkErrorMapperFactory();
    }

    @Override
    public Object get() {
        // Takes no inputs and caches nothing, so each call returns a new mapper.
        NetworkErrorMapper networkErrorMapper = new NetworkErrorMapper();
        return networkErrorMapper;
    }
}
