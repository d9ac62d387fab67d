// Library code that the shrinker merged into app.ui.orderfilter.OrderComposables, moved here unchanged: maps-compose's
// GoogleMap (showMapView) and its MapView lifecycle binding (bindMapLifecycle), a Compose Layout with a library measure
// policy (showColumnContent), Room's placeholder builder (appendPlaceholders), Compose text's TextRange coercion
// (coerceTextRange) and final-pass pointer awaiting (collectUntilFinal), an image scale strategy (computeScale), a boxed
// byte array conversion (toPrimitiveBytes), AppCompat's hint-parent scan (scanHintParent) and an enum ordinal lookup
// (indexFromOrdinal) and a pointer-input scope runner (runInScope, called only by library gesture code: app/collect/
// FlowCollectLambda, app/ui/payment2/CollectLambda); nothing in the app calls them. Left out of the build (see README). OrderComposables keeps the
// app's screens (filters, toggles, sale payment, order filter dialog, returns, vouchers, routes) and packTextRange,
// which other files call.
package app.ui.orderfilter

import R.J_2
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
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlin.math.min
import location.LocationPermissionListener
import app.map.A_2
import app.map.E_2
import app.map.F_2
import app.map.H_2
import app.map.v_2
import returns.ReturnProductsViewModel
import app.drawing.e_2

object MergedLibraryOrderComposables {
    @Composable
    fun showColumnContent(modifier: Modifier, content: @Composable () -> Unit) {
        // How the children are measured and placed depends entirely on J_2.a.
        Layout(content = content, modifier = modifier, measurePolicy = J_2.a)
    }
    /**
     * Forwards the host lifecycle to the MapView. Adding an observer replays events up to the
     * lifecycle's current state, so a restarted effect sees ON_CREATE again. The remembered state,
     * which survives restarts, skips onCreate when the last event seen was ON_STOP. ON_DESTROY
     * falls to else and is left to the second effect.
     */
    @Composable
    fun bindMapLifecycle(mapView: MapView) {
        val context = LocalContext.current
        val owner = LocalLifecycleOwner.current
        val lifecycle = owner.lifecycle

        var state by remember { mutableStateOf(Lifecycle.Event.ON_CREATE) }

        DisposableEffect(context, lifecycle, mapView) {
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_CREATE ->
                        if (state != Lifecycle.Event.ON_STOP) mapView.onCreate(Bundle())
                    Lifecycle.Event.ON_START -> mapView.onStart()
                    Lifecycle.Event.ON_RESUME -> mapView.onResume()
                    Lifecycle.Event.ON_PAUSE -> mapView.onPause()
                    Lifecycle.Event.ON_STOP -> mapView.onStop()
                    else -> Unit
                }
                state = event
            }
            val callbacks = object : ComponentCallbacks {
                override fun onConfigurationChanged(newConfig: Configuration) = Unit
                // Only low memory is forwarded, and configuration changes are ignored.
                override fun onLowMemory() = mapView.onLowMemory()
            }
            lifecycle.addObserver(observer)
            context.registerComponentCallbacks(callbacks)

            // Runs when context, lifecycle or mapView changes or the call leaves composition, so a
            // stale observer never keeps driving the view.
            onDispose {
                lifecycle.removeObserver(observer)
                context.unregisterComponentCallbacks(callbacks)
            }
        }
        // Keyed on mapView alone, so the view is destroyed only when it is replaced or leaves
        // composition, not when the lifecycle or context changes.
        DisposableEffect(mapView) {
            onDispose {
                mapView.onDestroy()
                mapView.removeAllViews()
            }
        }
    }
    @Composable
    fun showMapView(
        modifier: Modifier,
        cameraPositionState: m7.e_2,
        contentDescription: String? = null,
        options: () -> GoogleMapOptions = m7.f_2.t,
        properties: m7.z_2 = A_2.a,
        uiSettings: E_2 = F_2.a,
        indoorListener: m7.i_2 = m7.i_2.a,
        onMapClick: (LatLng) -> Unit = m7.c_2.t,
        onMapLongClick: (LatLng) -> Unit = m7.c_2.u,
        onMapLoaded: () -> Unit = m7.f_2.u,
        onMyLocationButtonClick: () -> Boolean = m7.f_2.v,
        onMyLocationClick: (Location) -> Unit = m7.c_2.v,
        onPoiClick: (PointOfInterest) -> Unit = m7.c_2.w,
        contentPadding: PaddingValues = H_2.a,
        content: (@Composable () -> Unit)?
    ) {
        // In inspection mode only an empty Box takes the modifier's space and no MapView is built.
        if (LocalInspectionMode.current) {
            Box(modifier = modifier)
            return
        }
        val context = LocalContext.current
        // The MapView is created once for this call site, and options() is read only then, so
        // later options are ignored.
        val mapView = remember { MapView(context, options()) }
        AndroidView(
            factory = { mapView },
            modifier = modifier
        )
        bindMapLifecycle(mapView)
        // The listeners are written into the remembered holder's states on every recomposition, so
        // the running effect sees the latest lambdas without restarting.
        val clickListeners = remember { v_2() }
        clickListeners.a.value = indoorListener
        clickListeners.b.value = onMapClick
        clickListeners.c.value = onMapLongClick
        clickListeners.d.value = onMapLoaded
        clickListeners.e.value = onMyLocationButtonClick
        clickListeners.f.value = onMyLocationClick
        clickListeners.g.value = onPoiClick
        // These holders track the latest values for the effect, and the location source is always
        // null.
        val currentLocationSource = rememberUpdatedState(null)
        val currentCameraPositionState = rememberUpdatedState(cameraPositionState)
        val currentContentPadding = rememberUpdatedState(contentPadding)
        val currentUiSettings = rememberUpdatedState(uiSettings)
        val currentProperties = rememberUpdatedState(properties)
        val parentComposition = rememberCompositionContext()
        val currentContent = rememberUpdatedState(content)
        // Keyed on Unit, the block starts once and reads current values through the holders passed
        // to it.
        LaunchedEffect(
            Unit,
            block = m7.l_2(
                mapView, parentComposition, contentDescription, clickListeners, cameraPositionState,
                currentCameraPositionState, currentContentPadding, currentLocationSource, currentProperties,
                currentUiSettings, currentContent
            )
        )
    }
    /**
     * Size 3 gives "?,?,?", and size 0 appends nothing.
     */
    fun appendPlaceholders(size: Int,sb: StringBuilder) {
        repeat(size) { index ->
            sb.append("?")
            if (index < size - 1) sb.append(",")
        }
    }
    /**
     * The range packs start in the high 32 bits and end in the low 32 bits. Each is clamped to
     * 0..length, and the same Long is returned when neither changed. For example, length 5, start
     * 2 and end 9 becomes packTextRange(2, 5). Start and end are not swapped when start > end.
     */
    fun coerceTextRange(length: Int,range: Long): Long {
        val rawStart = (range shr 32).toInt()
        val start = rawStart.coerceIn(0, length)
        val rawEnd = (range and 0xFFFFFFFF).toInt()
        val end = rawEnd.coerceIn(0, length)
        return if (start == rawStart && end == rawEnd) {
            range
        } else {
            packTextRange(start, end)
        }
    }
    // Awaits further events in the final pass while any change of the latest event is flagged.
    suspend fun collectUntilFinal(scope: E0.I_2) {
        // When no change in the starting list is flagged, this returns without awaiting anything.
        var changes: List<E0.v_2> = scope.w.J.a
        while (changes.any { it.d }) {
            changes = scope.b(E0.j_2.Final).a
        }
    }
    /**
     * For a 200×100 source and a 100×100 target, sx = 0.5 and sy = 1.0, so branch 1 returns 1.0
     * and branch 2 returns 0.5. Any other branch throws. A zero source side gives an infinite
     * factor, since the division is Double.
     */
    fun computeScale(sw: Int, sh: Int, tw: Int, th: Int, mode: Int): Double {
        val sx = tw.toDouble() / sw
        val sy = th.toDouble() / sh
        return when (j3.g_2.`$EnumSwitchMapping$0`[z.k.e(mode)]) {
            1 -> max(sx, sy)
            2 -> min(sx, sy)
            else -> throw NoWhenBranchMatchedException()
        }
    }
    /**
     * Fails on the first null element, leaving no partial result.
     */
    fun toPrimitiveBytes(array: Array<Byte?>): ByteArray {
        val byteArray = ByteArray(array.size)
        for (index in array.indices) {
            val byte = array[index]
            byteArray[index] = byte ?: throw IllegalArgumentException("Byte arrays cannot contain null values.")
        }
        return byteArray
    }
    /**
     * This only climbs the parent chain until it reaches a parent that is not a View, and only
     * when a connection exists and no hint text is set.
     */
    fun scanHintParent(connection: InputConnection?, editorInfo: EditorInfo, textView: TextView) {
        if(connection!=null && editorInfo.hintText==null){
            var parent = textView.parent
            while (parent is View) parent = parent.parent
        }
    }
    /**
     * Ordinals 0, 1 and 2 map to 1, 2 and 3, and any other value maps to 1.
     */
    fun indexFromOrdinal(ordinal: Int): Int {
        for (i in intArrayOf(1, 2, 3)) if (i - 1 == ordinal) return i
        return 1
    }
    /**
     * Reads the calling coroutine's context and passes it, with block, to scope.y0 inside C.f0_2.
     */
    suspend fun runInScope(
        scope: E0.K_2,
        block: Function2<*, *, *>
    ) {
        val context = coroutineContext
        scope.y0(C.f0_2(context, block))
    }
}
