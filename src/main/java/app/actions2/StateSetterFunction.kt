/*
 * Single-argument setter whose selector picks how the incoming value updates one MutableState:
 * most kinds cast and store it, others toggle a flag, add to a number held as text, apply keypad
 * input with number checks, or fit a camera to zone outlines held in the state. A value or current
 * state of another type than the kind expects fails at the cast.
 */
package app.actions2

import android.util.Log
import androidx.compose.runtime.MutableState
import app.intent.ActivityResultData
import com.google.maps.android.compose.CameraPositionState
import com.google.android.gms.maps.model.LatLngBounds.Builder as LatLngBoundsBuilder
import app.flow.TextFormatUtils as NumberParser
import androidx.compose.ui.text.input.TextFieldValue
import ui.async.ResultState
import app.onboarding2.OnBoardingListItem
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.dorsaren.makipos.data.entity.BankAccount
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.entity.PaymentType
import com.dorsaren.makipos.data.entity.SACustomerAddress
import com.dorsaren.makipos.data.entity.TypePersonEntity
import kotlin.math.ln

class StateSetterFunction(
    private val selector: Int,
    private val state: MutableState<Any?>
) {
    operator fun invoke(it: Any?): Unit {
        when (selector) {
            0, 2, 3, 9, 10, 19, 22, 24, 27, 28 -> {
                state.value = it as String
            }
            1 -> {
                val drawable = (it as CameraPositionState)
                // For kind 1 the state holds the loaded outlines rather than a target; result()!!
                // throws before loading finishes, and with no points at all build() throws.
                val allPoints = (state.value as ResultState<List<List<LatLng>>>).result()!!
                val points: MutableList<LatLng> = mutableListOf<LatLng>()
                allPoints.forEach { route -> points.addAll(route) }
                val builder = LatLngBoundsBuilder()
                points.forEach { point -> builder.include(point) }
                val bounds = builder.build()
                val center = bounds.center
                val northeast = bounds.northeast
                val southwest = bounds.southwest
                // Zoom level at which the bounds fill the map, at most 16
                val latRange = northeast.latitude - southwest.latitude
                // Example: a 0.0225° longitude span gives log2(360/0.0225) = log2(16000) ≈ 13.97,
                // and a 0.01° latitude span gives log2(18000) ≈ 14.13, so 13.97 is used.
                val lngZoom = ln(360 / (northeast.longitude - southwest.longitude)) / ln(2.0)
                val latZoom = ln(180 / latRange) / ln(2.0)
                // The smaller of the two zooms is taken, then capped. A zero span on both axes
                // gives infinity, which the cap turns into 16.
                val zoom = (if (lngZoom < latZoom) lngZoom else latZoom).toFloat().coerceAtMost(16.0f)
                // Setting position moves the camera at once, with no tilt or bearing.
                drawable.position = CameraPosition(center, zoom, 0.0f, 0.0f)
            }
            4, 23 -> {
                state.value = it as Boolean
            }
            5, 6 -> {
                // Keypad input: "back" removes the last character, invalid numbers are rejected
                val v = it as String
                if (v == "back") {
                    // On an empty string dropLast leaves it empty.
                    state.value = (state.value as String).dropLast(1)
                } else if ((state.value as String) == "0" && v != ".") {
                    state.value = v
                } else {
                    var value = (state.value as String) + v
                    // Text the parser rejects keeps the old value, except a lone "." (empty state
                    // plus ".") which becomes "0.".
                    if (NumberParser.parseOrNull(value) == null) {
                        value = if (value == ".") {
                            "0."
                        } else {
                            state.value as String
                        }
                    }
                    state.value = value
                }
            }
            7 -> {
                val data = (it as ActivityResultData).data
                // A missing result intent, a missing extra or an extra of another type stores
                // null.
                val customer = (data?.getSerializableExtra("CUSTOMER") as? CustomerEntity)
                state.value = customer
            }
            8 -> {
                // The argument is only cast; the toggle ignores its value.
                it as Boolean
                val value = state.value as Boolean
                state.value = !value
            }
            11, 12 -> {
                state.value = it as TextFieldValue
            }
            13 -> {
                // The nullable cast lets a null clear the selection.
                state.value = it as OnBoardingListItem?
            }
            14 -> {
                state.value = it as SACustomerAddress
            }
            15, 16, 17 -> {
                state.value = it as String
            }
            18 -> {
                val type = (it as PaymentType?)
                Log.d("PaymentDrawerState", "setEditPayment: " + type)
                state.value = type
            }
            20 -> {
                val typePersonEntity = (it as TypePersonEntity)
                state.value = typePersonEntity
            }
            21 -> {
                val value = (it as BankAccount)
                state.value = value
            }
            25 -> {
                val value2 = it as Float
                // Text that is not a float counts as 0, so an empty state plus 1.5 formats 1.5.
                val value = (state.value as String).toFloatOrNull()
                state.value = NumberParser.formatNumber((value ?: 0.0f) + value2)
            }
            26 -> {
                // Keypad input for amounts with at most two decimals
                val value = it as String
                if (value == "back") {
                    state.value = (state.value as String).dropLast(1)
                } else if ((state.value as String) == "0" && value != ".") {
                    state.value = value
                } else {
                    var value2 = (state.value as String) + value
                    // Same rules as kinds 5 and 6, plus a limit on digits after the point.
                    if (NumberParser.parseOrNull(value2) != null) {
                        val value3 = value2.split(".")
                        // Example: "12.34" plus "5" splits into "12" and "345", three decimals, so
                        // "12.34" is kept.
                        if (value3.size > 1 && value3[1].length > 2) {
                            value2 = state.value as String
                        }
                    } else if (value2 == ".") {
                        value2 = "0."
                    } else {
                        value2 = state.value as String
                    }
                    state.value = value2
                }
            }
            else -> {
                // Any selector not listed above stores the value as text.
                state.value = it as String
            }
        }
    }

}
