// Kinds of ComposeLambda whose screens or lambdas exist nowhere, moved unchanged; left out of the build (README).
// Kind 20 (ComposeUiHelpers) is built and fails; kind 2 (a return's confirm route) is back in ComposeLambda.
package app.compose.dealforms

import app.address.ui.SwitchAction
import android.util.Log
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.attendance.AttendanceRequest
import app.callbacks2.AdaptedCallback
import com.dorsaren.makipos.data.entity.AltaZaEntity
import com.dorsaren.makipos.data.rest.entity.response.CMSProduct
import app.util2.AppHelpers
import app.employee.EmployeeViewModel
import app.expense2.Separator as DateSeparator
import app.expense2.Document as DocumentItem
import app.expense2.ListItem
import fingerprints.EmployeeFingerprintsScreen
import flows.StateFlowWrapper
import app.flow.TextFormatUtils
import java.text.SimpleDateFormat
import orders.OrderPickingItem
import androidx.paging.compose.LazyPagingItems as Dismisser
import app.product.ui.MultiCaseCallback
import reports.ReportScreen
import routedetail.RouteDetailScreen
import routes.DispatchFunction
import app.ui.callbacks.RouteActionLambda
import screens.PurchaseFilterScreen
import screens.SelectableCategoryItem
import app.model.SuccessState
import app.navigation.PopBackStackAction
import app.callbacks.DispatchFunction as ScreenEvents
import androidx.compose.runtime.currentComposer

// Kinds 1 and 4 of ComposeLambda, moved here unchanged: nothing builds them (kind 1 only from expense/ui2/ScreenActionLambda,
// which nothing constructs; 4 from nowhere) and their screens exist nowhere. Left out of the build.
class UnbuiltKindsComposeLambda(val caseIndex: Int, val firstCapture: Any, val secondCapture: Any) {
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun invoke(scope: Any, index: Any) = when (caseIndex) {
            1 -> PurchaseFilterScreen(firstCapture as () -> Unit, secondCapture as DispatchFunction)
            4 -> ReportScreen(firstCapture as () -> Unit, secondCapture as AttendanceRequest, null)
            else -> Unit
    }
}
