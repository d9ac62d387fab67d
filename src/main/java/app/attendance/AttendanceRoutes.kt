package app.attendance

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.binding.adapters.ReceiptHelper
import app.compose.routes.AppUtils
import androidx.compose.runtime.currentComposer
import app.fingerprint.FingerprintViewModel
import app.fingerprint.fingerprintScreenContent
import app.repository.AttendanceRepository
import attendance.AttendanceViewModel
import com.dorsaren.makipos.data.entity.AttendanceResponse
import com.dorsaren.makipos.data.model.EmployeeRealm
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt

/** The top bar of the attendance screens: the title and a back arrow running [onBack]. */
@Composable
private fun AttendanceScaffold(title: AnnotatedString, onBack: () -> Unit, content: @Composable () -> Unit) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
                }
            )
        }
    ) { padding -> Box(Modifier.padding(padding)) { content() } }
}

/** "7.5" reads "7 hrs 30 min"; text that is not a number reads empty (ReceiptHelper.EmployeeReportSection's rule). */
private fun hoursText(hours: String): String {
    val worked = hours.toFloatOrNull() ?: return ""
    return "${worked.toInt()} hrs ${(worked % 1.0f * 60).roundToInt()} min"
}

/**
 * Start of the attendance graph (navigation.NavGraphRoutes): AppUtils.ReportScreen, the worked hours of every employee in
 * the picked range and warehouse; a row opens that employee's report.
 */
@Composable
fun AttendanceRoute(onBack: () -> Unit, onOpenEmployee: (Int, Date, Date, String) -> Unit) {
    AppUtils.ReportScreen(onBack, onOpenEmployee, null, currentComposer, 0)
}

/** One employee's worked hours and routes in the range the list handed over (ReceiptHelper.EmployeeReportSection). */
@Composable
fun AttendanceEmployeeRoute(onBack: () -> Boolean, viewModel: AttendanceViewModel = viewModel()) {
    val employee by viewModel.employee.collectAsState()
    val report by viewModel.report.collectAsState()
    // Nothing is shown until the employee is read.
    val current = employee ?: return
    val params = viewModel.params
    val format = SimpleDateFormat("dd/MM/yyyy")
    AttendanceScaffold(AnnotatedString("Horas trabajadas: ${hoursText(params.hours)}"), { onBack() }) {
        Column {
            ReceiptHelper.EmployeeInfo(current, format.format(params.startDate), format.format(params.endDate))
            ReceiptHelper.RouteHistoryList(report.routes, viewModel::refresh)
        }
    }
}

/** The attendance check-in by fingerprint: the reader's state, then the employee and whether an entry or exit was registered. */
@Composable
fun AttendanceRegisterRoute(onBack: () -> Unit, viewModel: FingerprintViewModel = viewModel()) {
    val syncing by viewModel.connectedState.collectAsState()
    val result by viewModel.errorState.collectAsState()
    val bitmap by viewModel.bitmapState.collectAsState()
    val name by viewModel.nameState.collectAsState()
    val status by viewModel.statusState.collectAsState()
    AttendanceScaffold(AnnotatedString("Registrar asistencia"), onBack) {
        fingerprintScreenContent(syncing, result, { viewModel.errorFlow.value = null }, bitmap, name, status)(androidx.compose.foundation.layout.PaddingValues(0.dp))
    }
}
