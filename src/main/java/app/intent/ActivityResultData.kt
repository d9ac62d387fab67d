/*
 * Carries an activity result code and an optional Intent across process boundaries as a
 * Parcelable, and prints readable output for debugging. writeToParcel and CREATOR must agree on
 * field order so that an instance reads back with the same code and data.
 */
package app.intent

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

class ActivityResultData(
    @JvmField val data: Intent?,
    @JvmField val resultCode: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Only RESULT_OK and RESULT_CANCELED get names; any other code prints as its number, so a code
     * of 5 gives resultCode=5.
     */
    override fun toString() = "ActivityResult{" +
            "resultCode=" + when (resultCode) {
        Activity.RESULT_OK -> "RESULT_OK"
        Activity.RESULT_CANCELED -> "RESULT_CANCELED"
        else -> resultCode.toString()
    } +
            ", data=" + data + '}'

    /**
     * The order is resultCode, then a 1 or 0 presence flag, then the Intent only when it is
     * present. CREATOR must read it back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        dest.writeInt(data?.let { 1 } ?: 0)
        data?.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityResultData> = object : Parcelable.Creator<ActivityResultData> {
            override fun createFromParcel(source: Parcel): ActivityResultData {
                val resultCode = source.readInt()
                // A flag of 0 means no Intent follows, so nothing more is read; any other value
                // reads an Intent from the bytes that follow.
                val data = if (source.readInt() == 0) null else Intent.CREATOR.createFromParcel(source)
                return ActivityResultData(data, resultCode)
            }

            override fun newArray(size: Int): Array<ActivityResultData?> = arrayOfNulls(size)
        }
    }
}
