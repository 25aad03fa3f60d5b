package apierror

import app.menu.ReviewTarget

/**
 * Constructor reference: builds ReviewTarget.Supplier2 directly from a message string.
 */
internal val ApiMessageFactory: (message: String) -> ReviewTarget.Supplier2 = ReviewTarget::Supplier2
