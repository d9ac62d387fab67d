/*
 * Event naming the driver whose call action was pressed.
 */
package app.driver

import com.dorsaren.makipos.data.model.Driver

data class OnCallPressed(val driver: Driver) : DriverEvent
