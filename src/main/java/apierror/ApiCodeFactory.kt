/*
 * Exposes the ReviewTarget.Courier constructor as a function of one String.
 */
package apierror

import app.menu.ReviewTarget

internal val ApiCodeFactory: (errorCode: String) -> ReviewTarget.Courier = ReviewTarget::Courier
