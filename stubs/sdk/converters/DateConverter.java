/* Stand-in for one of the date-time library's converters (R8 merged its converter manager into paging.LoadStateHolder). */
package converters;

public final class DateConverter implements Converter {
    public static final DateConverter INSTANCE = new DateConverter();

    private DateConverter() {
    }
}
