package app.expense2

/**
 * Representa un separador en la lista.
 * @param date Fecha del separador.
 */
data class Separator(val date: String) : ListItem
