package com.dorsaren.makipos.app.attendance

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import navigation.NavGraphRoutes

/**
 * AttendanceReportActivity's content: the attendance graph (NavGraphRoutes: the employees' hours, an
 * employee's report, the attendance register). Type 1 starts on the register, any other type on the
 * hours list (GUESS: the two menu entries that open this screen differ only in it). Back at a start
 * destination closes the activity.
 */
@Composable
fun AttendanceReport(type: Int) {
    val activity = LocalContext.current as? Activity
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = if (type == 1) "attendance/register" else "attendance",
        builder = NavGraphRoutes({ activity?.finish() }, navController)
    )
}
