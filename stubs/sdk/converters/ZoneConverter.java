/* Stand-in for one of the date-time library's converters (R8 merged its converter manager into paging.LoadStateHolder). */
package converters;

public final class ZoneConverter implements Converter {
    public static final ZoneConverter INSTANCE = new ZoneConverter();

    private ZoneConverter() {
    }
}
