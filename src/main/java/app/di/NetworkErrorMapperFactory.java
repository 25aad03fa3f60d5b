/*
 * Each get() returns a new NetworkErrorMapper built with no inputs; the holder's INSTANCE shares
 * one factory object, not one mapper.
 */
package app.di;

import app.data.error.NetworkErrorMapper;

public final class NetworkErrorMapperFactory implements ge.c_2 {
    public static final class JsonProviderHolder {
        public static final NetworkErrorMapperFactory INSTANCE = new NetworkErrorMapperFactory();
    }

    @Override
    public Object get() {
        NetworkErrorMapper networkErrorMapper = new NetworkErrorMapper();
        return networkErrorMapper;
    }
}
