package app.common

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Route argument builder; kind 29 (the employees fingerprint route's "employeeId") types the
 * argument as an Int, as EmployeeFingerprintArgs reads it.
 */
class GlobalLambda(@JvmField val kind: Int) : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.IntType
    }
}
