/* Stand-in for one of the date-time library's converters (R8 merged its converter manager into paging.LoadStateHolder). */
package converters;

public final class BooleanConverter implements Converter {
    public static final BooleanConverter INSTANCE = new BooleanConverter();

    private BooleanConverter() {
    }
}
