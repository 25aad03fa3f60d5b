/* Stand-in for one of the date-time library's converters (R8 merged its converter manager into paging.LoadStateHolder). */
package converters;

public final class TimeConverter implements Converter {
    public static final TimeConverter INSTANCE = new TimeConverter();

    private TimeConverter() {
    }
}
