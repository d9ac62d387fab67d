package items

/** A list row of two texts, the main one and a secondary one below it (app.employee.ui.EmployeeListItemContent kind 1). */
data class TextPairItem(val primaryText: String, val secondaryText: String)
