/*
 * Adapts a bound NavController into a four-argument function that opens the employee attendance
 * route. The arguments are cast to an employee number, two dates and an hours string, substituted
 * into a route template, and passed to navigate.
 */
package app.attendance

import java.util.Date
import androidx.navigation.NavController
import app.density.StringUtils
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function4

class AttendanceRequest(
    arity: Int,
    flags: Int,
    owner: Class<*>?,
    receiver: Any?,
    name: String,
    signature: String
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Dates go into the route as epoch milliseconds from Date.time. For example, employee 7, start
     * Date(1000), end Date(2000) and hours "8" give
     * attendance/7/employee?startDate=1000&endDate=2000&hours=8.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val intValue = (p1 as Number).toInt()
        val date = p2 as Date
        val date2 = p3 as Date
        val str = p4 as String
        val controller = receiver as NavController
        var route = StringUtils.replace(
            "attendance/{employeeId}/employee?startDate={startDate}&endDate={endDate}&hours={hours}",
            "{employeeId}",
            intValue.toString()
        )
        route = StringUtils.replace(
            StringUtils.replace(
                StringUtils.replace(
                    route,
                    "{startDate}",
                    date.time.toString()
                ),
                "{endDate}",
                date2.time.toString()
            ),
            "{hours}",
            str
        )
        return controller.navigate(route, null)
    }
}
