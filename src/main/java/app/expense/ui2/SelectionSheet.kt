package app.expense.ui2

/** The selection sheet's content (LoadStateLambda): what the sheet shows hands a selection to [onSelected]. */
class SelectionSheet(val onSelected: Function1<*, *>)
