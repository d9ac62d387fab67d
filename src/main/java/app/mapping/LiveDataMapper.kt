package app.mapping

import com.dorsaren.makipos.app.courier.entities.Output
import com.dorsaren.makipos.data.rest.entity.response.EmployeeResponse

/**
 * Maps a LiveData value by kind, from an employee Output.Success (CommerceViewModel): 14 whether the
 * courier form offers "collect for you" (the amount-to-collect check), 15 whether it offers immediate
 * delivery; both follow the employee's company courier settings and are false without them.
 */
class LiveDataMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val employee = (value as Output.Success<*>?)?.data as EmployeeResponse?
        val settings = employee?.company?.settings?.freeCourierSettings
        return when (kind) {
            14 -> settings?.isShowFlagCollectForYou ?: false
            else -> settings?.isShowFlagImmediateDelivery ?: false
        }
    }
}
