package app.product.create

/**
 * Datos para el reporte de producto.
 */
data class ReportState(
    val isReportSelected: Boolean,
    val isNameSelected: Boolean,
    val isCategorySelected: Boolean,
    val isOtherSelected: Boolean,
    val commentary: String
) {
    /** The report form is open (the create sheet's "Reportar" / "Ocultar reporte" toggle reads it under this name). */
    val isReportVisible: Boolean get() = isReportSelected
}
