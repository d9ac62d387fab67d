package app.employee

/**
 * Estado del formulario de empleados.
 */
public data class EmployeeDetailState(
  val name: String,
  val lastName: String,
  val phone: String,
  val code: String,
  val isSupervisor: Boolean,
  val canChangePrices: Boolean,
  val canSeeCost: Boolean,
  val moveStock: Boolean,
  val flagHideCashOutflow: Boolean
) {

}
