/*
 * Carries a price list id through a Parcel as one string. Its CREATOR is PriceParcelCreator kind
 * 0, which reads that string back.
 */
package app.pricing4

import android.os.Parcel
import android.os.Parcelable

data class ChangePriceList(val priceListId:String):PricingParcelable{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(priceListId)
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangePriceList> = PriceParcelCreator(0)
    }
}
