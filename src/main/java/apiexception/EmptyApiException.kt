/*
 * An ApiException with fixed arguments 0, null and 3, and no fields.
 */
package apiexception

class EmptyApiException : ApiException(0, null, 3)
