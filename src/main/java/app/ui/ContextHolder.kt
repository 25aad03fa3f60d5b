/*
 * Holds one Context as a read-only property.
 */
package app.ui

import android.content.Context

class ContextHolder(val context: Context)
