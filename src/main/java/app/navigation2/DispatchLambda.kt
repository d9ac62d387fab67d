/*
 * Implements a single-argument function whose behavior is picked by caseIndex, so one class serves
 * many unrelated callbacks. Each branch casts the argument to the type its index expects, and an
 * argument of another type throws ClassCastException. Some branches change the argument in place,
 * such as a navigation argument's type, a map camera or a dismissible callback, and return Unit.
 * Others return a value read from the argument, such as a Boolean, a string resource id or a load
 * state, so callers must pair each index with the right argument and result type.
 */
package app.navigation2

import androidx.navigation.NavGraphBuilder
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.dorsaren.makipos.R
import com.dorsaren.makipos.app.courier.entities.Output
import com.dorsaren.makipos.data.entity.CatalogSunatEntity
import com.dorsaren.makipos.data.entity.SeriesDocument
import com.dorsaren.makipos.data.rest.entity.response.EmployeeResponse
import app.courier.OrderPagingSource
import delivery.CourierItem
import permission.PermissionCallbacks as Dismissible
import com.google.maps.android.compose.CameraPositionState
import app.onboarding2.OnBoardingListItem
import androidx.paging.CombinedLoadStates
import androidx.navigation.NavType
import androidx.navigation.NavArgumentBuilder

/**
 * caseIndex is fixed at construction, so each instance always runs the same branch.
 */
class DispatchLambda(@JvmField val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        // The declared result is Any?, so each caller casts the result to what its branch returns.
        return when (caseIndex) {
            0 -> {
                val navArgument = p as NavArgumentBuilder
                navArgument.type = NavType.IntType
                Unit
            }
            1 -> {
                val navArgument = p as NavArgumentBuilder
                navArgument.type = NavType.IntType
                Unit
            }
            2 -> {
                val navArgument = p as NavArgumentBuilder
                navArgument.type = NavType.IntType
                Unit
            }
            3 -> {
                val composable = p as NavGraphBuilder
                Unit
            }
            4 -> {
                val cameraOption = p as CameraPositionState
                // Moves the camera to latitude -12.0601231 and longitude -77.0181544 at zoom 6,
                // with tilt and bearing 0, replacing any earlier position.
                cameraOption.position = (CameraPosition(LatLng(-12.0601231, -77.0181544), 6f, 0f, 0f))
                Unit
            }
            5 -> {
                val latLng = p as LatLng
                Unit
            }
            6 -> {
                val seriesDocument = p as SeriesDocument
                // A null code gives false; otherwise only FAC or NTV give true, so BOL gives false
                // here.
                if (seriesDocument.code == null) false else seriesDocument.code == "FAC" || seriesDocument.code == "NTV"
            }
            7 -> {
                val seriesDocument = p as SeriesDocument
                // Same null rule with BOL or NTV, so NTV passes both this filter and the one at
                // index 6.
                if (seriesDocument.code == null) false else seriesDocument.code == "BOL" || seriesDocument.code == "NTV"
            }
            8 -> {
                val t = p as String
                Unit
            }
            9 -> {
                val catalogSunatEntity = p as CatalogSunatEntity
                catalogSunatEntity.description
            }
            10 -> {
                val catalogSunatEntity = p as CatalogSunatEntity
                catalogSunatEntity.description
            }
            11 -> {
                val t = p as String
                Unit
            }
            12 -> {
                val responseOutput = p as CombinedLoadStates
                // Returns only the refresh LoadState, leaving out the append and prepend states.
                responseOutput.refresh
            }
            13 -> {
                val dismissible = p as Dismissible
                dismissible.dismiss()
                Unit
            }
            14 -> {
                val success = p as Output.Success<EmployeeResponse>
                // A null anywhere from data to the settings flag gives false, as does a false
                // flag; only an explicit true gives true.
                success.data?.company?.settings?.freeCourierSettings?.isShowFlagImmediateDelivery == true
            }
            15 -> {
                val success = p as Output.Success<EmployeeResponse>
                // Same null-to-false rule, reading isShowFlagCollectForYou instead.
                success.data?.company?.settings?.freeCourierSettings?.isShowFlagCollectForYou == true
            }
            16 -> {
                val list = p as List<CourierItem>
                // Only the first item picks the title. An empty list makes firstOrNull return
                // null, which falls to the not-assigned string, as does any first item not listed.
                val id = when (list.firstOrNull()) {
                    CourierItem.PlaceOrder -> R.string.delivery_status_title_placed
                    CourierItem.Started -> R.string.delivery_status_title_started
                    CourierItem.Finished -> R.string.delivery_status_title_delivered
                    CourierItem.Canceled -> R.string.delivery_status_title_canceled
                    else -> R.string.delivery_status_title_not_assigned
                }
                // The result is a string resource id, not text, so the caller must resolve it.
                id
            }
            17 -> {
                val pagingSource = p as OrderPagingSource
                pagingSource.isEmpty
            }
            18 -> {
                val pagingSource = p as OrderPagingSource
                pagingSource.isLoading
            }
            19 -> {
                val navArgument = p as NavArgumentBuilder
                navArgument.type = NavType.IntType
                Unit
            }
            20 -> {
                val navArgument = p as NavArgumentBuilder
                // Indices 20 and 25 set FloatListType, indices 21, 23 and 24 set BoolListType, and the others here
                // set IntType.
                navArgument.type = NavType.FloatListType
                Unit
            }
            21 -> {
                val navArgument = p as NavArgumentBuilder
                navArgument.type = NavType.BoolListType
                Unit
            }
            22 -> {
                val navArgument = p as NavArgumentBuilder
                navArgument.type = NavType.IntType
                Unit
            }
            23 -> {
                val navArgument = p as NavArgumentBuilder
                navArgument.type = NavType.BoolListType
                Unit
            }
            24 -> {
                val navArgument = p as NavArgumentBuilder
                navArgument.type = NavType.BoolListType
                Unit
            }
            25 -> {
                val navArgument = p as NavArgumentBuilder
                navArgument.type = NavType.FloatListType
                Unit
            }
            26 -> {
                val onBoardingListItem = p as OnBoardingListItem
                onBoardingListItem.id
            }
            27 -> {
                val responseOutput = p as CombinedLoadStates
                responseOutput.refresh
            }
            28 -> {
                val t = p as String
                Unit
            }
            else -> {
                // Any caseIndex not matched above, including negative values and values over 28,
                // lands here and must receive a String.
                val t = p as String
                Unit
            }
        }
    }
}
