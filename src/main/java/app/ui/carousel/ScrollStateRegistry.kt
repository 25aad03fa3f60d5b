/*
 * Keeps each carousel's saved scroll state under its ItemKey and turns the whole map into a
 * parcelable snapshot and back. createSavedState copies the current entries, and applySavedState
 * writes them over the live map.
 */
package app.ui.carousel

import android.os.Parcel
import android.os.Parcelable
import androidx.collection.ArrayMap

/**
 * Holds saved scroll states of carousels, keyed by their params.
 */
class ScrollStateRegistry {
    /**
     * HomeAdapterHolder.clearScrap removes entries of disposed rows here.
     */
    val states = ArrayMap<ItemKey, Parcelable>()

    /**
     * A new list of entries, so later changes to states do not alter the snapshot.
     */
    fun createSavedState(): SavedState = SavedState(states.map { Entry(it.key, it.value) })

    /**
     * Entries from the saved state replace any state already held under the same key.
     */
    fun applySavedState(savedState: SavedState) {
        // Keys absent from the saved state keep their current value.
        savedState.states.forEach { states[it.key] = it.value }
    }

    data class Entry(
        val key: ItemKey,
        val value: Parcelable
    ) : Parcelable {
        /**
         * Reads the key, then the value, the order writeToParcel uses; a null read throws at !!.
         */
        constructor(parcel: Parcel) : this(
            parcel.readParcelable(Entry::class.java.classLoader)!!,
            parcel.readParcelable(Entry::class.java.classLoader)!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(key, flags)
            parcel.writeParcelable(value, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Entry> {
            override fun createFromParcel(parcel: Parcel): Entry {
                return Entry(parcel)
            }

            override fun newArray(size: Int): Array<Entry?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class SavedState(val states: List<Entry>) : Parcelable {
        /**
         * Reads the count, then that many entries through Entry's creator, mirroring
         * writeToParcel.
         */
        constructor(parcel: Parcel) : this(List(parcel.readInt()) { Entry.CREATOR.createFromParcel(parcel) })

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(states.size)
            for (entry in states) {
                // Written inline without a class name, so the reader calls the creator directly
                // rather than readParcelable.
                entry.writeToParcel(parcel, 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
