package app.di;

/**
 * Provider of the dependency graph (app.di.ServiceModule) for the PhoneNumberUtil: get() builds it
 * anew from the providers it was given.
 */
public final class CountryCodesSourceFactory implements ge.c_2 {
    public final Object p0;

    public CountryCodesSourceFactory(Object p0) {
        this.p0 = p0;
    }

    private static Object get(Object provider) {
        return ((af.a_2) provider).get();
    }

    @Override
    public Object get() {
        // The module's provision: the library's shared instance.
        return com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance();
    }
}
