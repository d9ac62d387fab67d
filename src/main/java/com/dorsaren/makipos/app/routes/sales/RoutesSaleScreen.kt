package com.dorsaren.makipos.app.routes.sales

import android.app.Activity
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.common.CaseLambda
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import locationtracking.CloseActivity
import locationtracking.LocationPermissionDialog

/**
 * The screen of RoutesSaleActivity (app.compose.preview.PreviewContentLambda, which called it as
 * app.ui.screens2.UiHelpers.RequestLocationPermissions).
 */
object RoutesSaleScreen {

    /**
     * While fine location (and, from SDK 29, background location) is not granted and the dialog was not dismissed, the
     * location dialog asks for it, as the delivery routes do; then the seller's routes graph of app.common.CaseLambda
     * kind 21 (zones, a zone's routes, route history, maps), starting at "zones".
     */
    @OptIn(ExperimentalPermissionsApi::class)
    @JvmStatic
    @Composable
    fun RequestLocationPermissions() {
        val activity = LocalContext.current as Activity
        val fineLocation = rememberPermissionState("android.permission.ACCESS_FINE_LOCATION")
        val backgroundLocation = if (Build.VERSION.SDK_INT >= 29) rememberPermissionState("android.permission.ACCESS_BACKGROUND_LOCATION") else null
        val dismissed = remember { mutableStateOf(false) }
        val backgroundGranted = backgroundLocation == null || backgroundLocation.status.isGranted
        if (!dismissed.value && (!fineLocation.status.isGranted || !backgroundGranted)) {
            LocationPermissionDialog(
                onClose = CloseActivity(activity as? AppCompatActivity, 8),
                onRequestPermissions = {
                    if (!fineLocation.status.isGranted) fineLocation.launchPermissionRequest()
                    else backgroundLocation?.launchPermissionRequest()
                },
                onDismiss = { dismissed.value = true },
                fineGranted = fineLocation.status.isGranted,
                backgroundGranted = backgroundGranted
            )
        } else {
            val navController = rememberNavController()
            NavHost(navController, startDestination = "zones") { CaseLambda(21, navController, activity).invoke(this) }
        }
    }
}
