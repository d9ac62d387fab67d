@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.routes

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.filled.Fingerprint
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.navigation.NavBackStackEntry
import com.dorsaren.makipos.data.model.EmployeeRealm
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import app.flow2.EmployeeDevicePair
import app.flow2.EmployeeSearchViewModel
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.model.NodeBase
import app.onboarding2.ContentState
import app.reports.AttendanceReportViewModel
import app.reports.EmployeeReportRow
import app.reports.ReportState
import com.dorsaren.makipos.app.onboarding.list.OnBoardingCategoryActivity
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.password.ChangePasswordButton
import ui.password.DeferredAction
import ui.password.PasswordViewModel
import ui.password.onSubmit
import java.util.Calendar

/** The lambdas of AppUtils' attendance report, password and product code screens (lost with the shrinking). */
@Suppress("UNCHECKED_CAST")
object ReportLambdas {

    /** The warehouse button's text. */
    fun warehouseButtonContent(uiState: ReportState): @Composable RowScope.() -> Unit = {
        Text(uiState.warehouseName, maxLines = 1)
    }

    /** The warehouse list limited to one pick (as the transfers' warehouse filter opens it); the answer goes to the launcher. */
    fun openWarehousePicker(context: Context, launcher: ManagedActivityResultLauncher<Intent, ActivityResult>) {
        val intent = Intent(context, OnBoardingCategoryActivity::class.java)
        intent.putExtra("type", ContentState.WAREHOUSES)
        intent.putExtra("forceSingleSelection", true)
        launcher.launch(intent)
    }

    /** Two date dialogs, the start and then the end of the range (GUESS: the lost picker's form is not shown). */
    fun pickDateRange(context: Context, uiState: ReportState, viewModel: AttendanceReportViewModel) {
        val start = Calendar.getInstance().apply { time = uiState.startDate }
        DatePickerDialog(context, { _, year, month, day ->
            val startDate = Calendar.getInstance().apply { set(year, month, day) }.time
            val end = Calendar.getInstance().apply { time = uiState.endDate }
            DatePickerDialog(context, { _, endYear, endMonth, endDay ->
                viewModel.onDateRangeChange(startDate, Calendar.getInstance().apply { set(endYear, endMonth, endDay) }.time)
            }, end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH)).show()
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH)).show()
    }

    /** Pull to refresh: the indicator shows while the view model's suspending onRefresh runs. */
    fun refreshReport(scope: CoroutineScope, refreshing: MutableState<Boolean>, onRefresh: Function1<*, *>) {
        scope.launch {
            refreshing.value = true
            (onRefresh as suspend () -> Unit).invoke()
            refreshing.value = false
        }
    }

    /** The report under the scaffold: warehouse and dates, the name search, the employee list. */
    fun reportContent(
        onSelectWarehousePressed: Function0<*>, onDatePickerPressed: Function0<*>, uiState: ReportState, report: List<*>,
        onEmployeePressed: Function4<*, *, *, *, *>, onRefresh: Function1<*, *>, textFilter: String, onFilterTextChange: Function1<*, *>
    ): @Composable (PaddingValues) -> Unit = { padding ->
        Column(Modifier.padding(padding)) {
            AppUtils.WarehouseSelector(onSelectWarehousePressed, onDatePickerPressed, uiState, currentComposer, 0)
            OutlinedTextField(
                textFilter, onFilterTextChange as (String) -> Unit, Modifier.fillMaxWidth().padding(16.dp, 8.dp),
                label = { Text("Buscar empleado") }, leadingIcon = { Icon(Icons.Filled.Search, null) }, singleLine = true
            )
            val onEmployee = { employeeId: Int, hours: String ->
                (onEmployeePressed as (Int, java.util.Date, java.util.Date, String) -> Unit)(employeeId, uiState.startDate, uiState.endDate, hours)
            }
            AppUtils.EmployeeReportList(report, onEmployee, onRefresh, currentComposer, 0)
        }
    }

    /** One row per employee (name and worked hours); a row opens that employee's report. */
    fun employeeItems(report: List<*>, onEmployeePressed: Function2<*, *, *>): LazyListScope.() -> Unit = {
        items(report as List<EmployeeReportRow>) { row ->
            Row(Modifier.fillMaxWidth().clickable { (onEmployeePressed as (Int, String) -> Unit)(row.employeeId, row.hours) }.padding(vertical = 12.dp)) {
                Text(row.name, Modifier.weight(1f))
                Text(row.hours)
            }
            Divider()
        }
    }

    /** The password form: the new password twice, the button enabled once both match (ValidationCheck kind 0). */
    fun changePasswordContent(
        onSubmit: Function2<*, *, *>, formValid: State<*>, password: MutableState<*>, confirmation: MutableState<*>
    ): @Composable (PaddingValues) -> Unit = { padding ->
        Column(Modifier.padding(padding).padding(16.dp)) {
            val options = KeyboardOptions(keyboardType = KeyboardType.Password)
            OutlinedTextField(
                password.value as String, { (password as MutableState<String>).value = it }, Modifier.fillMaxWidth(),
                label = { Text("Nueva contraseña") }, visualTransformation = PasswordVisualTransformation(), keyboardOptions = options, singleLine = true
            )
            OutlinedTextField(
                confirmation.value as String, { (confirmation as MutableState<String>).value = it }, Modifier.fillMaxWidth(),
                label = { Text("Confirmar contraseña") }, visualTransformation = PasswordVisualTransformation(), keyboardOptions = options, singleLine = true
            )
            Spacer(Modifier.height(16.dp))
            Button(
                DeferredAction(onSubmit as Function2<Any?, Any?, Any?>, password, confirmation, 0), Modifier.fillMaxWidth(),
                enabled = formValid.value as Boolean, content = ChangePasswordButton
            )
        }
    }

    /**
     * The "employees" destination (GUESS: its screen is lost): the employees stored in Realm, a row opens the employee's
     * detail and the fingerprint button the employee's fingerprints. A row's tap also hands (id, name) to onEmployee
     * (GUESS): of the two graphs that add this route, the staff graph (NavHostAction) uses the detail callback and
     * passes a no-op here, the products-by-employee graph (UiLambdaDispatcher kind 5) the reverse.
     */
    fun employeesContent(
        onEmployeeDetail: Function1<*, *>, onEmployeeFingerprint: Function1<*, *>, onEmployee: Function2<*, *, *>
    ): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        // The view model fetches the company's employees into the session's Realm and lists them from there.
        val viewModel: EmployeeSearchViewModel = viewModel()
        val employees = viewModel.searchResults.collectAsState().value.map { (it as EmployeeDevicePair).employee }
        Scaffold(topBar = { TopAppBar(title = { Text("Usuarios") }) }) { padding ->
            LazyColumn(contentPadding = padding) {
                items(employees) { employee ->
                    Row(
                        Modifier.fillMaxWidth().clickable {
                            (onEmployeeDetail as (Int) -> Unit)(employee.id)
                            (onEmployee as (Int, String?) -> Unit)(employee.id, employee.fullName)
                        }.padding(16.dp, 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(Modifier.weight(1f)) {
                            Text(employee.fullName)
                            Text(employee.code, style = MaterialTheme.typography.caption)
                        }
                        IconButton({ (onEmployeeFingerprint as (Int) -> Unit)(employee.id) }) { Icon(Icons.Filled.Fingerprint, null) }
                    }
                    Divider()
                }
            }
        }
    }

    /** The search field's action: a search of the typed code. */
    fun searchAction(onSearch: Function1<*, *>, search: String): KeyboardActionScope.() -> Unit = {
        (onSearch as (String) -> Unit)(search)
    }

    /** The search field's trailing icon: clears the typed code (GUESS). */
    fun clearSearchIcon(search: String, onChangeSearch: Function1<*, *>): @Composable () -> Unit = {
        if (search.isNotEmpty()) {
            IconButton({ (onChangeSearch as (String) -> Unit)("") }) { Icon(Icons.Filled.Clear, null) }
        }
    }

    /** The code field's trailing icon: edits the code where the product allows it. */
    fun editCodeIcon(canEditCode: Boolean, onEditCode: Function0<*>): @Composable () -> Unit = {
        if (canEditCode) {
            IconButton(onEditCode as () -> Unit) { Icon(Icons.Filled.Edit, null) }
        }
    }

    /** The camera button's icon (GUESS: the icon is not shown). */
    val cameraIcon = composableLambdaInstance(-1290000001, false, @Composable { Icon(Icons.Filled.PhotoCamera, null) })

    /** GUESS: the label of the button that drops the chosen product. */
    val changeProductLabel = composableLambdaInstance(-1290000002, false, @Composable { _: RowScope -> Text("Cambiar") })
}

/** The view model function references of AppUtils' screens (kinds 20 onRefresh, 21 onSearchChange, 1 onSubmit). */
class ViewModelReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?>, Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val viewModel = boundReceiver as AttendanceReportViewModel
        if (kind == 20) {
            // p1 is the continuation of the suspending call.
            return (viewModel::onRefresh as Function1<Any?, Any?>).invoke(p1)
        }
        viewModel.onSearchChange(p1 as String)
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        (boundReceiver as PasswordViewModel).onSubmit(p1 as String, p2 as String)
        return Unit
    }
}

/** The restart blocks of AppUtils' screens: each runs its screen again with the same arguments (kinds as R8 numbered them). */
class AppUtilsRestart(
    private val changed: Int, private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?
) : Function2<Any?, Any?, Any?> {

    /** 7 ChangePasswordScaffold, 25 WarehouseSelector, 26 ReportScreen (24 EmployeeReportList takes the other order). */
    constructor(first: Any?, second: Any?, third: Any?, changed: Int, kind: Int) : this(changed, kind, first, second, third)

    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val flags = androidx.compose.runtime.updateChangedFlags(changed or 1)
        val c = composer as androidx.compose.runtime.Composer
        when (kind) {
            7 -> AppUtils.ChangePasswordScaffold(first as app.navigation.PopBackStackAction, second as Function2<*, *, *>, third as androidx.compose.material.ScaffoldState, c, flags)
            24 -> AppUtils.EmployeeReportList(first as List<*>, second as Function2<*, *, *>, third as Function1<*, *>, c, flags)
            25 -> AppUtils.WarehouseSelector(first as Function0<*>, second as Function0<*>, third as ReportState, c, flags)
            else -> AppUtils.ReportScreen(first as Function0<*>, second as Function4<*, *, *, *, *>, third as AttendanceReportViewModel?, c, flags)
        }
        return Unit
    }
}

/** The restart block of AppUtils.ProductSearchHeader. */
class ProductSearchHeaderRestart(
    private val search: String, private val onChangeSearch: Function1<*, *>, private val uiState: Any?, private val onSearch: Function1<*, *>,
    private val onPressedCamera: Function1<*, *>, private val onChangeProduct: Function0<*>, private val isCodeEnabled: Boolean,
    private val setEnableCode: Function1<*, *>, private val onEditCode: Function0<*>, private val changed: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        AppUtils.ProductSearchHeader(
            search, onChangeSearch, uiState as ProductSearchState, onSearch, onPressedCamera, onChangeProduct, isCodeEnabled, setEnableCode,
            onEditCode, composer as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(changed or 1)
        )
        return Unit
    }
}

/**
 * The state of the product code search (AppUtils.ProductSearchHeader, whose screen is lost): the product looked up by
 * the code, whether the found product may be changed, and the code that may be edited (GUESS: the fields' meanings
 * follow their only reader).
 */
data class ProductSearchState(val productState: NodeBase? = null, val hideChangeProduct: Boolean = false, val editableCode: String? = null)
