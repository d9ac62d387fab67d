/*
 * Builds the route detail screen: a location gate that comes first when the route tracks location,
 * then a scaffold with the check-in list, pull-to-refresh, action buttons and two confirm dialogs.
 * Check-in runs through chained activity launchers: check-in validation is handed the launcher
 * whose result is kept as the customer and starts the photo step, and the photo result opens the
 * check-in dialog, whose comment goes to the view model. Check-in and close-route share
 * ProgressOverlay, which turns the view model's loading, success and error results into a loading
 * dialog and a callback. External order-creation and photo events are collected while the screen
 * stays composed.
 */
@file:JvmName("RouteDetailComposables")

package app.actions2

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Surface
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import app.address.LocationHelper as CheckInHelper
import app.model.NodeBase as OperationResult
import widgets.LoadingDialog
import app.ui.callbacks.DispatchFunction as RouteNavigator
import locationtracking.LocationPermissionDialog
import route.RouteDetailState
import route.RouteHistoryViewModel
import app.model.ErrorState
import app.model.LoadingState
import app.model.SuccessState

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.android.gms.location.LocationServices
import com.dorsaren.makipos.data.rest.entity.response.RouteCheckInEntity
import com.dorsaren.makipos.data.rest.entity.response.RouteStartEntity

import kotlinx.coroutines.flow.Flow

/**
 * Wraps the check-in dialog in ProgressOverlay; the entered comment goes to onConfirm, and the
 * loading title shows until result turns to success or error.
 */
@Composable
fun CheckInConfirmDialog(
    state: ToggleHolder,
    onConfirm: (String) -> Unit,
    result: OperationResult?,
    onSuccess: suspend () -> Unit,
    onError: suspend (String) -> Unit,
) {
    ProgressOverlay(state, "Haciendo check-in", result, onSuccess, onError) {
        CheckInDialog(state, onConfirm)
    }
}

/**
 * Same wiring as the check-in dialog, but onConfirm takes no argument; RouteDetailScreen passes
 * navigation as onSuccess, so a successful close leaves the screen.
 */
@Composable
fun CloseRouteConfirmDialog(
    state: ToggleHolder,
    onConfirm: () -> Unit,
    result: OperationResult?,
    onSuccess: suspend () -> Unit,
    onError: suspend (String) -> Unit,
) {
    ProgressOverlay(state, "Cerrando ruta", result, onSuccess, onError) {
        CloseRouteDialog(state, onConfirm)
    }
}

/**
 * Drives one confirm-then-run operation from a ToggleHolder and the latest result: the holder's
 * flags decide whether the loading dialog and the content show, and each result change updates the
 * loading flag and fires at most one callback.
 */
@Composable
fun ProgressOverlay(
    state: ToggleHolder,
    title: String,
    result: OperationResult?,
    onSuccess: suspend () -> Unit,
    onError: suspend (String) -> Unit,
    content: @Composable () -> Unit,
) {
    if (state.isLoading) {
        LoadingDialog(title)
    }

    if (state.showDialog) {
        content()
    }

    // Reacts to each new result of the confirmed operation
    LaunchedEffect(result) {
        // The effect restarts only when result changes by equality, so an equal result does not
        // run onSuccess again; null and other node types leave the flags untouched.
        when (result) {
            is LoadingState -> state.isLoading = true
            is SuccessState -> {
                state.isLoading = false
                onSuccess()
            }
            is ErrorState -> {
                state.isLoading = false
                // A missing error message is passed on as an empty string, so onError always
                // receives non-null text.
                onError(result.error.message.orEmpty())
            }
            else -> Unit
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RouteCheckInList(
    checkIn: List<RouteCheckInEntity>,
    entity: RouteStartEntity?,
    onRefresh: () -> Unit,
    onOrderDetailClick: (RouteCheckInEntity) -> Unit,
    onCheckInClick: () -> Unit,
    onCreateOrder: () -> Unit,
) {
    // refreshing is fixed at false, so the indicator only follows the drag and springs back once
    // released; onRefresh fires on a release past the threshold and no spinner waits for the
    // reload.
    val pullRefreshState = rememberPullRefreshState(refreshing = false, onRefresh = onRefresh)

    Column {
        // weight(1f) gives the list whatever height the bottom action bar leaves over.
        Box(
            modifier = Modifier.weight(1f).pullRefresh(pullRefreshState)
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp)
            ) {
                items(checkIn) { routeCheckIn ->
                    RouteCheckInItem(routeCheckIn, onOrderDetailClick)
                }
            }

            PullRefreshIndicator(
                refreshing = false,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }

        // The action bar appears only when the route start has status 2; with no route start
        // loaded (null) it stays hidden.
        if (entity?.status == 2) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                color = Color.White,
                elevation = 8.dp
            ) {
                RouteActionButtons(onCheckInClick, onCreateOrder)
            }
        }
    }
}

/**
 * Declared on LazyItemScope because animateItem is only available there; it animates the card's
 * placement as the list changes.
 */
@Composable
fun LazyItemScope.RouteCheckInItem(
    routeCheckIn: RouteCheckInEntity,
    onOrderDetailClick: (RouteCheckInEntity) -> Unit,
) {
    Card(
        modifier = Modifier.animateItem().padding(bottom = 16.dp),
        elevation = 4.dp
    ) {
        RouteCheckInCard(routeCheckIn, onOrderDetailClick)
    }
}

/**
 * Shows either the location permission dialog or the full route screen; everything remembered in
 * the second branch is dropped whenever the gate reappears, because Compose forgets remembered
 * state when its branch leaves composition.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RouteDetailScreen(
    navigation: () -> Unit,
    viewModel: RouteHistoryViewModel = viewModel(),
    navigator: RouteNavigator,
    createOrderEvents: Flow<Unit>,
    takePhotoEvents: Flow<Unit>,
) {
    val isLocationEnabled by viewModel.isLocationEnabled.collectAsStateWithLifecycle(false)
    val context = LocalContext.current
    val activity = LocalContext.current as? AppCompatActivity
    var permissionsDismissed by remember { mutableStateOf(false) }

    val locationPermission = rememberPermissionState(Manifest.permission.ACCESS_FINE_LOCATION)

    // Background location is a separate permission only from Android 10 (Q); below that the value
    // is null and counts as granted.
    val backgroundPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        rememberPermissionState(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    } else null

    val trackLocation = viewModel.trackLocation
    // The gate shows only while tracking is required, not yet dismissed, and any of the three
    // checks fails; for example, on Android 9 with fine location granted but location services
    // off, isLocationEnabled alone keeps it up.
    if (!permissionsDismissed && trackLocation && (
            !isLocationEnabled ||
                !locationPermission.status.isGranted ||
                (backgroundPermission != null && !backgroundPermission.status.isGranted)
            )
    ) {
        val locationGranted = locationPermission.status.isGranted
        val backgroundGranted = backgroundPermission?.status?.isGranted ?: true
        // The first callback finishes the host activity (doing nothing if it is not an
        // AppCompatActivity), the second requests missing permissions one at a time, and the third
        // hides the gate for as long as this composition remembers the flag.
        LocationPermissionDialog(
            { activity?.finish() },
            {
                // Background location is asked for only after fine location is granted, since
                // Android grants background access on top of foreground access.
                if (!locationPermission.status.isGranted) {
                    locationPermission.launchPermissionRequest()
                } else if (!backgroundGranted) {
                    backgroundPermission?.launchPermissionRequest()
                } else {
                    // Every permission held: the dialog shows while tracking is off, and Permitir
                    // turns it on (as on the delivery routes); the check-in is behind the dialog.
                    viewModel.setTrackingEnabled(true)
                }
            },
            { permissionsDismissed = true },
            locationGranted,
            backgroundGranted
        )
    } else {
        // Passed to the validators as the MutableState itself rather than its value; while it is
        // true, a loading dialog covers the screen.
        val isValidatingLocation = remember { mutableStateOf(false) }
        val locationClient = LocationServices.getFusedLocationProviderClient(context)
        val scope = rememberCoroutineScope()
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        val finishResult by viewModel.finishResult.collectAsStateWithLifecycle(null)
        val checkInResult by viewModel.checkInResult.collectAsStateWithLifecycle(null)
        var photoResult by remember { mutableStateOf<ActivityResult?>(null) }
        var customerResult by remember { mutableStateOf<ActivityResult?>(null) }
        val checkInState = rememberCheckInState()

        // Stores the photo result, then asks checkInState to show the check-in confirm dialog.
        val photoLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            photoResult = result
            checkInState.showAlertDialog()
        }
        val locationSettingsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The customer list (kind 13) hands back the visited customer, kept for the check-in; the
            // photo step starts whatever it returned.
            customerResult = it
            photoLauncher.launch(createPhotoIntent(context))
        }
        // On return from order creation, reloads the route through start(true), whatever the
        // result.
        val createOrderLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.start(true)
        }
        val scaffoldState = rememberScaffoldState()
        // Built once, and only when the context is a FragmentActivity; otherwise viewModel.checkIn
        // receives null.
        val checkInHelper = remember {
            if (context is FragmentActivity) CheckInHelper(context) else null
        }

        // Starts the check-in chain: the customer result is stored, the photo step follows, the
        // confirm dialog opens, and its comment reaches viewModel.checkIn together with
        // customerResult.
        val onCheckInClick: () -> Unit = {
            validateLocationForCheckIn(context, viewModel, locationSettingsLauncher, scope, locationClient, isValidatingLocation)
        }
        val onCreateOrder: () -> Unit = {
            validateLocationForOrder(context, uiState, createOrderLauncher, scope, locationClient, viewModel, isValidatingLocation)
        }

        if (isValidatingLocation.value) {
            LoadingDialog("Validando ubicacion")
        }

        CheckInConfirmDialog(
            checkInState,
            { comment -> viewModel.checkIn(comment, customerResult, checkInHelper) },
            checkInResult,
            { scaffoldState.snackbarHostState.showSnackbar("Check-in realizado") },
            { message -> scaffoldState.snackbarHostState.showSnackbar(message) }
        )

        // A separate holder keeps the close-route dialog and its loading flag apart from the
        // check-in ones; the top bar's finish action opens it.
        val closeRouteState = rememberCheckInState()
        CloseRouteConfirmDialog(
            closeRouteState,
            viewModel::finish,
            finishResult,
            navigation,
            { message -> scaffoldState.snackbarHostState.showSnackbar(message) }
        )

        // Tracking shows as active only while it is required and not dismissed; the map action
        // passes the route id to the navigator.
        RouteDetailContent(
            { routeCheckIn -> openOrderDetail(context, routeCheckIn) },
            navigation,
            uiState.value,
            viewModel::start,
            onCheckInClick,
            onCreateOrder,
            closeRouteState::showAlertDialog,
            scaffoldState,
            { viewModel.stopTracking() },
            { navigator.invoke(viewModel.routeId) },
            trackLocation && !permissionsDismissed
        )

        // Keyed on Unit, so collection starts once and lasts until this branch leaves composition;
        // uiState is read at each event, so the intent uses the current route state.
        LaunchedEffect(Unit) {
            createOrderEvents.collect {
                createOrderLauncher.launch(createOrderIntent(context, uiState.value))
            }
        }

        LaunchedEffect(Unit) {
            takePhotoEvents.collect {
                photoLauncher.launch(createPhotoIntent(context))
            }
        }
    }
}

/** Composable principal - contiene la UI completa */
@Composable
fun RouteDetailContent(
    onOrderDetailClick: (RouteCheckInEntity) -> Unit,
    navigation: () -> Unit,
    uiState: RouteDetailState,
    onRefresh: () -> Unit,
    onCheckInClick: () -> Unit,
    onCreateOrder: () -> Unit,
    onFinish: () -> Unit,
    scaffoldState: ScaffoldState,
    onTurnOffLocation: () -> Unit,
    onPressMap: () -> Unit,
    isTracking: Boolean,
) {
    // The top bar gets the tracking, map and finish actions, and the list is padded by the
    // scaffold's insets so it sits below the bar.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            RouteDetailTopBar(uiState, navigation, onPressMap, onFinish, isTracking, onTurnOffLocation)
        }
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            RouteCheckInList(
                uiState.checkIns,
                uiState.routeStart,
                onRefresh,
                onOrderDetailClick,
                onCheckInClick,
                onCreateOrder
            )
        }
    }
}

/**
 * Each call site gets its own ToggleHolder, kept across recompositions, which is why the check-in
 * and close-route dialogs make separate calls.
 */
@Composable
fun rememberCheckInState(): ToggleHolder {
    return remember { ToggleHolder() }
}
