/*
 * Maps an integer kind to one action on an untyped target, such as closing a dashboard drawer,
 * running a callback, finishing or backing out of a screen, posting a fragment result, loading
 * units from a session's Realm, or formatting attendance text. The single invoke call casts target
 * to the type its kind expects, so target and kind must be chosen together, or the cast throws
 * ClassCastException. Side-effect kinds return Unit and the others return the value they compute.
 */
package app.callbacks

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.attendance3.DateRange as AttendancePeriod
import app.attendance3.AttendanceHolder as AttendanceSummary
import com.dorsaren.makipos.app.amortization.AmortizationActivity
import com.dorsaren.makipos.app.pin.PinActivity
import com.dorsaren.makipos.app.purchase.PurchaseActivity
import com.dorsaren.makipos.app.returnproducts.ReturnProductsActivity
import com.dorsaren.makipos.app.ui.activity.DashboardActivity
import com.dorsaren.makipos.data.model.UnitRealm
import java.lang.Runnable
import app.flow.AppUtils
import app.flow.ImagePicker
import app.flow.DeferredAction
import app.flow.OnGranted
import app.flow.ImagePickerSession
import androidx.fragment.app.setFragmentResult
import io.realm.Realm
import java.text.DateFormat
import java.text.SimpleDateFormat
import panel.PanelFragment
import app.advance.SupplierAdvanceFragment
import app.sales5.CartViewModel
import kotlin.math.roundToInt

// Runs one of several captured actions on [target], selected by [kind].
class DispatchFunction2(
    val target: kotlin.Any?,
    val kind: kotlin.Int,
) : Function0<kotlin.Any?> {
    override operator fun invoke(): kotlin.Any? {
        // Any kind without its own branch falls to else, which treats target as a date range.
        return when (kind) {
            0 -> {
                (((target as PanelFragment).requireActivity()) as? DashboardActivity)?.closeDrawer()
                Unit
            }
            2 -> {
                (target as Runnable).run()
                Unit
            }
            3 -> {
                (target as OnGranted).onGranted()
                Unit
            }
            4 -> (target as ImagePicker).cameraPermission.status
            5 -> {
                val activity = target as PinActivity
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
                Unit
            }
            7 -> {
                (target as FragmentActivity?)?.onBackPressedDispatcher?.onBackPressed()
                Unit
            }
            8 -> {
                val session = (target as CartViewModel).session()
                if (session == null) {
                    emptyList<UnitRealm>()
                } else {
                    // use closes the Realm afterwards, and copyFromRealm detaches the results so
                    // the returned list stays readable once it is closed.
                    Realm.getInstance(com.bumptech.glide.createRealmConfigForSession(session)).use { realm ->
                        realm.copyFromRealm(realm.where(UnitRealm::class.java).findAll())
                    }
                }
            }
            19 -> {
                (target as AmortizationActivity).onBackPressedDispatcher.onBackPressed()
                Unit
            }
            20 -> {
                (target as PanelFragment).listener?.let { (it as DashboardActivity).closeDrawer() }
                Unit
            }
            21 -> {
                (target as ImagePickerSession).launchPicker()
                Unit
            }
            22 -> AppUtils.loadingDialog(target as PurchaseActivity, true, 10)
            25 -> {
                val bundle = androidx.core.os.bundleOf(Pair("SUCCESS", true))
                val fragment = target as SupplierAdvanceFragment
                fragment.setFragmentResult("SUPPLIER_PAY", bundle)
                fragment.parentFragmentManager.popBackStack()
                Unit
            }
            26 -> {
                (target as ReturnProductsActivity).finish()
                Unit
            }
            28 -> {
                // A null attendance, null hours or non-numeric text all give the zero string
                // below.
                val hours = (target as AttendanceSummary).attendance?.hours?.toFloatOrNull()
                if (hours != null) {
                    "${hours.toInt()} hrs ${(hours % 1.0f * 60).roundToInt()} min"
                } else {
                    "0 hr 0 min"
                }
            }
            else -> {
                // The pattern uses the default locale, and the output has start on the first line
                // and end on the second.
                val format: DateFormat = SimpleDateFormat("yyyy . MM . dd")
                val period = target as AttendancePeriod
                format.format(period.start) + "\n" + format.format(period.end)
            }
        }
    }
}
