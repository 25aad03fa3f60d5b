/* Stand-in for the date-time library's converter type (R8 merged its converter manager into paging.LoadStateHolder). */
package converters;

public interface Converter {
}
