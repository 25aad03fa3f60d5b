/* Stand-in for one of the date-time library's converters (R8 merged its converter manager into paging.LoadStateHolder). */
package converters;

public final class LocalDateConverter implements Converter {
    public static final LocalDateConverter INSTANCE = new LocalDateConverter();

    private LocalDateConverter() {
    }
}
