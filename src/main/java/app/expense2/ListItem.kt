package app.expense2

/**
 * A row of the expenses list: an expense (Document) or the date separator before it (Separator).
 */
sealed interface ListItem
