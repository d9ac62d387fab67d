/*
 * Adapts a one-argument callback to many kinds of incoming values, using an integer mode fixed at
 * construction. Each call casts the value to the type that mode expects, reshapes or filters it,
 * and passes it on. Date modes turn UTC day picks into local-time values. Result modes read Intent
 * extras only when the result qualifies. Text modes filter or trim. Except for mode 12, invoke
 * returns Unit and drops whatever the callback returns.
 */
package app.flow

import android.app.Activity
import androidx.core.util.Pair as DateRange
import app.intent.ActivityResultData
import app.onboarding.OnBoardingEvent
import app.onboarding2.OnBoardingListItem
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.model.EmployeeRealm
import com.dorsaren.makipos.data.rest.entity.response.SAOrigin
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class CallbackAdapter(private val mode: Int, private val callback: (Any?) -> Any?): Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                // Only the outer List type is checked. Element types are not, so a list of any
                // items is passed through.
                val uris = value as List<*>
                callback(uris)
            }
            // A UTC date selection is moved to the same calendar day in the local time zone
            1 -> {
                val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                // The value must be a Long holding milliseconds; null or any other type throws
                // ClassCastException.
                cal.timeInMillis = value as Long
                val localCal = Calendar.getInstance(TimeZone.getDefault())
                // Calendar.set(year, month, day) leaves the hour, minute and second from when
                // getInstance ran, so the result carries the current local time of day rather than
                // midnight.
                localCal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))
                callback(localCal.timeInMillis)
            }
            2 -> {
                // Both ends of the range get the same UTC-to-local day shift. Each end only needs
                // to be a Number, and the two are delivered as a Kotlin Pair of java.util.Date.
                val range = value as DateRange<*, *>
                val startCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                startCal.timeInMillis = (range.first as Number).toLong()
                val endCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                endCal.timeInMillis = (range.second as Number).toLong()
                val localStart = Calendar.getInstance(TimeZone.getDefault())
                localStart.set(startCal.get(Calendar.YEAR), startCal.get(Calendar.MONTH), startCal.get(Calendar.DAY_OF_MONTH))
                val localEnd = Calendar.getInstance(TimeZone.getDefault())
                localEnd.set(endCal.get(Calendar.YEAR), endCal.get(Calendar.MONTH), endCal.get(Calendar.DAY_OF_MONTH))
                val startDate = Date(localStart.timeInMillis)
                val endDate = Date(localEnd.timeInMillis)
                callback(Pair(startDate, endDate))
            }
            // These modes only cast, so a non-String value throws ClassCastException.
            3, 5, 6, 7, 8, 10 -> callback(value as String)
            4 -> callback((value as Long).toString())
            9 -> {
                val result = value as ActivityResultData
                if (result.resultCode == Activity.RESULT_OK) {
                    // A RESULT_OK result without data throws on !!. Only the first item is sent,
                    // and an empty list makes first() throw NoSuchElementException. Any other
                    // result code sends nothing.
                    val data = result.data!!
                    @Suppress("UNCHECKED_CAST", "DEPRECATION")
                    val items = data.getSerializableExtra("items") as List<OnBoardingListItem>
                    callback(OnBoardingEvent(2, items.first()))
                }
            }
            // Only empty text or text that parses is passed on
            11 -> {
                val text = value as String
                // For example, "12.5" and "" pass, while "12,5" and "abc" are dropped.
                if (text.isEmpty() || text.toDoubleOrNull() != null) {
                    callback(text)
                }
            }
            12 -> {
                // This is the only mode that returns the callback's answer, with a null answer
                // turned into an empty string.
                val text = callback(value) as String?
                return text ?: ""
            }
            13 -> callback((value as CharSequence).trim().toString())
            14 -> callback(value as Int)
            15 -> {
                val result = value as ActivityResultData
                @Suppress("DEPRECATION")
                val extra = result.data?.getSerializableExtra("customer")
                // The safe cast means a missing extra, or one of another type, sends nothing and
                // does not throw.
                val customer = extra as? CustomerEntity
                if (customer != null) {
                    callback(customer)
                }
            }
            16 -> callback((value as EmployeeRealm).id)
            17 -> callback((value as SAOrigin).code)
            else -> callback((value as Pair<*, *>).first)
        }
        return Unit
    }
}
