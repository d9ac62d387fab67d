/*
 * Bundles an IntentSender with an optional fill-in Intent and a flag mask and flag values as a
 * Parcelable. It writes and reads these back one field at a time in a fixed order.
 */
package app.intent

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

class IntentSenderRequest(
    @JvmField val intentSender: IntentSender,
    @JvmField val fillInIntent: Intent?,
    @JvmField val flagsMask: Int,
    @JvmField val flagsValues: Int
) : Parcelable {
    /**
     * Returns 0, which reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The field order here must match what CREATOR reads. A null fillInIntent is written
     * by writeParcelable as a null marker, not skipped.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeParcelable(intentSender, flags)
            writeParcelable(fillInIntent, flags)
            writeInt(flagsMask)
            writeInt(flagsValues)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntentSenderRequest> = object : Parcelable.Creator<IntentSenderRequest> {
            // Reads fields in the order they were written; intentSender must be present, since the
            // !! assertion turns a null marker into a NullPointerException, while a null
            // fillInIntent reads back as null.
            override fun createFromParcel(source: Parcel): IntentSenderRequest = IntentSenderRequest(
                source.readParcelable(IntentSender::class.java.classLoader)!!,
                source.readParcelable(Intent::class.java.classLoader),
                source.readInt(),
                source.readInt()
            )

            override fun newArray(size: Int): Array<IntentSenderRequest?> = arrayOfNulls(size)
        }
    }
}
