/*
 * Carries a new price and a server-update flag through a Parcel. PriceParcelCreator kind 1 reads
 * them back.
 */
package app.pricing4

import android.os.Parcel
import android.os.Parcelable

data class UpdatePrice(val newPrice:Float,val updatePriceInServer:Boolean):PricingParcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(newPrice)
        // The boolean is written as 1 or 0, and the creator maps any nonzero int back to true.
        dest.writeInt(if (updatePriceInServer) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdatePrice> = PriceParcelCreator(1)
    }
}
