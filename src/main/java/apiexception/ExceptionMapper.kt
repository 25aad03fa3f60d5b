/*
 * Contract for turning one throwable into another; ChainedExceptionMapper treats returning an
 * equal input as unmapped.
 */
package apiexception

interface ExceptionMapper {

    fun map(e: Throwable): Throwable
}
