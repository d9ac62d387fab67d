/*
 * Builds Parcelable objects from a Parcel, with type choosing the target class. createFromParcel
 * and newArray map the same type values to the same classes, so both whens must change together.
 * Types 0, 1, 2 and 4 read their fields here, and types 3 and 5 to 10 hand the Parcel to a
 * constructor. Any other value, negatives included, yields SeventhPayload.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.sales3.PaymentCashResult
import app.sales3.PaymentCreditResult
import badge.BadgeSettings
import detail.CashBoxDetailAdapter
import java.util.Locale
import parcelreader.InventoryUiHelper
import payload.FifthPayload
import payload.FirstPayload
import payload.FourthPayload
import payload.SecondPayload
import payload.SeventhPayload
import payload.SixthPayload
import payload.ThirdPayload
import printer.PrinterEntry
import status.ResourceWrapper

class ParcelCreator(@JvmField val type: Int) : Parcelable.Creator<Any?> {

    override fun createFromParcel(parcel: Parcel): Any? = when (type) {
        0 -> {
            // The value returned here is the position at which this object ends, and it bounds the
            // field loop below.
            val end = InventoryUiHelper.validateObjectHeader(parcel)
            // Fields absent from the parcel keep these defaults: version 0, and status and detail
            // null.
            var status: ResourceWrapper? = null
            var version = 0
            var detail: CashBoxDetailAdapter? = null
            // Field ids 1 to 3 are read, any other id is skipped.
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // Int.toChar keeps only the low 16 bits of header, so the field id comes from
                // those bits, while each helper call still receives the whole header.
                when (header.toChar()) {
                    '\u0001' -> version = InventoryUiHelper.readInt(parcel, header)
                    '\u0002' -> status = InventoryUiHelper.createParcelable(parcel, header, ResourceWrapper.CREATOR)
                    '\u0003' -> detail = InventoryUiHelper.createParcelable(
                        parcel,
                        header,
                        CashBoxDetailAdapter.CREATOR,
                    )
                    else -> InventoryUiHelper.skipUnknownField(parcel, header)
                }
            }
            InventoryUiHelper.ensureAtEnd(parcel, end)
            CurrencySelectionListener(version, status, detail)
        }
        1 -> {
            // The data holds count pairs, each a serializable key followed by a parcelable value.
            // LinkedHashMap keeps them in read order, and a repeated key keeps its first position
            // but takes the later value. A count of 0 gives an empty map, and a negative count
            // makes the LinkedHashMap constructor throw IllegalArgumentException.
            val count = parcel.readInt()
            val entries: MutableMap<Any?, Any?> = LinkedHashMap(count)
            repeat(count) {
                entries[parcel.readSerializable()] =
                    parcel.readParcelable<Parcelable>(PaymentCashResult::class.java.classLoader)
            }
            PaymentCashResult(entries)
        }
        // The nested Parcelable is read with this class's class loader and comes back null if null
        // was written.
        2 -> PaymentCreditResult(
            parcel.readParcelable(
                PaymentCreditResult::class.java.classLoader,
            ),
        )
        3 -> PrinterEntry(parcel)
        4 -> {
            // These reads carry no field ids, so their order must match the writer's exactly. The
            // sequence is: resource id, seven nullable colors and offsets, alpha, text, three
            // limits, two descriptions and a quantity value, then the nullable number, icon,
            // visibility, locale and clickable settings.
            BadgeSettings(0).apply {
                alpha = 255
                maxCharacterCount = -2
                maxNumber = -2
                maxDigits = -2
                isVisible = true
                resId = parcel.readInt()
                // Each readSerializable result is cast to a nullable type, so a null written for
                // that slot stays null, while a value of another type throws ClassCastException.
                foregroundColor = parcel.readSerializable() as Int?
                badgeTextColor = parcel.readSerializable() as Int?
                badgeBackgroundColor = parcel.readSerializable() as Int?
                horizontalOffset = parcel.readSerializable() as Int?
                verticalOffset = parcel.readSerializable() as Int?
                horizontalOffsetWithText = parcel.readSerializable() as Int?
                verticalOffsetWithText = parcel.readSerializable() as Int?
                alpha = parcel.readInt()
                text = parcel.readString()
                maxCharacterCount = parcel.readInt()
                maxNumber = parcel.readInt()
                maxDigits = parcel.readInt()
                contentDescription = parcel.readString()
                numberContentDescription = parcel.readString()
                contentDescriptionQuantityStrings = parcel.readInt()
                badgeGravity = parcel.readSerializable() as Int?
                numberColor = parcel.readSerializable() as Int?
                numberFontSize = parcel.readSerializable() as Int?
                numberTop = parcel.readSerializable() as Int?
                numberStart = parcel.readSerializable() as Int?
                numberEnd = parcel.readSerializable() as Int?
                iconColor = parcel.readSerializable() as Int?
                iconOffset = parcel.readSerializable() as Int?
                iconSize = parcel.readSerializable() as Int?
                iconPadding = parcel.readSerializable() as Int?
                isVisible = parcel.readSerializable() as Boolean?
                locale = parcel.readSerializable() as Locale?
                isClickable = parcel.readSerializable() as Boolean?
            }
        }
        5 -> FirstPayload(parcel)
        6 -> SecondPayload(parcel)
        7 -> ThirdPayload(parcel)
        8 -> FourthPayload(parcel)
        9 -> FifthPayload(parcel)
        10 -> SixthPayload(parcel)
        else -> SeventhPayload(parcel)
    }

    /**
     * Each array has the element type that createFromParcel returns for the same type, and all
     * size slots start as null.
     */
    override fun newArray(size: Int): Array<out Any?> = when (type) {
        0 -> arrayOfNulls<CurrencySelectionListener>(size)
        1 -> arrayOfNulls<PaymentCashResult>(size)
        2 -> arrayOfNulls<PaymentCreditResult>(size)
        3 -> arrayOfNulls<PrinterEntry>(size)
        4 -> arrayOfNulls<BadgeSettings>(size)
        5 -> arrayOfNulls<FirstPayload>(size)
        6 -> arrayOfNulls<SecondPayload>(size)
        7 -> arrayOfNulls<ThirdPayload>(size)
        8 -> arrayOfNulls<FourthPayload>(size)
        9 -> arrayOfNulls<FifthPayload>(size)
        10 -> arrayOfNulls<SixthPayload>(size)
        else -> arrayOfNulls<SeventhPayload>(size)
    }
}
