/*
 * Builds ChangePriceList objects (kind 0) or UpdatePrice objects (any other kind), and arrays of
 * them, from a Parcel. Reads must follow the order that each class's writeToParcel uses.
 */
package app.pricing4

import android.os.Parcel
import android.os.Parcelable

class PriceParcelCreator<T>(private val parcelKind: Int) : Parcelable.Creator<T> {

    @Suppress("unchecked_cast")
    override fun createFromParcel(parcel: Parcel): T {
        return when (parcelKind) {
            // readString is asserted non-null, so a parcel without the string throws.
            0 -> ChangePriceList(parcel.readString()!!) as T
            else -> UpdatePrice(parcel.readFloat(), parcel.readInt() != 0) as T
        }
    }

    override fun newArray(size: Int): Array<T?> {
        return when (parcelKind) {
            0 -> arrayOfNulls<ChangePriceList>(size) as Array<T?>
            else -> arrayOfNulls<UpdatePrice>(size) as Array<T?>
        }
    }

}
