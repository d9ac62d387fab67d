/*
 * Shows where employees last reported their positions: a top bar with a back action, then a body
 * that becomes either an error, a loading box, or a map with a list below it. Content keeps only
 * the EmployeeLocationUIModel entries from the resource and places one marker per employee on a
 * map whose camera state it remembers. It moves that camera whenever the bounds change. Tapping a
 * marker or a row reports the same integer id.
 */
package app.employees

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.Resource
import app.inventory.compose.InventoryComposables
import app.location.EmployeeLocationUIModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.CameraPositionState
import androidx.compose.runtime.remember
import com.google.maps.android.compose.rememberMarkerState
import ui.async.AsyncError

/** The employee locations screen's parts (InventoryComposables.EmployeeLocationsScreen). */
object EmployeeMapUi {

    @Composable
    fun TopBar(onFinish: () -> Unit) {
        TopAppBar(
            title = { Text("Ubicaci\u00f3n de empleados") },
            navigationIcon = { IconButton(onClick = onFinish) { Icon(Icons.Filled.ArrowBack, null) } }
        )
    }

    /**
     * The map fitted to [bounds] with a marker per employee, and the employees under it (name, role, last report);
     * a tap on one gives its id (the tracker's userId, the employee's id, which the app's tracking key holds as a
     * decimal: "2.0") to [onEmployeePressed]. An error offers to leave the screen.
     */
    @Composable
    fun Content(
        padding: PaddingValues,
        locations: Resource,
        bounds: LatLngBounds?,
        onFinish: () -> Unit,
        onEmployeePressed: (Any?) -> Unit
    ) {
        // Data that is null or not a list gives an empty list, and entries of any other type are
        // dropped, so the checks below only see employees.
        val employees = (locations.data as? List<*>).orEmpty().filterIsInstance<EmployeeLocationUIModel>()
        // The error replaces the screen only while nothing can be shown; an error that arrives
        // with employees already loaded still draws them. Retry here leaves the screen through
        // onFinish.
        if (employees.isEmpty() && locations is AsyncError<*>) {
            InventoryComposables.ErrorState(error = locations.throwable, onRetryPressed = onFinish)
            return
        }
        // Loading works the same way: a reload with employees already present keeps the map and
        // list on screen.
        if (employees.isEmpty() && locations.isLoading) {
            InventoryComposables.LoadingBox()
            return
        }
        Column(Modifier.padding(padding)) {
            // Remembered so the camera keeps its position across recompositions; the
            // LaunchedEffect below moves this same state.
            val cameraState = remember { CameraPositionState() }
            GoogleMap(modifier = Modifier.fillMaxWidth().height(300.dp), cameraPositionState = cameraState) {
                // A marker click turns an id such as "2.0" into 2.0 and then 2. Returning false
                // keeps the map's default marker behaviour.
                employees.forEach { employee ->
                    Marker(
                        state = rememberMarkerState(employee.id, LatLng(employee.latitude, employee.longitude)),
                        title = employee.fullName,
                        onClick = { onEmployeePressed(employee.id.toDouble().toInt()); false }
                    )
                }
            }
            // Keyed on bounds, so the camera moves only when the bounds change; null leaves it
            // where it is. Padding 0 puts the outermost markers at the map's edge.
            LaunchedEffect(bounds) {
                if (bounds != null) cameraState.move(CameraUpdateFactory.newLatLngBounds(bounds, 0))
            }
            LazyColumn {
                // Rows report the same converted id as the markers, so either tap opens the same
                // employee.
                items(employees) { employee ->
                    Column(Modifier.fillMaxWidth().clickable { onEmployeePressed(employee.id.toDouble().toInt()) }.padding(16.dp)) {
                        Text(employee.fullName, style = MaterialTheme.typography.subtitle1)
                        Text(employee.role + " - " + employee.date, style = MaterialTheme.typography.caption)
                    }
                    Divider()
                }
            }
        }
    }
}
