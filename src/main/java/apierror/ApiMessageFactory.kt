package apierror

import app.menu.ReviewTarget

/**
 * Constructor reference: builds ReviewTarget.Supplier directly from a message string.
 */
internal val ApiMessageFactory: (message: String) -> ReviewTarget.Supplier = ReviewTarget::Supplier
