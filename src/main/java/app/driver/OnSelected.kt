/*
 * Event naming the driver the user picked from the list.
 */
package app.driver

import com.dorsaren.makipos.data.model.Driver

data class OnSelected(val driver: Driver) : DriverEvent
