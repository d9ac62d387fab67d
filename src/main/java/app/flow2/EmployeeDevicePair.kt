/*
 * Pairs one employee with its matched device, null if none.
 */
package app.flow2

import com.dorsaren.makipos.data.model.EmployeeRealm
import com.dorsaren.makipos.data.rest.entity.response.DeviceResponse

class EmployeeDevicePair ( val employee: EmployeeRealm, val device: DeviceResponse?)
