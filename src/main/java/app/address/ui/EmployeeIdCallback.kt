package app.address.ui

/** The employee pickers' selection callback: gets the chosen employee's id (SwitchAction kinds 25 and else). */
typealias EmployeeIdCallback = (Int) -> Any?
