/*
 * Combines two mappers: primary runs first, and fallback runs only when primary returns a value
 * equal to the input. The check uses equality, not identity, so an equal data-class exception also
 * counts as unmapped.
 */
package apiexception

class ChainedExceptionMapper(
    val primary: ExceptionMapper,
    val fallback: ExceptionMapper
) : ExceptionMapper {

    override fun map(e: Throwable): Throwable {
        val mapped = primary.map(e)
        return if (mapped == e) fallback.map(e) else mapped
    }
}
