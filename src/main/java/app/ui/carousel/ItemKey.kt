/*
 * Parcelable key type identifying a carousel's data and saved scroll.
 */
package app.ui.carousel

import android.os.Parcelable

interface ItemKey : Parcelable
