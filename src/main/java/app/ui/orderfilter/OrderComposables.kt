/*
 * Builds the Compose screens and helpers for filtering orders, showing sale payments, vouchers,
 * routes and the product-returns flow, plus a location-permission request and a text-range packer.
 * The filter path runs from showFilterDialog, which reads the current filter and option lists from
 * a PaymentViewModel. It passes them to showFilterContent, which only renders and reports choices
 * back through callbacks. Apply or reset then goes through applyOrderFilter, which publishes an
 * "ORDER_FILTER" fragment result and closes the dialog. The other composables are independent:
 * each renders what it is given and reports taps through lambdas, so all state stays with the
 * caller, apart from the confirm dialog in showToggleSection.
 */
package app.ui.orderfilter

import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PointOfInterest
import com.dorsaren.makipos.R
import com.dorsaren.makipos.data.entity.TransactionSale
import com.dorsaren.makipos.data.model.EmployeeRealm
import com.dorsaren.makipos.data.rest.entity.response.RouteEntity
import com.dorsaren.makipos.data.rest.entity.response.SAOrigin
import app.dialog.PaymentViewModel
import kotlin.math.max
import kotlin.math.min
import location.LocationPermissionListener
import app.returns.ReturnViewModel as ReturnProductsViewModel
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.forms.FormComposables

object OrderComposables {
    @JvmField
    var cachedVector: ImageVector? = null

    /**
     * Draws a "Filtros" header and one clickable card per keyword, in list order; a tap passes
     * that card's string to onClick, and an empty list leaves only the header.
     */
    @Composable
    fun showFilterChips(list: ArrayList<String>, onClick: (String) -> Unit) {
        Column {
            Text(
                text = "Filtros",
                modifier = Modifier.fillMaxWidth().padding(top = 15.dp),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                list.forEach { kw ->
                    Card(
                        modifier = Modifier.fillMaxWidth().clickable { onClick(kw) },
                        shape = RoundedCornerShape(4.dp)
                    ) {
                        Text(text = kw)
                    }
                }
            }
        }
    }
    @JvmStatic
    @Composable
    fun showToggleSection(onA: () -> Unit ={}, onB: ()->Unit={}, onC: ()->Unit={}, greenFlag: Boolean, redFlag: Boolean) {
        // Lives only while this composable stays in the composition; it starts false, so the
        // confirm dialog is hidden on first show and reset if the screen is rebuilt.
        var active by remember { mutableStateOf(false) }
        if (active) {
            // Confirming closes the dialog first and then runs onC; the dismiss button and a tap
            // outside only close it, so onC runs only through an explicit confirm.
            AlertDialog(
                onDismissRequest = { active = false },
                confirmButton = {
                    TextButton(onClick = {
                        active = false
                        onC()
                    }) { }
                },
                dismissButton = {
                    TextButton(onClick = { active = false }) { }
                },
                title = { },
                text = { }
            )
        }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { },
                    navigationIcon = {
                        IconButton(onClick = onA) { Icon(Icons.Default.ArrowBack, contentDescription = null) }
                    }
                )
            }
        ) { padding ->
            Column(modifier = Modifier.padding(padding)) {
                // greenFlag exposes a button that calls onB directly, while redFlag exposes one
                // that goes through the confirm dialog; both flags may be true at once, showing
                // both buttons.
                if (greenFlag) {
                    Button(onClick = onB) { }
                }
                if (redFlag) {
                    Button(onClick = { active = true }) { }
                }
            }
        }
    }
    @JvmStatic
    @Composable
    fun showSalePayment(sale: TransactionSale, onClick: (TransactionSale) -> Unit){
        Row(
            modifier = Modifier.fillMaxWidth().padding(end = 10.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = sale.typePayment.description ?: "",
                modifier = Modifier.width(150.dp),
                lineHeight = 18.sp
            )
            Box(modifier = Modifier.size(30.dp), contentAlignment = Alignment.Center) {
                app.payment.PainterIconButton(
                    { onClick(sale) },
                    Modifier
                        .background(MaterialTheme.colors.secondaryVariant, CircleShape)
                        .size(28.dp)
                        .padding(5.dp),
                    painterResource(R.drawable.camera_home_fill)
                )
            }
        }
    }
    @JvmStatic
    fun androidx.fragment.app.Fragment.requestLocationPermissions(listener: LocationPermissionListener) {
        val permissions = arrayOf(
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"
        )
        permission.PermissionRequester.request(requireActivity(), { }, { }, listener::granted, { }, *permissions).request()
    }
    @JvmStatic
    @Composable
    fun showFilterDialog(onDismiss: () -> Unit) {
        // Obtain a view model instance specifically for the filter dialog
        val vm = viewModel<PaymentViewModel>(
            viewModelStoreOwner = LocalViewModelStoreOwner.current
                ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        )

        // Each collectAsState subscription recomposes the dialog whenever the matching view-model
        // flow emits.
        val origin     by vm.origin.collectAsState()
        val employeeId by vm.employeeId.collectAsState()
        val employees  by vm.employees.collectAsState()
        val origins    by vm.origins.collectAsState()
        val paymentId  by vm.paymentId.collectAsState()
        // A safe cast: if the composition context is not itself an AppCompatActivity, activity is
        // null and both apply and reset then do nothing, not even dismissing.
        val activity  = LocalContext.current as? AppCompatActivity

        showFilterContent(
            employeeId       = employeeId,
            origin           = origin,
            paymentId        = paymentId,
            employees        = employees,
            origins          = origins,
            payments         = vm.statusFilters,
            onOrigin         = vm::setOrigin,
            onEmployee       = vm::setEmployeeId,
            onApply          = {
                applyOrderFilter(activity, onDismiss, employeeId, origin, paymentId)
            },
            onReset          = { applyOrderFilter(activity, onDismiss, -1, "", 0) },
            onPayment        = vm::setPaymentId
        )
    }

    @JvmStatic
    fun applyOrderFilter(
        activity: AppCompatActivity?,
        onDismiss: (() -> Unit)?,
        employeeId: Int,
        origin: String?,
        paymentId: Int
    ) {
        // Returns before dismissing when there is no activity, so a null activity leaves the
        // dialog open.
        val fragmentManager = activity?.supportFragmentManager ?: return
        fragmentManager.setFragmentResult(
            "ORDER_FILTER",
            bundleOf(
                "EMPLOYEE_ID" to employeeId,
                "ORIGIN_ID"   to origin,
                "PAYMENT_ID"  to paymentId
            )
        )
        // Runs only after the result is set, so a listener sees the new filter before the dialog
        // goes away.
        onDismiss?.invoke()
    }
    @Composable
    fun showFilterContent(
        employeeId: Int,
        origin: String?,
        paymentId: Int,
        employees: List<EmployeeRealm>,
        origins: List<SAOrigin>,
        payments: List<Pair<Int, String>>,
        onOrigin: (String) -> Unit,
        onEmployee: (Int) -> Unit,
        onApply: () -> Unit,
        onReset: () -> Unit,
        onPayment: (Int) -> Unit
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            // Draws a centered 100 by 4 dp white bar above the title.
            Box(
                modifier = Modifier
                    .width(100.dp)
                    .height(4.dp)
                    .background(Color.White, RectangleShape)
                    .align(Alignment.CenterHorizontally)
            )
            Text(
                "Filtros de pedidos",
                modifier = Modifier.padding(top = 16.dp, bottom = 32.dp),
                style = MaterialTheme.typography.h5
            )
            // The employee and origin groups are skipped entirely when their lists are empty, but
            // the payment-status group below is always drawn.
            if (employees.isNotEmpty()) {
                // The first employee whose id equals employeeId is selected. No match, for example
                // the -1 sent on reset when no employee has that id, yields an empty selection
                // list, so nothing is highlighted.
                val selectedEmployee = employees.firstOrNull { it.id == employeeId }
                FormComposables.SelectionGroup(
                    Modifier.fillMaxWidth(),
                    employees,
                    "Empleado",
                    selectedEmployee?.let(::listOf) ?: emptyList(),
                    { employee: EmployeeRealm -> employee.fullName },
                    { employee: EmployeeRealm -> onEmployee(employee.id) }
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
            if (origins.isNotEmpty()) {
                // Origins match on code, so a null or empty origin selects nothing unless some
                // SAOrigin has that exact code.
                val selectedOrigin = origins.firstOrNull { it.code == origin }
                FormComposables.SelectionGroup(
                    Modifier.fillMaxWidth(),
                    origins,
                    "Origen",
                    selectedOrigin?.let(::listOf) ?: emptyList(),
                    { saOrigin: SAOrigin -> saOrigin.toString() },
                    { saOrigin: SAOrigin -> onOrigin(saOrigin.code) }
                )
                Spacer(modifier = Modifier.height(16.dp))
            }

            val selectedPayment = payments.firstOrNull { (id, _) -> id == paymentId }
            FormComposables.SelectionGroup(
                Modifier.fillMaxWidth(),
                payments,
                "Estado de pago",
                selectedPayment?.let(::listOf) ?: emptyList(),
                { payment: Pair<Int, String> -> payment.second },
                { payment: Pair<Int, String> -> onPayment(payment.first) }
            )
            Spacer(modifier = Modifier.height(32.dp))
            // Each button takes weight 1f, so both share the row width equally on either side of a
            // 10 dp gap.
            Row {
                Button(
                    onClick = { onReset() },
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primaryVariant)
                ) { Text("Limpiar") }
                Spacer(modifier = Modifier.width(10.dp))
                Button(
                    onClick = { onApply() },
                    modifier = Modifier.weight(1f)
                ) { Text("Aplicar") }
            }
        }
    }
    @Composable
    fun showReturnProducts(
        navController: NavHostController = rememberNavController(),
        viewModel: ReturnProductsViewModel,
        onFinishPressed: () -> Unit
    ) {
        // Hosts the returns flow in its own NavHost. The nav controller defaults to one remembered
        // here, so callers that need to navigate from outside must pass their own.
        NavHost(navController = navController, startDestination = "returnProducts") {
            returnProductsGraph(onFinishPressed, viewModel, navController)
        }
    }
    /** The returns flow's routes (returnProducts, confirmReturn, successReturn): app.flow.UiLambdaDispatcher kind 9 adds them. */
    fun androidx.navigation.NavGraphBuilder.returnProductsGraph(
        onFinishPressed: () -> Unit, viewModel: ReturnProductsViewModel, navController: NavHostController
    ) {
        app.flow.UiLambdaDispatcher(onFinishPressed, viewModel, navController, 9).invoke(this)
    }

    /**
     * Packs two non-negative Ints into one Long, with start in the high 32 bits and end in the low
     * 32. For example, start 2 and end 5 give 2 shl 32 = 8589934592, or 5 = 8589934597.
     */
    fun packTextRange(start: Int, end: Int): Long {
        // Negative bounds throw IllegalArgumentException before packing, with both values in the
        // message.
        require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
        require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }
        // The mask keeps end to its low 32 bits so that it can never overwrite the start bits.
        return (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFF)
    }
    @JvmStatic
    @Composable
    fun showVoucherDialog(list: List<Any>, onDismiss: () -> Unit, onShowUrlImage: (String) -> Unit) {
        Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.SpaceEvenly) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("Vouchers", style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.Bold))
                IconButton(onClick = onDismiss) { Icon(Icons.Default.Close, contentDescription = null) }
            }
            // A header row with two column titles above the list.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                Text("Descripcion", style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold))
                Text("Imagen", style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold))
            }
            // LazyColumn composes only the visible rows, so long voucher lists do not build every
            // row at once.
            LazyColumn(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                items(list) { voucher ->
                    Text(
                        text = voucher.toString(),
                        modifier = Modifier.clickable { onShowUrlImage(voucher.toString()) }
                    )
                }
            }
        }
    }
    @Composable
    fun LazyItemScope.showRouteList(route: RouteEntity, onRouteClick: (RouteEntity) -> Unit, onStartRoute: (RouteEntity) -> Unit){
        showRouteItem(
            modifier = Modifier
                .fillParentMaxWidth()
                .padding(bottom = 16.dp)
                .wrapContentHeight(),
            routeEntity = route,
            onRouteClick = onRouteClick,
            onStartRoute = onStartRoute)
    }
    @Composable
    fun showRouteItem(
        modifier: Modifier,
        routeEntity: RouteEntity,
        onRouteClick: (RouteEntity) -> Unit,
        onStartRoute: (RouteEntity) -> Unit
    ){
        // Derives a 13 sp light style from the surrounding text style, so other inherited
        // attributes such as color and font family still apply.
        val textStyle = LocalTextStyle.current.copy(fontSize = 13.sp, fontWeight = FontWeight.Light)
        Card(
            modifier = modifier,
            elevation = 4.dp
        ) {
            // The whole card body opens the route. The play button handles its own clicks, so
            // tapping it calls onStartRoute rather than onRouteClick.
            Column(modifier = Modifier.clickable { onRouteClick(routeEntity) }) {
                Text(routeEntity.name, style = textStyle)
                TextButton(onClick = { onStartRoute(routeEntity) }) {
                    Icon(Icons.Default.PlayArrow, contentDescription = null)
                }
            }
        }
    }
}
