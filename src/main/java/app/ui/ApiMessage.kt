package app.ui

import android.content.res.Resources
import apierror.ApiException
import ua.obdavo.app.R

/**
 * Messages are joined with no separator; if there are none, or all are empty, the generic error
 * string is used.
 */
fun ApiException.getApiMessage(resources: Resources): String {
    val builder = StringBuilder()
    errors.messages.forEach { builder.append(it) }
    return builder.toString().ifEmpty {
        resources.getString(R.string.exception_general)
    }
}
