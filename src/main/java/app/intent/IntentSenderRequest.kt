package app.intent

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.session.b_2

class IntentSenderRequest(
    @JvmField val intentSender: IntentSender,
    @JvmField val fillInIntent: Intent?,
    @JvmField val flagsMask: Int,
    @JvmField val flagsValues: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The field order here must match what CREATOR b_2(27) reads. A null fillInIntent is written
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
        val CREATOR: Parcelable.Creator<IntentSenderRequest> = b_2(27)
    }
}
