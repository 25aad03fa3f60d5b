/* Stand-in for one of the date-time library's converters (R8 merged its converter manager into paging.LoadStateHolder). */
package converters;

public final class LongConverter implements Converter {
    public static final LongConverter INSTANCE = new LongConverter();

    private LongConverter() {
    }
}
