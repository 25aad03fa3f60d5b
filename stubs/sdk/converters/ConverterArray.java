/* Stand-in for the date-time library's converter set (R8 merged its converter manager into paging.LoadStateHolder). */
package converters;

public final class ConverterArray {
    public final Converter[] converters;

    public ConverterArray(Converter[] converters) {
        this.converters = converters;
    }
}
